/*
 * Empties the target store's purchase list while holding its mutex, then launches a flush of that
 * store.
 */
package com.dortalor.sdk.ik_sdk.purchase

import kotlinx.coroutines.sync.withLock

internal class CacheClearer(private val target: IapCacheStore) {
    suspend fun clear() {
        target.mutex.withLock {
            target.purchases.clear()
            IapCacheStore.launchFlush(target)
        }
    }
}
