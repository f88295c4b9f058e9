package app.ui.util;

/** A provider built from a config and a scheduler. */
public class ConfiguredProvider {
    public final ProviderConfig config;
    public final ProviderScheduler scheduler;

    public ConfiguredProvider(ProviderConfig config, ProviderScheduler scheduler) {
        this.config = config;
        this.scheduler = scheduler;
    }
}
