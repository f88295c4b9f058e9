package app.ui.util;

/** The environment boxes of a formula are created in (JLaTeXMath TeXEnvironment). */
public class LatexEnvironment {
}
