/*
 * Does the same parse-and-store step as OtherConfigCacheSaver, but reads other_config_data from
 * the shared remote config. The string becomes AdLevels.eventLevelConfig when it parses to a
 * non-empty map, and is then saved to preferences on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.gson.Gson
import com.dortalor.sdk.ik_sdk.repository.AdLevels
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OtherConfigLoader {

    // The outer result covers reading the value, the inner one parsing and saving it
    suspend operator fun invoke(): Result<Result<Unit>> = runCatching {
        val remoteConfig = RemoteDataManager.remoteConfig
        val otherConfigData = remoteConfig?.getString("other_config_data") ?: ""

        runCatching {
            // A parse exception skips the preference write and fails only the inner result.
            val tempMap = Gson().fromJson<HashMap<String, String>>(otherConfigData, HashMap::class.java)
            tempMap?.let {
                if (it.isNotEmpty()) {
                    AdLevels.eventLevelConfig = it
                }
            }
            withContext(Dispatchers.IO) {
                WriteStringPref("other_config_data", otherConfigData).invoke()
            }
        }
    }
}
