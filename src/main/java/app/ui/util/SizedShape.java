package app.ui.util;

/** A box of a formula with a size, drawn in given colours (JLaTeXMath Box). */
public abstract class SizedShape {
    public final Object foreground;
    public final Object background;
    public float size;

    public SizedShape(Object foreground, Object background) {
        this.foreground = foreground;
        this.background = background;
    }

    public abstract void draw(ShapeCanvas canvas, float x, float y);

    public abstract int getKind();
}
