package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.ui.util.AdConfig
import app.ui.util.Param
import app.ui.util.PopupHolder
import app.ui.util.ResultFlag
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.adflow2.AdConfigStore
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.cache.PendingEventQueue
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import com.dortalor.sdk.ik_sdk.session.ResumeTickerJob
import com.dortalor.sdk.ik_sdk.tracking.AdTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.sdk.common.AdLoadListener
import shared.sdk.common.AdShowListener

/** The splash/app-open facade under the name the Kotlin files use. */
typealias AdController = AdManager

/**
 * The first-ad (splash) and app-open facade: its scope, the ad config repository it reads the open
 * placements from, the splash's first ad with its tracking, and its log.
 */
object AdManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal val repositoryFlow = MutableStateFlow<AdDataRepository?>(AdDataRepository)

    /** The repository flow under the names the first-ad fetchers read. */
    internal val _adDataFlow get() = repositoryFlow

    internal val adDataRepositoryFlow get() = repositoryFlow

    /** When this start's first ad was asked for (the start of the app_start_track times). */
    @Volatile
    var firstAdTime = 0L

    @JvmStatic
    fun log(tag: String, message: () -> String) = AdLogger.log(tag, message)

    fun logError(tag: String, message: () -> String) = AdLogger.log(tag, message)

    // A step of the first-ad flow; the start's steps go out with its app_start_track event.
    fun logEvent(name: String) {
        synchronized(PendingEventQueue) { PendingEventQueue.events.add(name) }
        AdLogger.log("first_ad") { name }
    }

    /** The time since [startTime], logged under [label]. */
    fun getElapsedTime(label: String, startTime: Long): Long {
        val elapsed = System.currentTimeMillis() - startTime
        log("app_start_track") { "$label $elapsed" }
        return elapsed
    }

    fun resolveDelay(label: String, delayMillis: Long): Long = getElapsedTime(label, delayMillis)

    /** Sends [eventName] with the elapsed time, count, status, ad id, error and the start's steps. */
    @JvmName("trackAdEvent")
    suspend fun trackEvent(eventName: String?, elapsedMs: Long, count: Int, status: String?, adUnit: String?, error: IKAdError?) {
        val steps = synchronized(PendingEventQueue) { PendingEventQueue.events.joinToString(",") }
        withContext(Dispatchers.IO) {
            AdTracker.trackEvent(eventName.orEmpty(), Param("time", elapsedMs.toString()), Param("count", count.toString()),
                Param("ad_status", status), Param("ad_unit_name", adUnit), Param("error_code", error?.code?.toString()),
                Param("steps", steps))
        }
    }

    /** Checks [check] every [stepMs] until it holds or [maxMs] passed; whether it held. */
    suspend fun awaitWithDelay(maxMs: Long, stepMs: Long, check: SplashDelayCheck): Boolean {
        val end = System.currentTimeMillis() + maxMs
        while (!check.check()) {
            if (System.currentTimeMillis() >= end) return false
            delay(stepMs)
        }
        return true
    }

    /** Waits [timeoutMs] ([defaultTimeoutMs] when 0), ticking every 250 ms (ResumeTickerJob), then runs [onTimeout] once. */
    @JvmStatic
    suspend fun awaitWithTimeout(timeoutMs: Long, defaultTimeoutMs: Long, onTimeout: (suspend () -> Any?)?): Any? {
        @Suppress("UNCHECKED_CAST")
        val resolved = coroutineScope(ResolveTimeoutLambda(timeoutMs, defaultTimeoutMs, null) as suspend CoroutineScope.() -> Long)
        var result: Any? = null
        ResumeTickerJob(resolved, 250L, MutableStateFlow(true), {}, ResultFlag()) { result = onTimeout?.invoke() }.run()
        return result
    }

    /** The splash's first ad at "start"; [listener] hears dismissed or failed. */
    @JvmStatic
    fun showSplashAd(activity: Activity, listener: SplashAdListener): Job {
        firstAdTime = System.currentTimeMillis()
        // The splash's cleanup observer goes with its lifecycle (RegisterLifecycleLambda).
        (activity as? LifecycleOwner)?.lifecycle?.let { lifecycle ->
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = RegisterLifecycleLambda(lifecycle, listener, null) as suspend CoroutineScope.() -> Unit)
        }
        return scope.launch { with(ShowAppOpenFlow) { show(activity, listener) } }
    }

    /** Whether an ad may show now: no purchase removed ads ([checkPurchase]) and, unless [ignoreShowing], none is up. */
    suspend fun awaitAdsReady(checkPurchase: Boolean, ignoreShowing: Boolean): Boolean =
        (!checkPurchase || AdPreloader.awaitPreload()) && (ignoreShowing || !AdConfigStore.isShowing)

    /** Loads the ad of [key] ahead of its show (PreloadAdLambda); [listener] hears loaded or failed. */
    suspend fun loadAd(key: String?, listener: AdLoadListener?): Any? {
        @Suppress("UNCHECKED_CAST")
        return coroutineScope(PreloadAdLambda(key, listener, null) as suspend CoroutineScope.() -> Any?)
    }

    /** The app-open ad at "start"; [listener] hears shown, dismissed or failed. */
    suspend fun showAd(activity: Activity?, listener: AdShowListener?): Any? {
        if (activity == null || listener == null) return Unit
        ShowAdCoroutine.run(activity, listener)
        return Unit
    }

    /** The app-open ad at [screen]; [adConfig] hears shown, dismissed or failed. */
    suspend fun showAd(activity: Activity, screen: String, adConfig: AdConfig) {
        if (!awaitAdsReady(true, false)) return
        val showFail = PopupHolder().apply { callback = { error: IKAdError -> adConfig.onAdsShowFail(error) } }
        AdConfigStore.showAd(activity, screen, AdsCallbacks(showFail, PopupHolder(), PopupHolder(), PopupHolder(), adConfig))
    }
}
