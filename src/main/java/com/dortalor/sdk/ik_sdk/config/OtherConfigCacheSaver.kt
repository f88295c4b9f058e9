/*
 * Applies and caches the other_config_data entry of the given JSON. It logs whether the value is
 * non-empty, parses it as a string map into AdLevels.eventLevelConfig, then writes the raw string
 * to preferences on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.sdk.ik_sdk.repository.AdLevels
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.session.AdLogger
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class OtherConfigCacheSaver(private val jsonObject: JSONObject?) {

    // The outer result covers reading the value, the inner one parsing and saving it
    suspend operator fun invoke(): Result<Result<Unit>> = runCatching {
        // getString throws for a missing key, which fails the outer result; a null JSON object
        // gives an empty string instead.
        val otherConfigData = jsonObject?.getString("other_config_data") ?: ""
        AdLogger.logD("IKRemoteDataManager_") { describeOtherConfig(otherConfigData) }
        runCatching {
            val tempMap = Gson().fromJson<HashMap<String, String>>(otherConfigData, HashMap::class.java)
            tempMap?.let {
                // An empty or null map keeps the previous eventLevelConfig, but the raw string is
                // still written below.
                if (it.isNotEmpty()) {
                    AdLevels.eventLevelConfig = it
                }
            }
            withContext(Dispatchers.IO) {
                WriteStringPref("other_config_data", otherConfigData).invoke()
            }
        }
    }

    private companion object {
        /**
         * Reports only whether the data is non-empty, never its content.
         */
        fun describeOtherConfig(data: String): String =
            "getDefaultXml_ otherConfigData=${ValueFormatter.format(data.isNotEmpty())}"

    }
}
