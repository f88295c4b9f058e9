package app.ui.util;

/** The queue task events are logged to. */
public class EventLogger {
}
