/*
 * Ties a widget ad view's ad to a lifecycle. When the owner is destroyed, it flags the view's
 * AdHolder as destroyed, detaches itself from the StateHolder and destroys the view's ad. Every
 * other lifecycle callback only checks that the owner is non-null.
 */
package com.dortalor.sdk.ik_sdk.ad_callbacks;

import app.ui.util.DebugProbes;
import app.ui.util.Intrinsics;
import app.ui.util.LifecycleCallbacks;
import app.ui.util.LifecycleOwner;
import app.ui.util.ResultHelper;
import app.ui.util.StateHolder;

import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

public final class WidgetLifecycleObserver implements LifecycleCallbacks {
    public final StateHolder lifecycle;
    public final IkmWidgetAdView view;

    public WidgetLifecycleObserver(IkmWidgetAdView ikmWidgetAdView, StateHolder stateHolder) {
        this.view = ikmWidgetAdView;
        this.lifecycle = stateHolder;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        AdHolder adHolder = this.view.adHolder;
        // A view without an AdHolder skips the flag but still unregisters and destroys its ad.
        if (adHolder != null) {
            // The flag is set before destroyAd, so the holder is already marked while the view
            // tears down the ad.
            adHolder.destroyed = true;
        }
        StateHolder lifecycle = this.lifecycle;
        // Errors from removing the observer are caught and discarded, so destroyAd below still
        // runs.
        try {
            int i = DebugProbes.marker;
            lifecycle.removeObserver(this);
        } catch (Throwable th) {
            int i2 = DebugProbes.marker;
            ResultHelper.createFailure(th);
        }
        this.view.destroyAd();
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
    }
}
