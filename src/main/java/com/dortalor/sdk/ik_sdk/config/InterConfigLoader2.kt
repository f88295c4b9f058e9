/*
 * Loads the production interstitial config from a JSON object and hands it to AdDataRepository
 * when it holds data. A key suffix from DataPrefsAsync selects a suffix-specific entry first, and
 * control falls through to the generic entry only when that entry yields no DTO or empty data. The
 * outer runCatching swallows every exception, so load never throws and its caller gets no failure
 * signal.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.extensions.log
import com.dortalor.sdk.ik_sdk.prefs.DataPrefsAsync
import org.json.JSONObject

internal class InterConfigLoader2(
    private val config: JSONObject?
) {

    suspend fun load() {
        runCatching<Unit> {
            // Prefer the suffix-specific inter config; fall back to the generic key when it has no data.
            val keySuffix = DataPrefsAsync.getDataKeySuffix()
            if (keySuffix.isNotBlank()) {
                val prodDataInterSuffix = config?.getString("prod_data_inter_$keySuffix")
                // A parse failure of the suffix entry becomes null here instead of aborting load,
                // so it still reaches the generic fallback.
                val suffixInter = runCatching {
                    SDKDataHolder.getObject(prodDataInterSuffix, IKSdkProdInterDto::class.java)
                }.getOrNull()
                RemoteConfigHolder.logMessage("getDefaultXml") { describeSuffixInterState(keySuffix, suffixInter) }
                if (suffixInter != null && !suffixInter.data.isNullOrEmpty()) {
                    if (RemoteConfigHolder.getAdDataRepository() != null) {
                        AdDataRepository.saveProdInter(suffixInter)
                    }
                    // Returning here skips the generic key, so a non-empty suffix config wins even
                    // when the generic entry also has data.
                    return@runCatching
                }
            }
            val prodDataInter = config?.getString("prod_data_inter")
            SDKDataHolder.getObject(prodDataInter, IKSdkProdInterDto::class.java).also {
                RemoteConfigHolder.logMessage("getDefaultXml") { describeInterState(it) }
                if (!it?.data.isNullOrEmpty() && it != null && RemoteConfigHolder.getAdDataRepository() != null) {
                    AdDataRepository.saveProdInter(it)
                }
            }
        }
    }

    private companion object {
        private fun describeSuffixInterState(keySuffix: String, inter: IKSdkProdInterDto?): String {
            return "configInter and _$keySuffix =${(!inter?.data.isNullOrEmpty()).log()}"
        }

        private fun describeInterState(inter: IKSdkProdInterDto?): String {
            return "configInter=${(!inter?.data.isNullOrEmpty()).log()}"
        }
    }
}
