/*
 * Runnable whose run() branches on the kind given to its constructor, with separate cases for 0, 1
 * and every other value.
 */
package app.ui.util;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    public DispatchRunnable(Dispatcher dispatcher, int kind) {
        this.kind = kind;
    }
}
