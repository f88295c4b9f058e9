/*
 * A one-shot hierarchy listener. It sets adjustViewBounds on the first added child when that child
 * is an ImageView, then clears the media view's hierarchy listener.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

public final class MediaImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {
    public final IkmWidgetMediaView mediaView;
    public final boolean adjustBounds;

    public MediaImageAdjustListener(IkmWidgetMediaView mediaView, boolean adjustBounds) {
        this.mediaView = mediaView;
        this.adjustBounds = adjustBounds;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        // Errors from the cast or setter are caught so the listener is still cleared below.
        try {
            if (child instanceof ImageView) {
                ((ImageView) child).setAdjustViewBounds(adjustBounds);
            }
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        // Cleared after the first added child whether or not it was an ImageView, so later
        // children keep their own adjustViewBounds setting.
        mediaView.setOnHierarchyChangeListener(null);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        // No action needed
    }
}
