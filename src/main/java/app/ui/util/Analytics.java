package app.ui.util;

/** The configuration task executors are built from. */
public class Analytics {
}
