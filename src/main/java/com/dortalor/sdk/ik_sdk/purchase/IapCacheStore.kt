package com.dortalor.sdk.ik_sdk.purchase

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The purchases of one product type the store reported and the signature check let through,
 * saved in the bill prefs (see [PurchaseCache]).
 */
class IapCacheStore(context: Context, key: String) : PurchaseCache(context, key) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val cacheKey: String
        get() = buildStorageKey()
    val versionKey: String
        get() = buildVersionKey()

    companion object {
        fun launchFlush(cache: IapCacheStore) = cache.launchFlush()
    }
}
