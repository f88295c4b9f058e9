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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * AppLovin MAX native ads: loads one ad unit through a MaxNativeAdLoader, the result through
 * NativeLoadCallback; the loaded ad is kept as a NativeMaxAdWrapper (loader and ad), which
 * NativeAdViewFactory2 renders into the app's layout.
 */
internal class MaxNativeAd : AdShowController(AdNetwork.AD_MAX) {
    /** The MAX native controller this loader loads for; a loader used on its own gets one of its own. */
    var handler: AdController? = null
        get() = field ?: AdController(this)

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
        val loaded = Ref.ObjectRef<IKSdkBaseLoadedAd>()
        val callback = NativeLoadCallback(loaded, handler, index, adUnit, Ref.ObjectRef<AdLoadResultListener>().apply { element = listener }, scope, placement)
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                log("loadCoreAd onAdLoaded")
                callback.onLoaded(NativeMaxAdWrapper(loader, ad))
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError) {
                callback.onFailed(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER, error.toString()))
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                loaded.element?.listener?.onAdClicked(adNetwork)
            }
        })
        loader.loadAd()
    }
}
