/*
 * Collects loaded ads that can be shown, checking the controller's ready list first and its
 * waiting list second. Each list is always used with its own mutex, and fillList runs on a list
 * before filterAds reads it. With preferHighPriority set, only the ready list is consulted, and
 * only ads whose adPriority is above zero are kept.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class GetListAdReadyTask(
    private val controller: AdController,
    private val count: Int,
    private val preferHighPriority: Boolean,
) {
    /**
     * An adPriority of 0 or below counts as no priority, so those ads are dropped when
     * preferHighPriority is set.
     */
    private fun hasPriority(ad: IKSdkBaseLoadedAd): Boolean = ad.adPriority > 0

    suspend fun run(): List<IKSdkBaseLoadedAd> {
        val readyList = controller.readyList
        val readyMutex = controller.readyMutex
        controller.fillList(readyList, count, readyMutex)
        if (preferHighPriority) {
            return controller.filterAds(readyList, readyMutex) { hasPriority(it) }
        }
        val filtered = controller.filterAds(readyList, readyMutex)
        // Only an empty result from the ready list leads on to the waiting list.
        if (filtered.isNotEmpty()) {
            controller.log(
                "cnvvmmo getListAdReady item 2," +
                    controller.label +
                    "," +
                    controller.name +
                    ","
                    + controller.readyList.size,
            )
            return controller.filterAds(controller.readyList, controller.readyMutex)
        }
        val waitingList = controller.waitingList
        controller.fillList(waitingList, count, controller.waitingMutex)
        val waitingFiltered = controller.filterAds(controller.waitingList, controller.waitingMutex)
        return waitingFiltered.ifEmpty { emptyList() }
    }
}
