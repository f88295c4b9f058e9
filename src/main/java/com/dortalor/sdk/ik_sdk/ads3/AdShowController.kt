package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import android.util.Log
import app.runtime.core.SizeInfo
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.sdk.ik_sdk.ads.NativeMaxAdWrapper
import com.fyber.fairbid.ads.banner.BannerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the banner classes of each network: the network's name, the banner kind, the screen
 * metrics the sizes are computed from, and the load of one ad unit into a banner view.
 */
abstract class AdShowController(network: AdNetwork) {
    /** The network's name as the remote config and the events carry it ("admob" ...). */
    @JvmField
    val adNetwork: String = network.value

    abstract fun getAdType(): String

    abstract fun getPlacementKey(): String

    fun getAdNetworkName(): String = adNetwork

    fun log(message: String) {
        Log.d("IkBanner", "${getPlacementKey()}: $message")
    }

    /** Wraps a loaded banner view of [adUnit] (the [index]th unit tried) as the SDK keeps it. */
    fun createLoadedAd(index: Int, ad: Any, adUnit: IKAdUnitDto): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adUnit.adPriority ?: index, ad, adNetwork)

    /** The anchored adaptive size for the screen's width (AdSizeCalculator). */
    @Suppress("UNCHECKED_CAST")
    suspend fun computeAdSize(context: Context): AdSize =
        withContext(Dispatchers.Default, AdSizeCalculator(this, context, null) as suspend CoroutineScope.() -> AdSize)

    /**
     * Loads [adUnit] for the screen [placement]; the outcome goes to [listener], the loaded view's
     * clicks and impressions to [events].
     */
    abstract suspend fun loadAdView(
        context: Context,
        scope: CoroutineScope,
        index: Int,
        adUnit: IKAdUnitDto,
        placement: String,
        events: AdListener2,
        listener: AdLoadResultListener,
    )

    /** Destroys a network's loaded ad object (banner view or native ad). */
    fun destroyAdView(ad: Any?) {
        when (ad) {
            is BaseAdView -> ad.destroy()
            is NativeAd -> ad.destroy()
            is MaxAdView -> ad.destroy()
            is NativeMaxAdWrapper -> ad.loader.destroy(ad.adData)
            is BannerView -> ad.destroy()
        }
    }

    companion object {
        @JvmStatic
        fun logMessage(controller: AdShowController, message: String) {
            controller.log(message)
        }

        /** Screen width in pixels and density. */
        @JvmStatic
        fun screenSize(context: Context): SizeInfo {
            val metrics = context.resources.displayMetrics
            return SizeInfo(metrics.widthPixels, metrics.density)
        }

        @JvmStatic
        fun getScreenWidthAndDensity(context: Context): Pair<Int, Float> {
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels to metrics.density
        }

        /** The same, as the first commit's Pair. */
        @JvmStatic
        fun getScreenSize(context: Context): app.ui.util.Pair =
            getScreenWidthAndDensity(context).let { app.ui.util.Pair(it.first, it.second) }
    }
}
