/*
 * Runnable that hands its host to one TaskHostActions callback, chosen by the mode fixed at
 * construction, so a single class covers six posted actions. Modes 0 to 4 call onStarted,
 * onResumed, onPaused, onStopped and onCancelled in that order. Any other value, such as 5 or -1,
 * calls onFinished.
 */
package app.ui.util;

public final class DeferredTask implements Runnable {

    public final int mode;
    public final TaskHost host;

    public DeferredTask(TaskHost host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        TaskHost host = this.host;
        switch (i) {
            case 0:
                TaskHostActions.onStarted(host);
                return;
            case 1:
                TaskHostActions.onResumed(host);
                return;
            case 2:
                TaskHostActions.onPaused(host);
                return;
            case 3:
                TaskHostActions.onStopped(host);
                return;
            case 4:
                TaskHostActions.onCancelled(host);
                return;
            default:
                TaskHostActions.onFinished(host);
                return;
        }
    }
}
