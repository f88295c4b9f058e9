/*
 * Loads the saved IAP product list from a string preference, read on the IO dispatcher, into
 * IapCache.cache. A non-empty parsed list is stamped with the current time. A blank value, an
 * empty list or unparseable JSON each leave an entry stamped 0L with an empty list. Any other
 * exception is swallowed by the outer runCatching and leaves the cache unchanged.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.readBillStringPref
import com.dortalor.sdk.ik_sdk.purchase.CachedProductEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal suspend fun loadIapCache() {
    kotlin.runCatching {
        val raw = withContext(Dispatchers.IO) {
            readBillStringPref("sdk_iap_package", "")
        }

        if (raw.isBlank()) {
            IapCache.cache = CachedProductEntry(0L, arrayListOf())
            return@runCatching
        }

        runCatching {
            Gson().fromJson<ArrayList<SdkIapPackageDto>>(
                raw,
                object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
            )
        }
            .getOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { parsed ->
                IapCache.cache = CachedProductEntry(
                    timestamp = System.currentTimeMillis(),
                    list = parsed
                )
            }
            ?: run {
                // Reached when parsing throws, returns null or yields an empty list.
                IapCache.cache = CachedProductEntry(0L, arrayListOf())
            }
    }
}
