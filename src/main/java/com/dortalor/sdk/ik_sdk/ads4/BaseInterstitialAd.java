/*
 * Base for network ads of the interstitial kind. It fixes the ad type to "inter" and builds a
 * unique key from that type and the network name supplied by the parent class.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import app.ui.util.Intrinsics;
import app.ui.util.StringHelper;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.load.BaseNetworkAd;

public abstract class BaseInterstitialAd extends BaseNetworkAd {

    public final String adType;

    public BaseInterstitialAd(AdNetwork adNetwork) {
        super(adNetwork);
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.adType = "inter";
    }

    @Override
    public final String getAdType() {
        return this.adType;
    }

    @Override
    public final String getUniqueKey() {
        // The key joins the type and the network name with an underscore, so a network named admob
        // gives inter_admob.
        return StringHelper.concat(this.adType, "_", getNetworkName());
    }
}
