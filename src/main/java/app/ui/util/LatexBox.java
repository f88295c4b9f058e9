package app.ui.util;

/** A laid-out box of a formula; type says what made it (JLaTeXMath Box). */
public class LatexBox {
    public int type = -1;
}
