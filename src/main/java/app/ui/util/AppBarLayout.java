package app.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The material AppBarLayout with the state the merged insets listener reads under its obfuscated
 * names: g the last insets, r the status bar foreground.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public gg5 g;
    public Drawable r;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return this.g != null ? this.g.getSystemWindowInsetTop() : 0;
    }
}
