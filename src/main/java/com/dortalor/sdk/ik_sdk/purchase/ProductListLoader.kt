/*
 * Builds the list of purchasable packages in two passes, subscriptions first and then in-app. Each
 * pass gathers ids from the file config cache, a remote config list and a JSON array in
 * AdPreloader.values. It removes duplicates and keeps only ids the billing manager lists. For each
 * kept id it appends an SdkIapPackageDto to productDtos. It then sets that pass's ResultFlag. The
 * id lists and productDtos belong to the caller and are changed in place.
 */
package com.dortalor.sdk.ik_sdk.purchase

import app.ui.util.ProductIdCache
import app.ui.util.ResultFlag
import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder as RemoteConfigLoader
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlinx.coroutines.delay

/**
 * Loads subscription and in-app product lists from multiple sources.
 */
internal class ProductListLoader(
    private val checkRemote: Boolean,
    private val subProductIds: ArrayList<String>,
    private val inAppProductIds: ArrayList<String>,
    private val subsResult: ResultFlag,
    private val repository: ConfigHolder,
    private val productDtos: ArrayList<SdkIapPackageDto>,
    private val inAppResult: ResultFlag,
) {
    suspend fun load(): Result<Unit> {
        // Load subs
        // Check remote config
        if (checkRemote) {
            // loadValues is called on all three iterations, even after it returns values; each
            // empty result adds a one-second wait, so this takes at most about three seconds.
            repeat(3) { if (RemoteConfigLoader.instance.loadValues().isEmpty()) delay(1000) }
        }
        // List product in file config
        subProductIds.addAll((if (IapCache.fileConfig != null) ProductIdCache.subProductIds else null) ?: emptyList())
        // Any failure in the subscription pass is caught and dropped, subsResult stays as it was,
        // and the in-app pass still runs.
        runCatching {
            // List product in local variable
            subProductIds.addAll(RemoteConfigHolder.instance.getStringList("sdk_other_product_id_sub"))
            // List product in remote variable
            runCatching {
                // A missing key gives an empty string, which Gson parses to null, so nothing is
                // added; malformed JSON throws inside this inner runCatching, keeping the ids
                // gathered so far.
                Gson().fromJson(AdPreloader.values["other_sub_id"]?.toString() ?: "", List::class.java)
                    ?.let { subProductIds.addAll((it as List<String>)) }
            }
            // Filter
            val filtered = ArrayList<String>()
            // distinct keeps first-seen order, so [a, b, a] checks a then b; a null manager or
            // product set fails every id.
            subProductIds.distinct().forEach { productId ->
                if (repository.billingManager?.subsProducts?.contains(productId) == true) {
                    filtered.add(productId)
                }
            }
            // Add
            filtered.forEach { productDtos.add(SdkIapPackageDto(it, "subscription")) }
            // True only when at least one id passed the filter.
            subsResult.value = filtered.isNotEmpty()
        }
        // Load inapp
        // List product in file config
        inAppProductIds.addAll((if (IapCache.fileConfig != null) ProductIdCache.inAppProductIds else null) ?: arrayListOf())
        // Only the in-app pass decides the returned Result: failure if it throws, success
        // otherwise.
        return runCatching {
            // List product in local variable
            inAppProductIds.addAll(RemoteConfigHolder.instance.getStringList("sdk_other_product_id_in_app"))
            // List product in remote variable
            runCatching {
                Gson().fromJson(AdPreloader.values["other_pur_id"]?.toString() ?: "", List::class.java)
                    ?.let { inAppProductIds.addAll((it as List<String>)) }
            }
            // Filter
            val filtered = ArrayList<String>()
            inAppProductIds.distinct().forEach { productId ->
                if (repository.billingManager?.inAppProducts?.contains(productId) == true) {
                    filtered.add(productId)
                }
            }
            // Add
            filtered.forEach { productDtos.add(SdkIapPackageDto(it, "inapp")) }
            inAppResult.value = filtered.isNotEmpty()
        }
    }
}
