package app.ui.util;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets under the obfuscated name the merged code uses; androidx.core's WindowInsetsCompat
 * does the work, a(), b() and c() being the bottom, left and right system window insets.
 */
public class gg5 extends WindowInsetsCompat {
    public gg5(WindowInsetsCompat insets) {
        super(insets);
    }

    public int a() {
        return getSystemWindowInsetBottom();
    }

    public int b() {
        return getSystemWindowInsetLeft();
    }

    public int c() {
        return getSystemWindowInsetRight();
    }
}
