package app.runtime.core;

/**
 * The retries left, shared by the listeners that draw on it.
 */
public final class RetryBudget {
    public int remaining;
}
