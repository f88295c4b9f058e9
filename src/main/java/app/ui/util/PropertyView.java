package app.ui.util;

/** A property as a reference shows it (kotlin.reflect.KProperty). */
public interface PropertyView {
}
