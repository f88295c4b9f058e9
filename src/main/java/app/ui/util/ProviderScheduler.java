package app.ui.util;

/** The scheduler a provider runs its work on. */
public interface ProviderScheduler {
}
