package app.ui.util;

/** Supplies a fresh value on each call. */
public interface ValueSupplier {
    Object handleShutdown();
}
