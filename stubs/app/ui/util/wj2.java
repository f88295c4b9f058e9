package app.ui.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Stand-in for the R8-renamed androidx.lifecycle.LifecycleRegistry that the first commit's
 * RegisterListenerTask calls: a = addObserver. It hands on to the real lifecycle.
 */
public final class wj2 {
    private final Lifecycle lifecycle;

    wj2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
