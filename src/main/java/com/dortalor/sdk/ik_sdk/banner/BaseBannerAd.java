/*
 * Base for banner ad controllers: it fixes the ad type reported to AdShowController as
 * "banner_inline" and derives the placement key from that type and the network name.
 */
package com.dortalor.sdk.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util.h1;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.ads3.AdShowController;

public abstract class BaseBannerAd extends AdShowController {

    /**
     * Public and mutable, and read by both getAdType and getPlacementKey, so reassigning it
     * changes both values.
     */
    public String adType = "banner_inline";

    public BaseBannerAd(AdNetwork adNetwork) {
        super(adNetwork);
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final String getAdType() {
        return this.adType;
    }

    @Override
    public final String getPlacementKey() {
        // Passes the current adType, an underscore and getAdNetworkName() to h1.i.
        return h1.i(this.adType, "_", getAdNetworkName());
    }
}
