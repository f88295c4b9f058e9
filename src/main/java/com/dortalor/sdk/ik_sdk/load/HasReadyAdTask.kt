/*
 * Answers whether an ad could be shown by checking the ready list and then the waiting list in the
 * same order as GetListAdReadyTask. It only tests whether firstOrNull finds a match and does not
 * return the ad.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class HasReadyAdTask(
    private val controller: AdController,
    private val count: Int,
    private val preferHighPriority: Boolean,
) {
    private fun priorityOf(ad: IKSdkBaseLoadedAd): Int = ad.adPriority

    private fun priorityOfLoaded(ad: IKSdkBaseLoadedAd): Int = ad.adPriority

    suspend fun run(): Boolean {
        val readyList = controller.readyList
        val readyMutex = controller.readyMutex
        controller.fillList(readyList, count, readyMutex)
        if (preferHighPriority) {
            // With preferHighPriority the waiting list is never checked, so false here means only
            // that the ready list had no match.
            return controller.firstOrNull(readyList, readyMutex) { priorityOf(it) } != null
        }
        if (controller.firstOrNull(readyList, readyMutex) != null) return true
        controller.fillList(controller.waitingList, count, controller.waitingMutex)
        return controller.firstOrNull(controller.waitingList, controller.waitingMutex) { priorityOfLoaded(it) } != null
    }
}
