package app.ui.util;

/** Base of the marker interfaces. */
public interface BaseMarker {
}
