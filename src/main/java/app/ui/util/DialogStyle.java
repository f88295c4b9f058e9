package app.ui.util;

/**
 * A style and theme pair; SynchronizedLazy's static initializer builds one (an R8-merged class
 * initializer).
 */
public final class DialogStyle {
    public final int style;
    public final int theme;

    public DialogStyle(int style, int theme) {
        this.style = style;
        this.theme = theme;
    }
}
