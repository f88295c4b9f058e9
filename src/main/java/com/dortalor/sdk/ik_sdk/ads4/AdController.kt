package com.dortalor.sdk.ik_sdk.ads4

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ui.util.AdUnit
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
import com.dortalor.android.sdk.activity.IkmInterAdActivity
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
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2
import com.dortalor.sdk.ik_sdk.load.AdLoadResultListener
import com.dortalor.sdk.ik_sdk.load.BaseAdController
import com.dortalor.sdk.ik_sdk.load.TimeoutReset
import kotlin.jvm.internal.Ref
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.ads5.KeyedActionRunner
import com.dortalor.sdk.ik_sdk.ads5.VerifyPurchaseCoroutine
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The interstitial controller: loads the ad units of the inter config ranked across networks,
 * shows the loading overlay and then the loaded ad at a placement, and tells its caller shown,
 * dismissed or failed. Premium users get no ad.
 */
object AdController : BaseAdController() {
    @JvmField
    val instance: AdController = this

    override val adFormat = IKAdFormat.INTER

    override val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    @Volatile
    var lastDismissTime = 0L

    val adMobLoader = lazy { AdMobLoader() }

    val adManagerLoader = lazy { AdManagerLoader() }

    val appOpenLoader = lazy { AppOpenLoadManager() }

    val adLogger = lazy { InterstitialAdLoader() }

    private var baseDto: IKSdkBaseDto? = null
    private val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    fun trace(message: () -> String) = trace("inter", message)

    @JvmStatic
    fun logShow(tag: String, message: () -> String) = trace(tag, message)

    @JvmStatic
    fun logLoad(tag: String, message: () -> String) = trace(tag, message)

    @JvmStatic
    fun log(tag: String, message: () -> String) = trace(tag, message)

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
    suspend fun loadAdList(adapters: List<IKAdapterDto>, callback: LoadResultListener) = loadAds(adapters, callback, 0)

    /** Loads the ranked adapters from [index] on, one at a time (loadFirstAdCoroutine), until one network fills. */
    @JvmStatic
    suspend fun loadAds(adapters: List<IKAdapterDto>?, callback: LoadResultListener?, index: Int) {
        val loaded = AtomicInteger()
        val failed = AtomicInteger()
        for (adapter in adapters.orEmpty().drop(index)) {
            loadFirstAdCoroutine(adapter, scope, loaded, failed)
            if (loaded.get() > 0) {
                callback?.onAdLoaded()
                return
            }
        }
        callback?.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
    }

    // Runs a show-event coroutine (ShowFailCoroutine) on the main scope.
    @Suppress("UNCHECKED_CAST")
    private fun post(event: Function2<Any?, Any?, Any?>) {
        scope.launch(block = event as suspend CoroutineScope.() -> Unit)
    }

    // The caller's listener as the show-event coroutines take it.
    private fun callbackOf(listener: AdsListener?): AdsCallback = listener as? AdsCallback ?: object : AdsCallback {
        override fun onAdsShowFail(error: IKAdError) {
            listener?.onAdsShowFail(error)
        }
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

    /** Whether an interstitial is loaded and ready to show. */
    override suspend fun loadValue(validOnly: Boolean): Boolean = synchronized(this) { loadedAds.isNotEmpty() }

    private val labelLocks = ConcurrentHashMap<String, Mutex>()

    /** Runs [action] under [label]; runs of one label wait for each other. */
    suspend fun execute(label: String, action: VerifyPurchaseCoroutine) {
        labelLocks.getOrPut(label) { Mutex() }.withLock { action() }
    }

    /** Loads the interstitial units for placement [id]; [listener] hears loaded or failed. */
    fun requestAd(id: String, listener: LoadResultListener) {
        scope.launch { KeyedActionRunner(id) { loadAdsCoroutine(listener, id) }.run() }
    }

    /** Loads the units of placement [id] and waits for the outcome: null when one filled, else the error. */
    @JvmStatic
    suspend fun loadAd(controller: AdController, id: String?): IKAdError? {
        val done = CompletableDeferred<IKAdError?>()
        controller.setLoading(true)
        // A load that never ends clears the flag after a minute.
        controller.scope.launch { TimeoutReset(controller).run() }
        val listener = object : LoadResultListener {
            override fun onAdLoaded() {
                done.complete(null)
            }

            override fun onAdLoadFail(error: IKAdError) {
                done.complete(error)
            }
        }
        loadAdsCoroutine(LoadLabelListener(listener, id.orEmpty()), id.orEmpty())
        return done.await()
    }

    /**
     * Shows an interstitial at placement [id]: premium gate, loading overlay, load when none is
     * ready, then the ad; [inlineLoader] hears shown / dismissed / failed, and the caller's loader
     * [adConfig] stops while the ad is up (AdEventForwarder).
     */
    @JvmStatic
    suspend fun showAd(controller: AdController = instance, activity: Activity?, id: String, inlineLoader: AdsListener?, showLoading: Boolean = true, adConfig: AdUnit = null) {
        val listener = AdEventForwarder(inlineLoader ?: object : AdsListener {}, adConfig)
        if (!AdPreloader.awaitPreload()) {
            controller.post(ShowFailCoroutine(callbackOf(inlineLoader), IKAdError(IKSdkErrorCode.USER_PREMIUM), null))
            return
        }
        if (activity == null || activity.isFinishing) {
            controller.post(ShowFailCoroutine(callbackOf(inlineLoader), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID), null))
            return
        }
        // A screen whose inter config is a native shows the custom interstitial screen, as a native
        // open config shows IkmOpenAdActivity (AdConfigStore.showCustomAd).
        val custom = AdDataRepository.findProdInterDetail(id)
        if (custom != null && custom.enable && custom.adFormat == "native") {
            IkmInterAdActivity.adCallback = listener
            activity.startActivity(Intent(activity, IkmInterAdActivity::class.java))
            return
        }
        controller.isShowing = true
        val loading = if (showLoading && activity is FragmentActivity) {
            LoadingDialogFragment().also { it.show(activity.supportFragmentManager, "SDKDialogLoading") }
        } else {
            null
        }
        var error: IKAdError? = null
        if (!controller.loadValue(false)) {
            error = loadAd(controller, id)
            // None of the ranked networks filled: the backup interstitial of the default config serves.
            if (error != null) error = controller.loadBackup(error)
        }
        loading?.dismissSafely()
        controller.showInterstitial(activity, id, listener, error)
    }

    /** Shows the best loaded interstitial at [screenName]; [listener] hears shown, dismissed or failed ([error] when none loaded). */
    suspend fun showInterstitial(activity: Activity?, screenName: String?, listener: AdShowListener2?, error: IKAdError?) {
        val id = screenName.orEmpty()
        val loaded = takeLoadedAd()
        val ad = loaded?.loadedAd
        if (activity == null || listener == null || (ad !is InterstitialAd && ad !is MaxInterstitialAd && ad !is IKCustomEventData)) {
            isShowing = false
            listener?.onAdShowFail(error ?: IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        val onShowed = {
            trace("showAd") { "screen=$id onAdsShowed" }
            listener.onAdShowed(0)
        }
        val onDismissed = {
            isShowing = false
            lastDismissTime = System.currentTimeMillis()
            // No resume ad right after an interstitial: the cool-down ends 30 s later.
            FullScreenActivityNames.skipResume = true
            FullScreenActivityNames.delayJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { CancelJobAfterDelay(this).run() }
            trace("showAd") { "screen=$id onAdsDismiss" }
            listener.onAdDismiss()
        }
        val onShowFailed = { e: IKAdError ->
            isShowing = false
            listener.onAdShowFail(e)
        }
        if (ad is IKCustomEventData) {
            // FairBid reports display events to the loaded ad's listener; its clicks and the
            // shown impression's revenue go to the tracking (AdRevenueListener).
            val revenue = AdRevenueListener(AdEventReporter(IKAdFormat.INTER.value), id, adLogger.value, id)
            loaded.listener = object : AdListener2 {
                override fun onShow(adNetwork: String) = onShowed()

                override fun onClick(adNetwork: String) = revenue.onClick(adNetwork)

                override fun onImpression(impressionData: ImpressionData?) = revenue.onPaidRevenue(ad.unitId.orEmpty(), impressionData)

                override fun onHide(adNetwork: String) = onDismissed()

                override fun onShowFailure(adNetwork: String, error: IKAdError) = onShowFailed(error)
            }
            Interstitial.setInterstitialListener(FairBidInterstitialListener(adLogger.value, Ref.ObjectRef<Any?>().apply { element = loaded },
                loaded.adPriority, IKAdUnitDto(ad.unitId), Ref.ObjectRef<Any?>(), scope, ad.unitId.orEmpty()))
            Interstitial.show(ad.unitId, activity)
            return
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
            return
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
