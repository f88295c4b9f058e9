package app.ui.util;

/** The configuration a provider is built with. */
public class ProviderConfig {
}
