/*
 * SizedShape whose size is fixed at construction; it draws nothing and reports kind -1.
 */
package app.ui.util;

public final class FixedSizeShape extends SizedShape {
    public FixedSizeShape(float f) {
        super(null, null);
        this.size = f;
    }

    @Override
    public final void draw(ShapeCanvas canvas, float paddingBefore, float availableHeight) {

    }

    @Override
    public final int getKind() {
        return -1;
    }
}
