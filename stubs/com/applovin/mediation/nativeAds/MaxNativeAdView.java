// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView: holds the app's
// native layout; MaxNativeAdLoader.render fills the views the binder names.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        addView(binder.mainView);
    }
}
