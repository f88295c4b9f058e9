/*
 * Keeps the open-ad screen locked for a minimum wait, then releases the back-button intercept and
 * swaps hideView out for showView.
 */
package com.dortalor.sdk.ik_sdk.ui

import android.view.View
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import kotlinx.coroutines.delay

class OpenAdTimeoutTask(
    private val activity: IkmOpenAdActivity,
    private val hideView: View?,
    private val showView: View?,
) {
    suspend fun execute() {
        val dto = AdDataRepository.instance.findCustomNclDetail("ik_native_ct_op")
        val timeout = dto?.timeOutClose ?: 4000L

        // The wait never drops below 4,000 ms. For example, timeOutClose 2,500 waits 4,000, while
        // 6,000 waits 6,000.
        delay(if (timeout >= 4000L) timeout else 4000L)
        activity.interceptBack = false
        hideView?.visibility = View.GONE
        showView?.visibility = View.VISIBLE
    }
}
