package app.ui.util;

/**
 * AndroidX's DefaultLifecycleObserver under the name the SDK's observers implement; StateHolder
 * delivers the events.
 */
public interface LifecycleCallbacks {
    default void onCreate(LifecycleOwner owner) {}

    default void onStart(LifecycleOwner owner) {}

    default void onResume(LifecycleOwner owner) {}

    default void onPause(LifecycleOwner owner) {}

    default void onStop(LifecycleOwner owner) {}

    default void onDestroy(LifecycleOwner owner) {}
}
