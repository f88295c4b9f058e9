package app.ui.util;

/** Base of PlaceholderBase. */
public class PlaceholderParent {
}
