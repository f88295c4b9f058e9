package app.ui.util;

/** A box wrapping another at a given width and alignment (JLaTeXMath HorizontalBox). */
public class AlignedBox extends LatexBox {
    public final LatexBox box;
    public final float width;
    public final int alignment;

    public AlignedBox(LatexBox box, float width, int alignment) {
        this.box = box;
        this.width = width;
        this.alignment = alignment;
    }
}
