package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener2
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicInteger

/**
 * One unit's share of a parallel load (ParallelPriorityLoader): the first unit that loads tells
 * [listener] it loaded; the load fails only once all [total] units failed. [requestCounter] is
 * shared by the units of one load.
 */
internal class PurchaseNotifier(
    private val requestCounter: AtomicInteger,
    private val total: Int,
    private val loader: AdController,
    private val listener: AdLoadListener2,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AdLoadCallback {
    override fun onLoadFinished(adNetwork: String, result: Any?) {
        // The first success moves the count past total, so neither a later success nor a failure reports again.
        if (requestCounter.getAndSet(Int.MAX_VALUE / 2) < total) listener.onAdLoaded()
    }

    override fun onLoadFailed(adNetwork: String, error: IKAdError) {
        loader.log("FP ${adUnit.adUnitId} failed: $error")
        if (requestCounter.incrementAndGet() == total) listener.onAdLoadFail(error)
    }
}
