package app.ui.util;

/** The owner of an invalidate callback. */
public interface InvalidateTarget {
}
