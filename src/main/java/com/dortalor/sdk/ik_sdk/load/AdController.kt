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
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import com.dortalor.sdk.ik_sdk.listener.AdShowListener
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.session.AdLogger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicInteger

/**
 * One network's loader of one ad format: it loads ad units and keeps the loaded ads until they
 * are shown. The ad key ("reward_admob" ...) names it in logs.
 */
abstract class AdController(val adNetwork: AdNetwork) : LoadLogTarget {
    /** The ready ads (the ready list), and past a read's count the ads waiting their turn (fillList). */
    val loadedAds = ArrayList<IKSdkBaseLoadedAd>()
    val loadedAdsMutex = Mutex()
    val waitingList = ArrayList<IKSdkBaseLoadedAd>()
    val waitingMutex = Mutex()

    // The ready list and its lock under the names the tasks (GetNextAdTask ...) use.
    val readyList get() = loadedAds
    val readyMutex get() = loadedAdsMutex
    val selection get() = loadedAds
    val locker get() = loadedAdsMutex

    val label get() = getAdType()
    val name get() = getNetworkName()

    open fun getAdType(): String = ""

    open fun getAdKey(): String = getUniqueKey()

    /** The ad key under the name the format bases (BaseInterstitialAd) override. */
    open fun getUniqueKey(): String = getAdType() + "_" + getNetworkName()

    fun getNetworkName(): String = adNetwork.value

    override fun log(message: String) = AdLogger.log(getAdKey()) { message }

    fun logMessage(message: String) = log(message)

    fun logError(message: String) = log("error: $message")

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

    /** Loads the adapter's units by priority until one loads (SequentialPriorityLoader); listener hears the result. */
    open fun loadAd(scope: CoroutineScope, dto: IKAdapterDto, listener: AdapterLoadListener) {
        scope.launch {
            SequentialPriorityLoader(dto.adData.orEmpty(), this@AdController, adapterListener(listener), scope, getAdKey(), 0, false).load()
        }
    }

    /** Preloads the adapter's units at once (ParallelPriorityLoader, cacheSize at a time); true once one loaded. */
    suspend fun awaitPreload(scope: CoroutineScope, dto: IKAdapterDto): Boolean {
        val result = CompletableDeferred<Boolean>()
        val listener = adapterListener(object : AdapterLoadListener {
            override fun onAdLoaded(adNetwork: String) {
                result.complete(true)
            }

            override fun onError(adNetwork: String, error: IKAdError) {
                result.complete(false)
            }
        })
        ParallelPriorityLoader(dto.adData.orEmpty(), this, listener, dto.cacheSize, scope, getAdKey(), 0, false, AtomicInteger()).load()
        return result.await()
    }

    private fun adapterListener(listener: AdapterLoadListener) = object : AdLoadListener2 {
        override fun onAdLoaded() = listener.onAdLoaded(getNetworkName())

        override fun onAdLoadFail(error: IKAdError) = listener.onError(getNetworkName(), error)
    }

    /** Loads one ad unit and waits for it (at most [timeout] ms when positive); true when it loaded. */
    suspend fun tryLoadAd(scope: CoroutineScope, placement: String, adUnit: IKAdUnitDto, timeout: Int, allowFallback: Boolean): Boolean {
        val result = CompletableDeferred<Boolean>()
        loadAd(scope, adUnit, placement, null, timeout, allowFallback, object : AdLoadCallback {
            override fun onLoadFinished(adNetwork: String, ad: Any?) {
                result.complete(true)
            }

            override fun onLoadFailed(adNetwork: String, error: IKAdError) {
                result.complete(false)
            }
        })
        return if (timeout > 0) withTimeoutOrNull(timeout.toLong()) { result.await() } ?: false else result.await()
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

    /**
     * Whether an ad of this priority is already ready among the first [count] (PriorityMatchCoroutine);
     * one such ad is enough whatever the unit's [cacheSize].
     */
    suspend fun awaitPriorityCache(adPriority: Int, cacheSize: Int, count: Int): Boolean =
        PriorityMatchCoroutine(this, count, adPriority).run()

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

    suspend fun saveLoadedAd(ad: IKSdkBaseLoadedAd?) {
        ad ?: return
        loadedAdsMutex.withLock { loadedAds.add(ad) }
    }

    /** The ready ads (only those with a priority when [preferHighPriority]), up to [count] (0: all) (GetListAdReadyTask). */
    suspend fun getLoadedAds(preferHighPriority: Boolean, count: Int): List<IKSdkBaseLoadedAd> =
        GetListAdReadyTask(this, count, preferHighPriority).run()

    /** The best ready ad, taken out of the store (GetNextAdTask). */
    suspend fun getReadyAd(count: Int): IKSdkBaseLoadedAd? = GetNextAdTask(this, count).run()

    /** Whether an ad is ready (HasReadyAdTask). */
    suspend fun checkAd(preferHighPriority: Boolean, count: Int): Boolean = HasReadyAdTask(this, count, preferHighPriority).run()

    /**
     * Readies [list] for a read of up to [count] ads (0: all): drops the ads whose network ad is
     * gone and orders the rest best first; the ready list takes the waiting ads back and leaves
     * those past [count] waiting.
     */
    suspend fun fillList(list: MutableList<IKSdkBaseLoadedAd>, count: Int, mutex: Mutex) = mutex.withLock {
        if (list === loadedAds) waitingMutex.withLock {
            list.addAll(waitingList)
            waitingList.clear()
        }
        list.removeAll { it.loadedAd == null }
        list.sortByDescending { it.adPriority }
        if (list === loadedAds && count in 1 until list.size) waitingMutex.withLock {
            val rest = list.subList(count, list.size)
            waitingList.addAll(rest)
            rest.clear()
        }
    }

    suspend fun collectPriority(list: MutableList<IKSdkBaseLoadedAd>, count: Int, mutex: Mutex) = fillList(list, count, mutex)

    suspend fun filterAds(list: List<IKSdkBaseLoadedAd>, mutex: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean = { true }) =
        mutex.withLock { list.filter(predicate) }

    suspend fun findLoadedAd(list: List<IKSdkBaseLoadedAd>, mutex: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean) =
        mutex.withLock { list.firstOrNull(predicate) }

    /** The ad of [list] with the highest [priority] (the first when none is given). */
    suspend fun firstOrNull(list: List<IKSdkBaseLoadedAd>, mutex: Mutex, priority: ((IKSdkBaseLoadedAd) -> Int)? = null) =
        mutex.withLock { if (priority == null) list.firstOrNull() else list.maxByOrNull(priority) }

    /** Takes the ad with the highest [priority] out of [list]. */
    suspend fun takeFirst(list: MutableList<IKSdkBaseLoadedAd>, mutex: Mutex, priority: (IKSdkBaseLoadedAd) -> Int) =
        mutex.withLock { list.maxByOrNull(priority)?.also { list.remove(it) } }

    suspend fun removeFirst(list: MutableList<IKSdkBaseLoadedAd>, mutex: Mutex, action: (MutableList<IKSdkBaseLoadedAd>) -> Unit) =
        mutex.withLock { action(list) }

    companion object {
        /** The store's state, as DtoMappingCallable's index 9 logs it. */
        @JvmStatic
        fun describeState(controller: AdController) =
            "${controller.getAdKey()} ready=${controller.loadedAds.size} waiting=${controller.waitingList.size}"

        @JvmStatic
        suspend fun collectLimit(pool: AdController, list: List<IKSdkBaseLoadedAd>, mutex: Mutex, predicate: (IKSdkBaseLoadedAd) -> Boolean) =
            pool.findLoadedAd(list, mutex, predicate)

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

/**
 * Loads one ad unit for [screenId] (or [screenOnly]); the loaded ad goes to the store
 * (SingleAdLoadListener), then [listenerImpl] hears. [timeout] is the caller's to wait for
 * (tryLoadAd); the networks here take no fallback. Not a member, so the networks' own loadAd
 * frames keep their JVM shape.
 */
suspend fun AdController.loadAd(
    scope: CoroutineScope,
    adUnit: IKAdUnitDto,
    screenId: String,
    screenOnly: String?,
    timeout: Int,
    allowFallback: Boolean,
    listenerImpl: AdLoadCallback,
) {
    // Unconfined, so the store has the ad before the listener hears of it.
    val saveScope = CoroutineScope(scope.coroutineContext + Dispatchers.Unconfined)
    loadCoreAd(scope, adUnit, getAdKey(), screenOnly ?: screenId, adUnit.adPriority ?: 0, false, SingleAdLoadListener(this, listenerImpl, saveScope))
}
