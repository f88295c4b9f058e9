package com.dortalor.sdk.ik_sdk.purchase

import android.content.Context
import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.coroutines.launchWithSupervisorJob
import com.dortalor.sdk.ik_sdk.prefs.PrefKeys
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Local cache of purchase records for one [key], with its own in-memory [purchases] map.
 *
 * @param context Android context.
 * @param key Logical store key.
 */
open class PurchaseCache(context: Context, private val key: String) : ContextCache(context) {

    /** In-memory map of productId -> purchase. */
    internal val purchases = ConcurrentHashMap<String, PurchaseInfo>()

    /** State string shared with the load and flush tasks. */
    internal var cachedState: String = ""

    /** Coroutine scope for async persistence operations. */
    private val scope = CoroutineScope(Dispatchers.Main)
    /** Coroutine mutex guarding purchases map mutations. */
    internal val mutex = Mutex()

    /**
     * Loading starts as soon as the cache is built, so reads made right after construction may run
     * before the load completes.
     */
    init {
        // The supervisor job keeps a failed load from cancelling later persistence work on this
        // scope.
        scope.launchWithSupervisorJob { PurchaseLoader() }
    }

    /**
     * Extra values are held apart from purchases and are not covered by the mutex.
     */
    internal val extraEntries = ConcurrentHashMap<String, Any>()

    /** Storage key for this cache. */
    internal fun buildStorageKey() = PrefKeys.dataKey(storagePrefix() + key)

    /** Storage key for the stored version of this cache. */
    internal fun buildVersionKey() = PrefKeys.dataKey(storagePrefix() + key + ".version")

    // ─── Reads ──────────────────────────────────────────────────────

    /**
     * Returns `true` if [productId] is present in the cache.
     *
     * @param productId Product to look up.
     */
    suspend fun hasPurchase(productId: String): Boolean {
        // Taking the mutex makes this read wait for any in-progress removal to finish.
        mutex.withLock { return purchases.containsKey(productId) }
    }

    /**
     * Returns the cache entry for [productId].
     *
     * @param productId Product to retrieve.
     * @return Purchase, or `null` if absent.
     */
    suspend fun getPurchase(productId: String): PurchaseInfo? {
        // Same locking as hasPurchase; a product still being loaded or removed may read as absent
        // or stale.
        mutex.withLock { return purchases[productId] }
    }

    // ─── Writes ─────────────────────────────────────────────────────

    /**
     * Removes the entry for [productId] if present.
     *
     * @param productId Product to remove.
     */
    fun removePurchase(productId: String) {
        // Fire-and-forget: removal happens later on the main scope, so an immediate hasPurchase
        // may still return true.
        scope.launchWithSupervisorJob { PurchaseRemoveTask(productId) }
    }

    // ─── Persistence ────────────────────────────────────────────────

    /** Debug-safe snapshot of all stored product IDs. */
    override fun toString(): String =
        TextUtils.join(", ", purchases.keys)

    /** Launches the persistence task on the cache scope. */
    internal fun launchFlush() { scope.launchWithSupervisorJob { PurchaseCacheLauncher() } }
}
