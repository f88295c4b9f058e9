/*
 * Attach-state listener that dismisses the AdHolder's popup window once the watched view leaves
 * its window. It unregisters itself on the first detach, so it acts at most once.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.util.ResultHelper;
import app.ui.util.RunResult;

import kotlinx.coroutines.CoroutineScope;

public final class PopupDismissListener implements android.view.View.OnAttachStateChangeListener {
    public final AdHolder adManager;
    public final View view;

    public PopupDismissListener( View view2, CoroutineScope coroutineScope, AdHolder adManager2) {
        this.view = view2;
        this.adManager = adManager2;
    }

    @Override
    public final void onViewAttachedToWindow( View view2) {
    }

    @Override
    public final void onViewDetachedFromWindow( View view2) {
        // Removed first so that a later reattach and detach of the same view does not dismiss
        // again.
        this.view.removeOnAttachStateChangeListener(this);
        // The popup is read from the holder at detach time and may be null. Any error from dismiss
        // is caught and dropped.
        try {
            int companion = RunResult.COMPANION;
            PopupWindow popupWindow = this.adManager.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } catch (Throwable th) {
            int companion = RunResult.COMPANION;
            ResultHelper.createFailure(th);
        }
    }
}
