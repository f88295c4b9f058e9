package com.dortalor.sdk.ik_sdk.ad_callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

/**
 * Gives each image the network adds to a widget's media view the media view's adjustViewBounds.
 */
public final class MediaHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final IkmWidgetMediaView mediaView;
    public final boolean adjustViewBounds;

    public MediaHierarchyListener(IkmWidgetMediaView mediaView, boolean adjustViewBounds) {
        this.mediaView = mediaView;
        this.adjustViewBounds = adjustViewBounds;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(adjustViewBounds);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
