package shared.sdk.common;

/**
 * What the splash's lifecycle cleanup is registered for (RegisterLifecycleLambda,
 * LifecycleCleanupObserver); they hold it and call nothing on it.
 */
public interface AdLifecycleTarget {
}
