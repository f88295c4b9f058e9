/*
 * Keeps the ad units that have a priority, sorts them with PriorityComparator, and drops any unit
 * whose priority already matches a loaded ad in the controller. It then starts a load for each
 * remaining unit through AdController.loadAd. Each load gets its own PurchaseNotifier, and every
 * notifier shares the same request counter and the same total.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads the ad units that have a priority, in priority order, skipping units
 * whose priority already has a loaded ad. Each load holds a semaphore permit
 * (10 permits when [concurrencyLimit] is not positive).
 */
internal class ParallelPriorityLoader(
    private val ads: List<IKAdUnitDto>,
    private val loader: AdController,
    private val listener: AdLoadListener2,
    private val concurrencyLimit: Int,
    private val scope: CoroutineScope,
    private val placement: String,
    private val timeout: Int,
    private val allowFallback: Boolean,
    private val requestCounter: AtomicInteger,
) {

    suspend fun load() {
        // Units with a null priority are removed before sorting. The loaded-ad check runs under
        // loadedAdsMutex for each unit. For example, if an ad of priority 2 is already loaded,
        // every unit with priority 2 is skipped.
        val priorityAds = ads
            .filter { it.adPriority != null }
            .sortedWith(PriorityComparator())
            .filter { adUnit ->
                loader.findLoadedAd(loader.loadedAds, loader.loadedAdsMutex) { ad ->
                    ad.adPriority == adUnit.adPriority
                } == null
            }

        // This happens both when no unit has a priority and when every priority already has a
        // loaded ad; the listener then gets NO_SCREEN_ID_AD.
        if (priorityAds.isEmpty()) {
            loader.log("FP empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // This is the count after filtering: 5 units with 2 already-loaded priorities give a total
        // of 3.
        val total = priorityAds.size
        val semaphore = Semaphore(if (concurrencyLimit <= 0) 10 else concurrencyLimit)

        priorityAds.forEach { adUnit ->
            semaphore.withPermit {
                val notifier = PurchaseNotifier(
                    requestCounter, total, loader, listener, adUnit, scope
                )
                loader.loadAd(
                    scope = scope,
                    adUnit = adUnit,
                    screenId = placement,
                    screenOnly = null,
                    timeout = timeout,
                    allowFallback = allowFallback,
                    listenerImpl = notifier
                )
            }
        }
    }
}
