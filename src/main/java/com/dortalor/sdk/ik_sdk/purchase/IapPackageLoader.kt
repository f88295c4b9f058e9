/*
 * Builds the purchasable product list in two passes, subscriptions first and then in-app. Each
 * pass gathers ids from the product config, a preloaded string list and a JSON array in remote
 * config. Ids that pass the billing manager's matching check are appended to allProducts with
 * their type, and the matching ResultFlag records whether any passed. The caller's lists are
 * changed in place without de-duplication, so repeated calls or ids found in several sources add
 * duplicates. A failure in the subscription pass is swallowed, and only the in-app pass's outcome
 * is returned.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder
import com.dortalor.sdk.ik_sdk.config.RemoteConfigHolder as ConfigRepository
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import common.core.util.IapProductConfig
import common.core.util.ResultFlag
import kotlinx.coroutines.delay

internal suspend fun loadIapPackages(
    waitForConfig: Boolean,
    currentContext: ArrayList<String>,
    inAppIds: ArrayList<String>,
    repo: ConfigHolder,
    allProducts: ArrayList<SdkIapPackageDto>,
    inAppFlag: ResultFlag,
    subscriptionFlag: ResultFlag
): Result<Unit> {
    if (waitForConfig) {
        // Three checks of the config map, pausing a second after each one that comes back empty
        repeat(3) {
            // At most three seconds of waiting; once the map is non-empty the remaining checks
            // pass without delay, and loading proceeds whether or not it filled.
            if (ConfigRepository.getConfigMap().isEmpty()) delay(1_000L)
        }
    }

    // --- Subscriptions ---
    val baseSubIds = if (IapCache.productConfig != null) IapProductConfig.subscriptionIds else null
    // A null productConfig adds no base ids.
    currentContext.addAll(baseSubIds ?: emptyList())

    kotlin.runCatching {
        currentContext.addAll(
            AdPreloader.getStringList("sdk_other_product_id_sub")
        )

        runCatching {
            val remoteSubJson = RemoteConfigHolder.values
                .get("other_sub_id")
                ?.toString()
                .orEmpty()

            // A missing key gives an empty string, which Gson parses to null, so nothing is added;
            // malformed JSON throws inside this inner runCatching, so the other sources still
            // count.
            Gson().fromJson<List<String>>(remoteSubJson, List::class.java)
                ?.let { currentContext.addAll(it) }
        }

        // Filters a snapshot copy; with no billing manager every id is rejected and the flag ends
        // false.
        val validSubscriptions = currentContext
            .toList()
            .filter { productId ->
                val billingManager = repo.billingManager
                billingManager != null && billingManager.subscriptionCheck.isValid(productId)
            }

        validSubscriptions.forEach { productId ->
            allProducts.add(SdkIapPackageDto(productId, "subscription"))
        }

        // Left unchanged if anything earlier in this block throws, such as getStringList.
        subscriptionFlag.value = validSubscriptions.isNotEmpty()
    }

    // --- In-app ---
    val baseInAppIds = if (IapCache.productConfig != null) IapProductConfig.inAppIds else null
    inAppIds.addAll(baseInAppIds ?: arrayListOf())

    // The result is a failure only when this block throws outside its inner runCatching, for
    // example from getStringList or an isValid check.
    return kotlin.runCatching {
        inAppIds.addAll(
            AdPreloader.getStringList("sdk_other_product_id_in_app")
        )

        runCatching {
            Gson().fromJson<List<String>>(
                RemoteConfigHolder.values.get("other_pur_id")?.toString().orEmpty(),
                List::class.java
            )?.let { inAppIds.addAll(it) }
        }

        val validInApps = inAppIds
            .toList()
            .filter { productId ->
                val billingManager = repo.billingManager
                billingManager != null && billingManager.inAppCheck.isValid(productId)
            }

        validInApps.forEach { productId ->
            allProducts.add(SdkIapPackageDto(productId, "inapp"))
        }

        inAppFlag.value = validInApps.isNotEmpty()
    }
}
