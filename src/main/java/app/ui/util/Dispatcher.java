package app.ui.util;

/** The dispatcher a DispatchRunnable is created for. */
public class Dispatcher {
}
