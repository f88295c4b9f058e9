package com.dortalor.sdk.ik_sdk.purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [PurchaseCacheSaver] on the IO dispatcher.
 *
 * Stage goal:
 * - serialize in-memory purchases (key, response data, signature, product type)
 * - persist entries to prefs cache key
 * - bump userId and persist versionKey stamp
 */
class PurchaseCacheLauncher(
    private val cache: IapCacheStore,
) {

    /** Writes current purchase cache state into prefs on the IO dispatcher. */
    suspend fun run() {
        // Saving runs on the IO dispatcher so the prefs writes and mutex wait stay off the
        // caller's thread.
        withContext(Dispatchers.IO) {
            PurchaseCacheSaver(cache).save()
        }
    }
}
