// Stand-in for Google Mobile Ads com.google.android.gms.ads.admanager.AdManagerAdView (Ad Manager
// banner); see BaseAdView.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
