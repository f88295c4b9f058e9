/*
 * Adapts network-level ad event callbacks to a higher-level AdListener2. Each event it passes on
 * is tagged with the ad unit given at construction and with the format the loader reports when the
 * event fires. Only closing and completion reach the wrapped listener, as onAdClosed and
 * onAdCompleted; the other callbacks do not call it.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import app.ui.util.Intrinsics;

import com.fyber.fairbid.ads.ImpressionData;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.callback.AdEventListener;
import com.dortalor.sdk.ik_sdk.listener.AdListener2;

public final class AdEventForwarder implements AdListener2 {
    public final AdListener2 listener;
    public final String adUnit;
    public final AdLoader2 loader;

    /**
     * All three references are kept as given and read on every forwarded event, so the listener
     * and loader must still be usable whenever the network fires its callbacks.
     */
    public AdEventForwarder(AdListener2 adListener2, String str, AdLoader2 adLoader2) {
        this.listener = adListener2;
        this.adUnit = str;
        this.loader = adLoader2;
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onPaidEvent(ImpressionData impressionData) {
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdNetworkShown(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdNetworkOpened(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdNetworkClosed(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // The format is asked of the loader at each event rather than cached here, so it follows
        // whatever the loader reports at that moment; the network name itself is not passed on.
        this.listener.onAdClosed(this.adUnit, this.loader.getAdFormat());
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdNetworkRewarded(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onAdNetworkCompleted(String str) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        // Uses the same stored unit and live format lookup as the close path, so both events from
        // one forwarder name the same ad unit.
        this.listener.onAdCompleted(this.adUnit, this.loader.getAdFormat());
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onImpressionRecorded(String str, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(str, "adUnit");
    }

    @Override // com.dortalor.sdk.ik_sdk.callback.AdEventListener
    public final void onNetworkError(String str, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
    }
}
