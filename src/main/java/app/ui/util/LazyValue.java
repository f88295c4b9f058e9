package app.ui.util;

/** A value computed on first use (kotlin.Lazy's getValue), as SynchronizedLazy gives it. */
public interface LazyValue {
    Object getValue();
}
