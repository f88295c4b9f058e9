package com.dortalor.sdk.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TimedCache {

    var configCache: CacheEntry<Any?> = CacheEntry(null)

    var bannerCache: CacheEntry<Any?> = CacheEntry(null)
    var interstitialCache: CacheEntry<Any?> = CacheEntry(null)
    var nativeCache: CacheEntry<Any?> = CacheEntry(null)
    var rewardCache: CacheEntry<Any?> = CacheEntry(null)
    var appOpenCache: CacheEntry<Any?> = CacheEntry(null)
    var splashCache: CacheEntry<Any?> = CacheEntry(null)
    var exitCache: CacheEntry<Any?> = CacheEntry(null)
    var collapsibleCache: CacheEntry<Any?> = CacheEntry(null)
    var mrecCache: CacheEntry<Any?> = CacheEntry(null)
    var inlineCache: CacheEntry<Any?> = CacheEntry(null)
    var adaptiveCache: CacheEntry<Any?> = CacheEntry(null)
    var nativeAdvancedCache: CacheEntry<Any?> = CacheEntry(null)

    // Ad-ID levels cache
    private val adIdLevelsCache = HashMap<String, CacheEntry<Int>>()

    var offerCache: CacheEntry<Any?> = CacheEntry(null)
    var dataCache: CacheEntry<Any?> = CacheEntry(null)
    var userCache: CacheEntry<Any?> = CacheEntry(null)
    var sessionCache: CacheEntry<Any?> = CacheEntry(null)

    /**
     * timestamp defaults to 0, so a new entry counts as stale on its first refreshIfStale call.
     */
    data class CacheEntry<T>(val value: T, val timestamp: Long = 0L)

    /**
     * Fetches a new entry on the default dispatcher if the given one is older than
     * 5 minutes or has no value; a failed fetch yields a null value.
     * Returns null while the given entry is still fresh.
     */
    suspend fun <T> refreshIfStale(
        entry: CacheEntry<T?>,
        fetcher: suspend () -> T?
    ): CacheEntry<T?>? {
        val now = System.currentTimeMillis()
        // 5 * 60 * 1000 = 300000 ms; a null value forces a fetch even when the entry is fresh.
        return if (now - entry.timestamp >= 5 * 60 * 1000L || entry.value == null) {
            CacheEntry(
                value = withContext(Dispatchers.Default) {
                    try {
                        fetcher()
                    } catch (_: Throwable) {
                        null
                    }
                },
                timestamp = now
            )
        } else {
            // Null means keep the current entry; callers must not treat it as a cleared value.
            null
        }
    }
}
