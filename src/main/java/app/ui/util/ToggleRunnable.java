/*
 * Runnable that acts on target according to mode. In mode 0 it sets the owner's
 * ToggleState.enabled to the stored flag on the main thread and tells the listener about the new
 * value.
 */
package app.ui.util;

public final class ToggleRunnable implements Runnable {
    public final Object target;
    public final boolean enabled;
    public final int mode;

    public ToggleRunnable(int mode, Object obj, boolean z) {
        this.mode = mode;
        this.target = obj;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                StateOwner stateOwner = (StateOwner) this.target;
                ThreadChecks.assertMainThread();
                ToggleState toggleState = (ToggleState) stateOwner.state;
                boolean z = toggleState.enabled;
                boolean z2 = this.enabled;
                toggleState.enabled = z2;
                // The listener is called only on a real change; for example, setting true when
                // enabled is already true sends no callback.
                if (z != z2) {
                    ((ToggleListener) toggleState.listener).onToggled(z2);
                    return;
                }
                return;
            default:
                ApiCompat.checkCast(this.target);
                throw null;
        }
    }
}
