/*
 * Rebuilds a PurchaseCache's purchase map from one delimited string read under the cache's storage
 * key, then sets userId from the version-key value. The first pref read runs on the IO dispatcher
 * before cache.mutex is taken. Parsing and map writes run under the same mutex PurchaseSaver.save
 * uses.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.prefs.ReadBillStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

internal object PurchaseLoader {

    // Stored entries are separated by "#####", the fields of one entry by ">>>>>".
    suspend fun load(cache: PurchaseCache) {
        val storageKey = cache.buildStorageKey()
        val purchaseString = withContext(Dispatchers.IO) {
            ReadBillStringPref(storageKey, "").run()
        }
        // Trailing empty pieces are dropped, so an empty stored string gives no entries.
        val listPaidProducts = purchaseString.split(Pattern.quote("#####").toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        cache.mutex.withLock {
            for (purchase in listPaidProducts) {
                if (!TextUtils.isEmpty(purchase)) {
                    val purchaseStringArray = purchase
                        .split(Pattern.quote(">>>>>").toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // An entry such as ">>>>>" splits to an empty array, so index 0 throws and
                    // runCatching skips that entry.
                    runCatching {
                        // A repeated product key overwrites the earlier entry, and missing fields
                        // become null.
                        cache.purchases[purchaseStringArray[0]] = PurchaseInfo(
                            purchaseStringArray.getOrNull(1),
                            purchaseStringArray.getOrNull(2),
                            purchaseStringArray.getOrNull(3)
                        )
                    }
                }
            }
            val verKey = cache.buildVersionKey()
            // The lock stays held during this IO read, and "0" is the default when nothing is
            // stored.
            cache.userId = withContext(Dispatchers.IO) {
                ReadBillStringPref(verKey, "0").run()
            }
        }
    }
}
