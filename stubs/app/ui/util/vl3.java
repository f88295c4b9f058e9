package app.ui.util;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for the R8-renamed androidx.lifecycle.ProcessLifecycleOwner that the first commit's
 * RegisterListenerTask reads: i = the process owner, f = its lifecycle registry. It hands on to the
 * real ProcessLifecycleOwner.
 */
public final class vl3 {
    public static final vl3 i = new vl3();

    public final wj2 f = new wj2(ProcessLifecycleOwner.get().getLifecycle());

    private vl3() {
    }
}
