/*
 * Runnable that passes its owner to one of two static methods when run, picked by the mode fixed
 * at construction: 0 calls i, and any other value calls j.
 */
package app.ui.util;

public final class DeferredActionRunnable implements Runnable {
    public final com.applovin.impl.e0 owner;
    public final int mode;

    public DeferredActionRunnable(com.applovin.impl.e0 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.e0.i(this.owner);
                return;
            default:
                com.applovin.impl.e0.j(this.owner);
                return;
        }
    }
}
