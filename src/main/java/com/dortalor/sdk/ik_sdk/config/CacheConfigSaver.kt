/*
 * Does the same cache write as CacheConfigLoader, but reads "cache_config" from the current
 * SdkGlobals.remoteConfig value and does no logging.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CacheConfigSaver {

    suspend fun save(): Result<Unit> = runCatching {
        val remoteConfig = SdkGlobals.remoteConfig.value
        // With no remote config loaded, this is an empty string, which leads to an early
        // successful return with nothing written.
        val configCache = remoteConfig?.getString("cache_config") ?: ""

        if (configCache.isBlank()) {
            return@runCatching
        }

        withContext(Dispatchers.IO) {
            WriteStringPref("cache_ads_dto", configCache)()
        }
        withContext(Dispatchers.IO) {
            WriteLongPref("cache_ads_time", System.currentTimeMillis())()
        }
    }
}
