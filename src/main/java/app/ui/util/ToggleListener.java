package app.ui.util;

/** Told when a toggle state changes. */
public interface ToggleListener {
    void onToggled(boolean enabled);
}
