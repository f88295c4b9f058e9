package com.dortalor.sdk.ik_sdk.load

import android.app.Activity
import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdapterLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.session.AdLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One network's loader of one ad format: it loads ad units and keeps the loaded ads until they
 * are shown. The ad key ("reward_admob" ...) names it in logs.
 */
abstract class AdController(val adNetwork: AdNetwork) : LoadLogTarget {
    val loadedAds = ArrayList<IKSdkBaseLoadedAd>()

    open fun getAdType(): String = ""

    open fun getAdKey(): String = getUniqueKey()

    /** The ad key under the name the format bases (BaseInterstitialAd) override. */
    open fun getUniqueKey(): String = getAdType() + "_" + getNetworkName()

    fun getNetworkName(): String = adNetwork.value

    override fun log(message: String) = AdLogger.log(getAdKey()) { message }

    fun logMessage(message: String) = log(message)

    /** Loads one ad unit; the result reaches listener once. */
    abstract suspend fun loadCoreAd(
        scope: CoroutineScope,
        dto: IKAdUnitDto,
        adAlias: String,
        reqIdLog: String,
        adIndex: Int,
        isPreload: Boolean,
        listener: AdLoadListener,
    )

    fun sourceName(): String = getNetworkName()

    /**
     * Runs the load routine [load] builds for the app's context from the main thread, as GMA
     * wants; without a context the load fails.
     */
    protected suspend fun loadWithContext(listener: AdLoadListener, load: (Context) -> Any?) {
        val context = AppContextHolder.context
        if (context == null) {
            listener.onAdFailedToLoad(getNetworkName(), IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val routine = load(context) as suspend CoroutineScope.() -> Unit
        withContext(Dispatchers.Main) { routine() }
    }

    /** Loads the adapter's units by priority until one loads; listener hears the result. */
    open fun loadAd(scope: CoroutineScope, dto: IKAdapterDto, listener: AdapterLoadListener) {
        scope.launch {
            var error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            for (unit in dto.adData.orEmpty().sortedByDescending { it.adPriority ?: 0 }) {
                val result = CompletableDeferred<IKAdError?>()
                loadCoreAd(scope, unit, getAdKey(), "load", unit.adPriority ?: 0, false, object : AdLoadListener {
                    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
                        result.complete(null)
                    }

                    override fun onAdFailedToLoad(adNetwork: String, error: IKAdError) {
                        result.complete(error)
                    }
                })
                error = result.await() ?: return@launch listener.onAdLoaded(getNetworkName())
            }
            listener.onError(getNetworkName(), error)
        }
    }

    /** Loads as [loadAd] does and waits: null once a unit loaded, else the error. */
    suspend fun awaitLoadAd(scope: CoroutineScope, dto: IKAdapterDto): IKAdError? {
        val result = CompletableDeferred<IKAdError?>()
        loadAd(scope, dto, object : AdapterLoadListener {
            override fun onAdLoaded(adNetwork: String) {
                result.complete(null)
            }

            override fun onError(adNetwork: String, error: IKAdError) {
                result.complete(error)
            }
        })
        return result.await()
    }

    /** Whether ads of this priority are already ready, up to the unit's cache size (at least one). */
    fun awaitPriorityCache(adPriority: Int, cacheSize: Int, waitSteps: Int): Boolean = synchronized(loadedAds) {
        loadedAds.count { it.adPriority == adPriority } >= maxOf(cacheSize, 1)
    }

    /** Shows a loaded ad of this network; listener hears its events. */
    open suspend fun showAd(activity: Activity?, screen: String, ad: IKSdkBaseLoadedAd, listener: AdShowListener) {
        val shower = ad.loadedAd as? AdShower
        if (shower == null) {
            listener.onAdShowFail(getNetworkName(), screen, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        shower.show(activity, screen, ad, listener)
    }

    /** A loaded network ad that shows itself (a FairBid placement). */
    fun interface AdShower {
        fun show(activity: Activity?, screen: String, ad: IKSdkBaseLoadedAd, listener: AdShowListener)
    }

    /** Loads as [loadAd] does for a load listener (the app-open store's unit race, loadFirstAdCoroutine). */
    fun loadFirstAd(scope: CoroutineScope, dto: IKAdapterDto, listener: AdLoadListener2) {
        loadAd(scope, dto, object : AdapterLoadListener {
            override fun onAdLoaded(adNetwork: String) = listener.onAdLoaded()

            override fun onError(adNetwork: String, error: IKAdError) = listener.onAdLoadFail(error)
        })
    }

    /** Whether this network keeps a ready ad among its best [count] (the app-open store's check); [reload] as getLoadedAds reads it. */
    suspend fun load(reload: Boolean, count: Int): Boolean = getLoadedAds(reload, count).isNotEmpty()

    fun createLoadedAd(adPriority: Int, ad: Any?, dto: IKAdUnitDto?): IKSdkBaseLoadedAd =
        IKSdkBaseLoadedAd(adPriority, ad, getNetworkName()).apply { showPriority = dto?.showPriority ?: 0 }

    fun saveLoadedAd(ad: IKSdkBaseLoadedAd) {
        synchronized(loadedAds) { loadedAds.add(ad) }
    }

    /** The loaded ads, highest priority first (count 0: all); remove takes them out of the store. */
    fun getLoadedAds(remove: Boolean, count: Int): List<IKSdkBaseLoadedAd> = synchronized(loadedAds) {
        val ads = loadedAds.sortedByDescending { it.adPriority }.let { if (count > 0) it.take(count) else it }
        if (remove) loadedAds.removeAll(ads)
        ads
    }

    companion object {
        @JvmStatic
        fun trackLoadRequest(controller: LoadLogTarget, startMs: Long, adPriority: Int, adUnitId: String, adAlias: String) {
            controller.log("loadCoreAd request $adAlias unit=$adUnitId priority=$adPriority at $startMs")
        }

        @JvmStatic
        fun recordLoadStart(controller: LoadLogTarget, startMs: Long, adPriority: Int, adUnitId: String, adAlias: String) =
            trackLoadRequest(controller, startMs, adPriority, adUnitId, adAlias)

        @JvmStatic
        fun trackLoadStart(controller: LoadLogTarget, startMs: Long, adPriority: Int, adUnitId: String, adAlias: String) =
            trackLoadRequest(controller, startMs, adPriority, adUnitId, adAlias)

        @JvmStatic
        fun recordLoadAttempt(controller: LoadLogTarget, startMs: Long, adPriority: Int, adUnitId: String, adAlias: String) =
            trackLoadRequest(controller, startMs, adPriority, adUnitId, adAlias)
    }
}
