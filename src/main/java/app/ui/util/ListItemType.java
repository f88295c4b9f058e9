package app.ui.util;

/** Whether a list item is a bullet or a numbered one. */
public enum ListItemType {
    BULLET,
    ORDERED
}
