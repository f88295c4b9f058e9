package app.ui.util;

/** Base of the delegate wrappers. */
public class BaseWrapper {
}
