package com.dortalor.sdk.ik_sdk.ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads3.AdShowController
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import kotlinx.coroutines.CoroutineScope

/**
 * AppLovin MAX native ads: loads one ad unit through a MaxNativeAdLoader; the loaded ad is kept as
 * a NativeMaxAdWrapper (loader and ad), which NativeAdViewFactory2 renders into the app's layout.
 */
internal class MaxNativeAd : AdShowController(AdNetwork.AD_MAX) {
    override fun getAdType(): String = "native"

    override fun getPlacementKey(): String = "native_$adNetwork"

    override suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    ) {
        val loader = MaxNativeAdLoader(adUnit.adUnitId ?: "", context)
        var loaded: IKSdkBaseLoadedAd? = null
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                log("loadCoreAd onAdLoaded")
                loaded = createLoadedAd(index, NativeMaxAdWrapper(loader, ad), adUnit)
                listener.onAdLoaded(this@MaxNativeAd, scope, loaded, placement, null)
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError) {
                listener.onAdLoadFailed(this@MaxNativeAd, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER, error.toString()), placement)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                loaded?.listener?.onAdClicked(adNetwork)
            }
        })
        loader.loadAd()
    }
}
