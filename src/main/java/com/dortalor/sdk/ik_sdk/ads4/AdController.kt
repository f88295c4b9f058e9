package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ui.util.AdsCallback
import app.ui.util.LoadingDialogFragment
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import app.ui.util.ts3
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.sdk.ik_sdk.adapters.AdRevenueListener
import com.dortalor.sdk.ik_sdk.adapters.InterstitialAdLoader
import com.dortalor.sdk.ik_sdk.ads.AppOpenLoadManager
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.Interstitial
import com.dortalor.sdk.ik_sdk.adapters.InterstitialAdListener as FairBidInterstitialListener
import com.dortalor.sdk.ik_sdk.ads.InterstitialAdListener
import com.dortalor.sdk.ik_sdk.ads2.AdManagerLoader
import com.dortalor.sdk.ik_sdk.ads6.AdMobLoader
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import kotlin.jvm.internal.Ref
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.session.CancelJobAfterDelay
import com.dortalor.sdk.ik_sdk.session.FullScreenActivityNames
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.dortalor.sdk.ik_sdk.tracking.AdTracker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The interstitial controller: loads the ad units of the inter config ranked across networks,
 * shows the loading overlay and then the loaded ad at a placement, and tells its caller shown,
 * dismissed or failed. Premium users get no ad.
 */
object AdController {
    @JvmField
    val instance: AdController = this

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    @Volatile
    var lastDismissTime = 0L

    @Volatile
    var isShowing = false

    val adMobLoader = lazy { AdMobLoader() }

    val adManagerLoader = lazy { AdManagerLoader() }

    val appOpenLoader = lazy { AppOpenLoadManager() }

    val fairBidLoader = lazy { InterstitialAdLoader() }

    private var baseDto: IKSdkBaseDto? = null
    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    fun trace(message: () -> String) = trace("inter", message)

    @JvmStatic
    fun logShow(tag: String, message: () -> String) = trace(tag, message)

    @JvmStatic
    fun logLoad(tag: String, message: () -> String) = trace(tag, message)

    fun trace(tag: String, message: () -> String) {
        Log.d("IKSdk", "inter $tag: ${message()}")
    }

    // Reads the inter config (sdk_data_inter) the start-up stored.
    suspend fun awaitInit() {
        baseDto = AdDataRepository.getInter() ?: baseDto
    }

    fun getBaseDto(): IKSdkBaseDto? = baseDto

    @Synchronized
    fun saveLoadedAd(ad: IKSdkBaseLoadedAd) {
        loadedAds.add(ad)
    }

    @Synchronized
    private fun takeLoadedAd(): IKSdkBaseLoadedAd? =
        loadedAds.maxByOrNull { it.adPriority }?.also { loadedAds.remove(it) }

    /** Loads the ranked adapters one after another until one network fills. */
    suspend fun loadAdList(adapters: List<IKAdapterDto>, callback: LoadResultListener) {
        for (adapter in adapters) {
            val loaded = CompletableDeferred<Boolean>()
            val listener = LoadResultListener2(loaded)
            when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value -> adMobLoader.value.load(scope, adapter, listener)
                AdNetwork.AD_MANAGER.value -> adManagerLoader.value.load(scope, adapter, listener)
                AdNetwork.AD_MAX.value -> appOpenLoader.value.load(scope, adapter, listener)
                AdNetwork.AD_FAIR_BID.value -> fairBidLoader.value.load(scope, adapter, listener)
                else -> listener.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
            if (loaded.await()) {
                callback.onAdLoaded()
                return
            }
        }
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
    }

    // Runs one of the show-event coroutines (ShowedCoroutine, ShowFailCoroutine ...) on the main scope.
    @Suppress("UNCHECKED_CAST")
    private fun post(event: Function2<Any?, Any?, Any?>) {
        scope.launch(block = event as suspend CoroutineScope.() -> Unit)
    }

    /** Loads the default config's backup inter adapter; null when it filled, else the error. */
    private suspend fun loadBackup(error: IKAdError): IKAdError? {
        val backup = withContext(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getBackupDto() }
            ?.adConfigs?.get(IKAdFormat.INTER.value) ?: return error
        val loaded = CompletableDeferred<Boolean>()
        loadAdList(listOf(backup), LoadResultListener2(loaded))
        if (!loaded.await()) return error
        synchronized(this) { loadedAds.lastOrNull()?.setBackup(true) }
        trace("showAd") { "backup ad loaded" }
        return null
    }

    fun canShowAd(ignoreShowing: Boolean): Boolean = ignoreShowing || !isShowing

    /** Loads the interstitial units for placement [id]; [listener] hears loaded or failed. */
    fun requestAd(id: String, listener: LoadResultListener) {
        scope.launch { loadAdsCoroutine(listener, id) }
    }

    /**
     * Shows an interstitial at placement [id]: premium gate, loading overlay, load when none is
     * ready, then the ad; [inlineLoader] hears shown / dismissed / failed.
     */
    fun showAd(activity: Activity?, id: String, inlineLoader: AdsListener?, showLoading: Boolean = true, adConfig: Any? = null) {
        val listener: AdsCallback = inlineLoader as? AdsCallback ?: BillingManager(inlineLoader ?: object : AdsListener {})
        scope.launch {
            if (!AdPreloader.awaitPreload()) {
                post(ShowFailCoroutine(listener, IKAdError(IKSdkErrorCode.USER_PREMIUM), null))
                return@launch
            }
            if (activity == null || activity.isFinishing) {
                post(ShowFailCoroutine(listener, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID), null))
                return@launch
            }
            isShowing = true
            val loading = if (showLoading && activity is FragmentActivity) {
                LoadingDialogFragment().also { it.show(activity.supportFragmentManager, "SDKDialogLoading") }
            } else {
                null
            }
            var error: IKAdError? = null
            if (synchronized(this@AdController) { loadedAds.isEmpty() }) {
                val done = CompletableDeferred<Unit>()
                loadAdsCoroutine(object : LoadResultListener {
                    override fun onAdLoaded() {
                        done.complete(Unit)
                    }

                    override fun onAdLoadFail(e: IKAdError) {
                        error = e
                        done.complete(Unit)
                    }
                }, id)
                done.await()
                // None of the ranked networks filled: the backup interstitial of the default config serves.
                if (error != null) error = loadBackup(error!!)
            }
            loading?.dismissSafely()
            val loaded = takeLoadedAd()
            val ad = loaded?.loadedAd
            if (ad !is InterstitialAd && ad !is MaxInterstitialAd && ad !is IKCustomEventData) {
                isShowing = false
                post(ShowFailCoroutine(listener, error ?: IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW), null))
                return@launch
            }
            val onShowed = {
                trace("showAd") { "screen=$id onAdsShowed" }
                post(ShowedCoroutine(listener, null))
            }
            val onDismissed = {
                isShowing = false
                lastDismissTime = System.currentTimeMillis()
                // No resume ad right after an interstitial: the cool-down ends 30 s later.
                FullScreenActivityNames.skipResume = true
                FullScreenActivityNames.delayJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { CancelJobAfterDelay(this).run() }
                trace("showAd") { "screen=$id onAdsDismiss" }
                listener.onAdsDismiss()
            }
            val onShowFailed = { e: IKAdError ->
                isShowing = false
                post(ShowFailCoroutine(listener, e, null))
            }
            if (ad is IKCustomEventData) {
                // FairBid reports display events to the loaded ad's listener; its clicks and the
                // shown impression's revenue go to the tracking (AdRevenueListener).
                val revenue = AdRevenueListener(AdEventReporter(IKAdFormat.INTER.value), id, fairBidLoader.value, id)
                loaded.listener = object : AdListener2 {
                    override fun onShow(adNetwork: String) = onShowed()

                    override fun onClick(adNetwork: String) = revenue.onClick(adNetwork)

                    override fun onImpression(impressionData: ImpressionData?) = revenue.onPaidRevenue(ad.unitId.orEmpty(), impressionData)

                    override fun onHide(adNetwork: String) = onDismissed()

                    override fun onShowFailure(adNetwork: String, error: IKAdError) = onShowFailed(error)
                }
                Interstitial.setInterstitialListener(FairBidInterstitialListener(fairBidLoader.value, ts3().apply { a = loaded },
                    loaded.adPriority, IKAdUnitDto(ad.unitId), ts3(), scope, ad.unitId.orEmpty()))
                Interstitial.show(ad.unitId, activity)
                return@launch
            }
            if (ad is MaxInterstitialAd) {
                // MAX reports display events to the loaded ad's listener.
                loaded.listener = object : AdListener2 {
                    override fun onAdDismissed(adNetwork: String) = onDismissed()

                    override fun onAdDisplayError(adNetwork: String, error: IKAdError) = onShowFailed(error)
                }
                ad.setListener(InterstitialAdListener(appOpenLoader.value, Ref.ObjectRef<IKSdkBaseLoadedAd>().apply { element = loaded },
                    loaded.adPriority, ad, IKAdUnitDto(ad.adUnitId), Ref.ObjectRef<AdLoadResultListener>(), scope, ad.adUnitId))
                ad.showAd(activity)
                onShowed()
                return@launch
            }
            (ad as InterstitialAd).setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() = onShowed()

                override fun onAdDismissedFullScreenContent() = onDismissed()

                override fun onAdFailedToShowFullScreenContent(adError: AdError) = onShowFailed(IKAdError(adError))
            })
            // Each paid event of the shown ad becomes a revenue event (analytics and Adjust).
            ad.setOnPaidEventListener { value ->
                AdTracker.trackAdRevenue(loaded.adNetwork.orEmpty(), value.valueMicros / 1_000_000.0, value.currencyCode,
                    ad.adUnitId, loaded.adNetwork, "inter", id)
            }
            ad.show(activity)
        }
    }
}
