package com.dortalor.sdk.ik_sdk.purchase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.prefs.ReadBillStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the IAP package list from the memory cache or the stored JSON,
 * falling back to the temporarily cached purchase.
 */
class IapPackageLoader2 {

    /**
     * Returns the list of IAP packages.
     * Failures while loading are ignored and the list gathered so far is returned.
     */
    suspend fun load(scope: CoroutineScope): ArrayList<SdkIapPackageDto> {
        val entry = IapCache.iapPackageCache
        // The cached list is returned as-is only when its stamp is less than 3 minutes old and it
        // is non-empty; an older non-empty list takes the background refresh path below.
        if (System.currentTimeMillis() - entry.first < 180_000L && entry.second.isNotEmpty()) return entry.second

        var packages = entry.second

        runCatching loader@{
            if (packages.isNotEmpty()) {
                // The refresh runs on the caller's scope and is not awaited, so this call returns
                // the current list without waiting for it.
                scope.launch {
                    IapPackageRefreshTask().run()
                }
            } else {
                runCatching {
                    val json = withContext(Dispatchers.IO) {
                        ReadBillStringPref("sdk_iap_package", "").run()
                    }
                    // Blank or empty data resets the cache and ends loading
                    if (json.isBlank()) {
                        IapCache.iapPackageCache = Pair(0L, ArrayList())
                        // Leaves the whole loader block, so the temp-purchase fallback is skipped
                        // and an empty list is returned.
                        return@loader
                    }
                    val gson = Gson()
                    // Malformed JSON yields an empty list rather than an exception, which then
                    // takes the reset path below.
                    val parsed = runCatching {
                        gson.fromJson<ArrayList<SdkIapPackageDto>>(
                            json,
                            object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                        )
                    }.getOrNull() ?: ArrayList()
                    if (parsed.isEmpty()) {
                        IapCache.iapPackageCache = Pair(0L, ArrayList())
                        return@loader
                    }
                    packages = parsed
                }
                // Also reached when reading the prefs throws, in which case an empty list is
                // cached with a current stamp.
                IapCache.iapPackageCache = Pair(System.currentTimeMillis(), packages)
            }

            if (packages.isNotEmpty()) return@loader

            // Fallback: load temp cache from prefs
            if (IapCache.tempIapPackage == null) {
                runCatching {
                    val gson = IapCache.gson
                    val tempJson = withContext(Dispatchers.IO) {
                        ReadBillStringPref("ik_temp_cache_purchase_history", "").run()
                    }
                    // The temp purchase is read from prefs once; after a successful parse the
                    // memory copy is reused on later calls.
                    IapCache.tempIapPackage = gson.fromJson(tempJson, SdkTempIapPackageDto::class.java)
                }
            }
            val temp = IapCache.tempIapPackage
            if (temp != null) {
                runCatching {
                    // The temp purchase is added only once it is older than 60 seconds; an older
                    // temp entry with 2 products adds 1 more, giving 3.
                    if (System.currentTimeMillis() - temp.time > 60_000L) {
                        packages.add(SdkIapPackageDto(temp.productId, temp.productType))
                    }
                }
            }
        }
        return packages
    }
}
