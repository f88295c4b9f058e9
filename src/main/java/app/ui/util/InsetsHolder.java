package app.ui.util;

/** Builds window insets (androidx.core WindowInsetsCompat builder impl). */
public interface InsetsHolder {
    gg5 build();
}
