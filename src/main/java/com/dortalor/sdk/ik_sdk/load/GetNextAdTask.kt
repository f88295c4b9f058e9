/*
 * Picks one loaded ad to show next by calling takeFirst on the controller's ready list and then on
 * its waiting list. Each list gets fillList with count first and is always used with its own
 * mutex. When the ready list gives nothing, it is cleared before the waiting list is tried, so the
 * ready list is left empty.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class GetNextAdTask(
    private val controller: AdController,
    private val count: Int,
) {
    private fun priorityOf(ad: IKSdkBaseLoadedAd): Int = ad.adPriority

    private fun clearList(list: MutableList<*>) {
        list.clear()
    }

    private fun priorityOfLoaded(ad: IKSdkBaseLoadedAd): Int = ad.adPriority

    suspend fun run(): IKSdkBaseLoadedAd? {
        controller.fillList(controller.readyList, count, controller.readyMutex)
        // takeFirst is given adPriority as its selector, and a null result means nothing usable
        // was taken.
        val picked = controller.takeFirst(controller.readyList, controller.readyMutex) { priorityOf(it) }
        if (picked != null) {
            controller.log("GF,store p=" + picked.adPriority + ", currentSize=" + controller.readyList.size)
            return picked
        }
        // Nothing usable in the ready list: empty it and fall back to the waiting list
        controller.removeFirst(controller.readyList, controller.readyMutex) { clearList(it) }
        controller.log("GF,no ads to next show")
        controller.fillList(controller.waitingList, count, controller.waitingMutex)
        return controller.takeFirst(controller.waitingList, controller.waitingMutex) { priorityOfLoaded(it) }
    }
}
