package app.ui.util;

/** The padding a view had before insets were applied. */
public class InitialPadding {
}
