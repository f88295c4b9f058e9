package app.ui.util;

/**
 * The owner of a lifecycle as LifecycleCallbacks receive it: hands on to the AndroidX owner.
 */
public final class LifecycleOwner {
    public final androidx.lifecycle.LifecycleOwner owner;

    public LifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        this.owner = owner;
    }
}
