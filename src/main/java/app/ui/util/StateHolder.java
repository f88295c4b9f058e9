/*
 * Adapts LifecycleCallbacks to an AndroidX Lifecycle. addObserver wraps the callbacks in a
 * DefaultLifecycleObserver that forwards all six events, each time wrapping the AndroidX owner in
 * the app's LifecycleOwner. The wrapper is kept in a map so removeObserver can detach that exact
 * instance.
 */
package app.ui.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * An AndroidX Lifecycle under the name the SDK uses: LifecycleCallbacks added here hear its events.
 */
public final class StateHolder {
    public final Lifecycle lifecycle;
    /**
     * Keys match by the callbacks' equals and hashCode. Without this map, removeObserver could not
     * find the wrapper the lifecycle holds.
     */
    private final Map<LifecycleCallbacks, DefaultLifecycleObserver> observers = new HashMap<>();

    public StateHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addObserver(LifecycleCallbacks callbacks) {
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
                // A new LifecycleOwner wrapper is made for every event, so callbacks get a
                // different owner object each time.
                callbacks.onCreate(new LifecycleOwner(owner));
            }

            @Override
            public void onStart(androidx.lifecycle.LifecycleOwner owner) {
                callbacks.onStart(new LifecycleOwner(owner));
            }

            @Override
            public void onResume(androidx.lifecycle.LifecycleOwner owner) {
                callbacks.onResume(new LifecycleOwner(owner));
            }

            @Override
            public void onPause(androidx.lifecycle.LifecycleOwner owner) {
                callbacks.onPause(new LifecycleOwner(owner));
            }

            @Override
            public void onStop(androidx.lifecycle.LifecycleOwner owner) {
                callbacks.onStop(new LifecycleOwner(owner));
            }

            @Override
            public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
                callbacks.onDestroy(new LifecycleOwner(owner));
            }
        };
        // Adding the same callbacks again replaces the stored wrapper, but the earlier one stays
        // on the lifecycle. Events then arrive twice, and removeObserver detaches only the newer
        // wrapper.
        observers.put(callbacks, observer);
        // AndroidX brings a newly added observer up to the current state, so onCreate, onStart or
        // onResume can fire right away.
        lifecycle.addObserver(observer);
    }

    public void removeObserver(LifecycleCallbacks callbacks) {
        // Callbacks that were never added, or were already removed, find no wrapper, and nothing
        // happens.
        DefaultLifecycleObserver observer = observers.remove(callbacks);
        if (observer != null) {
            lifecycle.removeObserver(observer);
        }
    }
}
