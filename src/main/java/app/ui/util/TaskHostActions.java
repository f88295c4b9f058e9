/*
 * Static forwarders that each call the matching stage method on the given host; a null host throws
 * NullPointerException.
 */
package app.ui.util;

/** Tells a task host of a stage. */
public class TaskHostActions {
    public static void onStarted(TaskHost host) {
        host.onStarted();
    }

    public static void onResumed(TaskHost host) {
        host.onResumed();
    }

    public static void onPaused(TaskHost host) {
        host.onPaused();
    }

    public static void onStopped(TaskHost host) {
        host.onStopped();
    }

    public static void onCancelled(TaskHost host) {
        host.onCancelled();
    }

    public static void onFinished(TaskHost host) {
        host.onFinished();
    }
}
