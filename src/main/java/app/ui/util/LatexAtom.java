package app.ui.util;

/** A part of a formula that makes its box (JLaTeXMath Atom). */
public abstract class LatexAtom {
    public abstract LatexBox createBox(LatexEnvironment environment);
}
