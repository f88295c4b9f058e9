package app.ui.util;

import android.animation.Animator;
import android.content.Context;

/**
 * The material BottomAppBar with the state the merged insets listener reads under its obfuscated
 * names: f0, g0, h0 whether bottom, left and right insets pad the bar; m0, n0, o0 those insets;
 * a0, b0 the running animators.
 */
public class BottomAppBar extends com.google.android.material.bottomappbar.BottomAppBar {
    public boolean f0;
    public boolean g0;
    public boolean h0;
    public int m0;
    public int n0;
    public int o0;
    public Animator a0;
    public Animator b0;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** Places the cutout and the button again after the insets changed. */
    public void E() {
        requestLayout();
    }

    /** Places the action menu again after the insets changed. */
    public void D() {
        requestLayout();
    }
}
