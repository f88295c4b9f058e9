package com.dortalor.sdk.ik_sdk.adflow2

import android.app.Activity
import android.content.Intent
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.activity.IkmOpenBackUpAdActivity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.MaxAdUtils
import com.dortalor.sdk.ik_sdk.ads.showAdCoroutine2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.coroutineScope
import com.dortalor.sdk.ik_sdk.ads2.AdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdUnitSortComparator
import com.dortalor.sdk.ik_sdk.ads6.AdMobNetwork
import com.dortalor.sdk.ik_sdk.ads6.AppOpenAdShower
import com.dortalor.sdk.ik_sdk.ads5.FirstAdFetcher
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.load.AdController
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app-open ad store: loads the open config's ad units ranked across networks and shows the
 * first that fills at a placement (the first ad, the resume ad). Premium users get no ad.
 */
object AdConfigStore {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val adMobNetworkLoader by lazy { AdMobNetwork() }

    val adManagerNetworkLoader by lazy { AdLoader() }

    private var config: IKSdkBaseDto? = null

    /** The MAX app-open loader (ads.AdLoader); none when MAX is not in the app. */
    val adMaxNetworkLoader: com.dortalor.sdk.ik_sdk.ads.AdLoader? by lazy {
        if (MaxAdUtils.isEnabled()) com.dortalor.sdk.ik_sdk.ads.AdLoader() else null
    }

    @Volatile
    var isShowing = false

    fun showAd(activity: Activity, screen: String, listener: AdsListener) {
        scope.launch {
            if (!AdPreloader.awaitPreload()) {
                listener.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
                return@launch
            }
            var error: IKAdError? = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            var network: AdController = adMobNetworkLoader
            val adapters = AdDataRepository.getOpen()?.adapters.orEmpty().filter { it.enable }.sortedWith(AdUnitSortComparator())
            for (adapter in adapters) {
                network = when (adapter.adNetwork) {
                    AdNetwork.AD_MOB.value -> adMobNetworkLoader
                    AdNetwork.AD_MANAGER.value -> adManagerNetworkLoader
                    AdNetwork.AD_MAX.value -> adMaxNetworkLoader
                    else -> null
                } ?: run {
                    error = IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
                    continue
                }
                // An ad the store loaded ahead (after the last open ad closed) shows as it is.
                error = if (network.checkAd(false, 0)) null else network.awaitLoadAd(scope, adapter)
                if (error == null) break
            }
            val callback = AdShowCallback(Ref.ObjectRef(), AdCallback(listener), activity)
            if (error != null) {
                AdLogger.log("showAppOpenAd") { "screen=$screen fail $error" }
                // A failed open ad hands on to the custom native or backup open ad (AdShowCallback).
                callback.onAdShowFailed("", screen, "", error)
                return@launch
            }
            val shown = network
            // A MAX open ad shows over the app by itself; the other networks' show over the activity.
            if (shown is com.dortalor.sdk.ik_sdk.ads.AdLoader) shown.showAdCoroutine2(callback, screen)
            else AppOpenAdShower(shown as AdMobNetwork, callback, screen, activity).show()
        }
    }

    fun setShowState(showing: Boolean) {
        isShowing = showing
    }

    fun log(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun logLoad(tag: String, message: () -> String) = log(tag, message)

    fun logEvent(message: () -> String) = log("loadAd", message)

    /** Reads the open config (sdk_data_open) the start-up stored. */
    suspend fun ensureLoaded() {
        config = AdDataRepository.getOpen() ?: config
    }

    fun getConfig(): IKSdkBaseDto? = config

    /**
     * Loads the open ad of [screen] ahead into its network's store (AdLoadCoroutine: the config's
     * group for the screen, by label); [listener] hears whether one loaded.
     */
    fun loadAd(screen: String, listener: AdLoadListener) {
        scope.launch { AdLoadCoroutine(listener, screen).load() }
    }

    /** Loads the ranked [adapters] one after another (loadFirstAdCoroutine) until one network fills. */
    suspend fun loadAdapters(adapters: List<IKAdapterDto>, listener: AdLoadListener) {
        val loaded = AtomicInteger()
        val failed = AtomicInteger()
        for (adapter in adapters) {
            coroutineScope { loadFirstAdCoroutine(adapter, loaded, failed) }
            if (loaded.get() > 0) return listener.onAdLoaded()
        }
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
    }

    /** Whether an open ad is kept ready by one of the networks (loadAllAds). */
    suspend fun loadValue(): Boolean = coroutineScope { loadAllAds(false) }

    /**
     * The open ad of [screen] failed: the custom native open ad shows when the screen's open config
     * is a native, else the backup open ad when the first-ad config enables it, else the failure
     * goes on to the caller.
     */
    internal suspend fun showCustomAd(activity: Activity, screen: String, error: IKAdError, adCallback: AdCallback) {
        val custom = AdDataRepository.getProdOpen()?.data.orEmpty().any { it.enable && it.screenName == screen && it.adFormat == "native" }
        val target = when {
            custom -> IkmOpenAdActivity::class.java.also { IkmOpenAdActivity.adCallback = adCallback.listener }
            FirstAdFetcher().fetch()?.backupAdEnable == true -> IkmOpenBackUpAdActivity::class.java.also {
                IkmOpenBackUpAdActivity.adCallback = adCallback.listener
                IkmOpenBackUpAdActivity.placementKey = screen
            }
            else -> return adCallback.listener.onAdShowFail(error)
        }
        activity.startActivity(Intent(activity, target))
    }
}

/** The caller of an open ad's show, heard as a show listener. */
internal class AdCallback(val listener: AdShowListener2) {
    constructor(listener: AdsListener) : this(object : AdShowListener2 {
        override fun onAdShowed(adType: Int) = listener.onAdsShowed()

        override fun onAdDismiss() = listener.onAdsDismiss()

        override fun onAdShowFail(error: IKAdError) = listener.onAdsShowFail(error)
    })
}

/** The reload after a failed open ad (AdShowCallback): its outcome is only logged. */
internal class ReloadAfterShowFailListener : AdLoadListener {
    override fun onAdLoaded() = AdConfigStore.log("loadAd") { "reload after show fail: loaded" }

    override fun onAdLoadFail(error: IKAdError) = AdConfigStore.log("loadAd") { "reload after show fail: $error" }
}

/** The reload after a dismissed open ad (AdShowCallback): its outcome is only logged. */
internal class ReloadAfterDismissListener : AdLoadListener {
    override fun onAdLoaded() = AdConfigStore.log("loadAd") { "reload after dismiss: loaded" }

    override fun onAdLoadFail(error: IKAdError) = AdConfigStore.log("loadAd") { "reload after dismiss: $error" }
}
