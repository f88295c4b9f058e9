/*
 * Loads AppLovin MAX banners. A MaxAdView is built for the ad unit, its MaxAdViewAdListener maps
 * MAX callbacks onto the SDK's load result and screen events, and loadAd starts the request.
 * Loaded and failed results go to the AdLoadResultListener. Display and click events go to the
 * events object, keyed by the placement. The hidden, display-failed, expanded and collapsed
 * callbacks do nothing.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import kotlinx.coroutines.CoroutineScope

/** AppLovin MAX banners: one ad unit loaded into a MaxAdView. */
class MaxBannerAd : BaseBannerAd(AdNetwork.AD_MAX) {
    override suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    ) {
        // A null ad unit id becomes an empty string.
        val adView = MaxAdView(adUnit.adUnitId ?: "", context)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                log("loadCoreAd onAdLoaded")
                // index becomes the loaded ad's priority, and the loaded ad holds the view rather
                // than the MaxAd object.
                listener.onAdLoaded(this@MaxBannerAd, scope, createLoadedAd(index, adView, adUnit), placement, null)
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError) {
                // Every MAX load error maps to NO_AD_FROM_SERVER, with MaxError's text as the
                // message.
                listener.onAdLoadFailed(this@MaxBannerAd, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER, error.toString()), placement)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                // MAX's displayed callback is counted as the impression.
                events.onAdImpression(placement, adNetwork)
            }

            override fun onAdHidden(ad: MaxAd) {}

            override fun onAdClicked(ad: MaxAd) {
                events.onAdClicked(placement, adNetwork)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

            override fun onAdExpanded(ad: MaxAd) {}

            override fun onAdCollapsed(ad: MaxAd) {}
        })
        // The listener is already in place when the load starts, so no callback arrives before it
        // is set.
        adView.loadAd()
    }
}
