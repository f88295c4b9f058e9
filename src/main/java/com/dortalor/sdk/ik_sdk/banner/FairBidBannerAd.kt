/*
 * Loads FairBid banners. A BannerView is created for the unit's placement id, and a BannerListener
 * turns FairBid's callbacks into the SDK's load result and screen events. BannerLoadCoroutine is
 * then launched in the caller's scope to start the load. Load success and failure go to the
 * AdLoadResultListener, while show and click go straight to the events object, keyed by the SDK
 * placement rather than FairBid's placement id.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.adapters.BannerLoadCoroutine
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.fyber.fairbid.ads.banner.BannerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** FairBid banners: one placement loaded as an MREC into a BannerView (BannerLoadCoroutine). */
class FairBidBannerAd : BaseBannerAd(AdNetwork.AD_FAIR_BID) {
    override suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    ) {
        // A null ad unit id becomes an empty placement id.
        val bannerView = BannerView(context, adUnit.adUnitId ?: "")
        bannerView.setBannerListener(object : BannerListener {
            override fun onError(placementId: String?, error: BannerError) {
                // Every FairBid banner error is reported as NO_AD_FROM_SERVER with FairBid's
                // message.
                listener.onAdLoadFailed(this@FairBidBannerAd, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER, error.errorMessage), placement)
            }

            override fun onLoad(placementId: String?) {
                log("loadCoreAd onAdLoaded")
                // The loaded ad wraps the BannerView with index as its priority, and no ad size is
                // passed.
                listener.onAdLoaded(this@FairBidBannerAd, scope, createLoadedAd(index, bannerView, adUnit), placement, null)
            }

            override fun onShow(placementId: String?) {
                // FairBid's show callback is counted as the impression.
                events.onAdImpression(placement, adNetwork)
            }

            override fun onClick(placementId: String?) {
                events.onAdClicked(placement, adNetwork)
            }
        })
        // The listener is set before the load is launched, so its callbacks have a receiver;
        // launch returns at once, so loadAdView ends before the banner has loaded.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = BannerLoadCoroutine(bannerView, null) as suspend CoroutineScope.() -> Unit)
    }
}
