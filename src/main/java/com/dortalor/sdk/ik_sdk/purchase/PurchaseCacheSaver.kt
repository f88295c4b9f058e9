package com.dortalor.sdk.ik_sdk.purchase

import android.text.TextUtils
import com.dortalor.sdk.ik_sdk.prefs.writeBillStringPref
import java.util.Date

/**
 * Async saver that persists the in-memory purchase cache to the prefs,
 * then bumps the user version stamp.
 */
class PurchaseCacheSaver(private val cache: IapCacheStore) {

    /**
     * Serialises each payment entry as "key>>>>>responseData>>>>>signature>>>>>productType"
     * joined by "#####", writes it to the cache key, then updates the user-id stamp.
     */
    suspend fun save() {
        val entries = ArrayList<String>()
        val mutex = cache.mutex
        // The lock is held until the prefs writes are done, so a save that built its strings
        // earlier cannot land after a later one.
        mutex.lock()
        try {
            for (orderId in cache.purchases.keys) {
                // A key without a payment still produces an entry, with the three payment fields
                // written as "null".
                val payment = cache.purchases[orderId]
                entries.add(
                    orderId + ">>>>>" +
                        payment?.responseData + ">>>>>" +
                        payment?.signature + ">>>>>" +
                        payment?.productType
                )
            }
            val packed = TextUtils.join("#####", entries)
            writeBillStringPref(cache.cacheKey, packed)
            // The stamp is the save time in milliseconds and is written only after the purchases are
            // stored.
            cache.setUserId(Date().time.toString())
            writeBillStringPref(cache.versionKey, cache.userId)
        } finally {
            mutex.unlock()
        }
    }
}
