package app.ui.util;

/** The {@code withOptions} receiver OptionsInitializer configures. */
public interface OptionsBuilder {
    void configure();
}
