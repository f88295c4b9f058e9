/*
 * Checks whether the controller's shared selection yields an ad: it collects by priority under the
 * controller's lock, then searches with a predicate and reports whether anything was found.
 */
package com.dortalor.sdk.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class PriorityMatchCoroutine(
    private val pool: AdController,
    private val priority: Int,
    private val limit: Int
) {
    suspend fun run(): Boolean {
        val sharedLoaded = pool.selection
        val mutex = pool.locker
        pool.collectPriority(sharedLoaded, priority, mutex)
        val immediateRequest = { loaded: IKSdkBaseLoadedAd -> matchesPriority(limit, loaded) }
        val ad = AdController.collectLimit(pool, sharedLoaded, mutex, immediateRequest)
        return ad != null
    }

    companion object {
        /**
         * Exact equality, so higher or lower priorities never match.
         */
        fun matchesPriority(priority: Int, loaded: IKSdkBaseLoadedAd): Boolean {
            return loaded.adPriority == priority
        }
    }
}
