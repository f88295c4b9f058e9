package app.ui.util;

/** The defaults ItemsCollector submits its items with. */
public enum ItemDefaults {
    DEFAULT
}
