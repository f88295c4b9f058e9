/*
 * Base for the behaviour behind a TextInputLayout end icon. The constructor captures the layout,
 * its context and its end-icon button; subclasses implement setUp and may override the box-mode
 * check and the suffix hook.
 */
package app.ui.util;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;

public abstract class EndIconDelegate {
    public final Context context;
    public final CheckableImageButton endIconView;
    public final TextInputLayout textInputLayout;
    public final int customEndIcon;

    /**
     * The end-icon view is read once here and kept.
     */
    public EndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
        this.endIconView = textInputLayout.getEndIconView();
        this.customEndIcon = customEndIcon;
    }

    /**
     * By default every box background mode is accepted.
     */
    public boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
        return true;
    }

    public void onSuffixVisibilityChanged(boolean visible) {
    }

    public abstract void setUp();
}
