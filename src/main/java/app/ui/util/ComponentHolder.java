package app.ui.util;

/** Holds the config and the scheduler a configured provider is built from. */
public class ComponentHolder {
    public ProviderConfig config;
    public ProviderScheduler scheduler;
}
