package app.ui.util;

/** A status a watched view reports. */
public class ViewStatus {
}
