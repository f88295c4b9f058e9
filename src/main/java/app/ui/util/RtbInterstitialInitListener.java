/*
 * Waits for the Vungle initializer and then creates and loads one RTB interstitial for the stored
 * placement, or reports the initialization error if it fails. The constructor captures the
 * context, placement id, options and ad markup up front, because the success callback takes no
 * arguments.
 */
package app.ui.util;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleFactory;
import com.google.ads.mediation.vungle.VungleInitializer;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.ads.mediation.vungle.rtb.VungleRtbInterstitialAd;
import com.google.android.gms.ads.AdError;

public final class RtbInterstitialInitListener implements VungleInitializer.VungleInitializationListener {
    public final VungleRtbInterstitialAd ad;
    public final String adMarkup;
    public final Context context;
    public final String placementId;
    public final AdOptions payload;

    public RtbInterstitialInitListener(VungleRtbInterstitialAd ad, Context context, String placementId, AdOptions payload, String adMarkup) {
        this.ad = ad;
        this.context = context;
        this.placementId = placementId;
        this.payload = payload;
        this.adMarkup = adMarkup;
    }

    @Override
    public final void onInitializeError(AdError error) {
        // Logs the error under the adapter's tag before passing it to ad.b.onFailure.
        Log.w(VungleMediationAdapter.TAG, error.toString());
        this.ad.b.onFailure(error);
    }

    @Override
    public final void onInitializeSuccess() {
        // Builds the ad through the factory in rtbAd.e with the stored context, placement and
        // options, and keeps it in rtbAd.d. It then attaches rtbAd as the listener before calling
        // load, so events raised by loading can reach rtbAd. Finally it loads the ad with the
        // stored adMarkup.
        VungleRtbInterstitialAd rtbAd = this.ad;
        VungleFactory factory = rtbAd.e;
        Context context = this.context;
        String placementId = this.placementId;
        AdOptions options = this.payload;
        rtbAd.d = factory.createInterstitialAd(context, placementId, options);
        rtbAd.d.setAdListener(rtbAd);
        rtbAd.d.load(this.adMarkup);
    }
}
