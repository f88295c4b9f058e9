/*
 * Copies the "cache_config" string from the given JSON object into preferences and stores its
 * write time. Any exception is returned as a failed Result instead of being thrown.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.WriteLongPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class CacheConfigLoader(
    private val json: JSONObject?,
) {

    private companion object {
        fun logCache(configCache: String): String =
            "getCache=${ValueFormatter.format(configCache.isNotEmpty())}"
    }

    suspend fun load(): Result<Unit> = runCatching {
        // A null json gives an empty string. A missing key makes getString throw, which
        // runCatching turns into a failure.
        val configCache = json?.getString("cache_config") ?: ""
        SdkGlobals.logLazy("getDefaultXml") { logCache(configCache) }
        // A blank value returns success without writing, so the stored copy and its time stay
        // unchanged.
        if (configCache.isBlank()) {
            return@runCatching
        }
        withContext(Dispatchers.IO) { WriteStringPref("cache_ads_dto", configCache)() }
        withContext(Dispatchers.IO) { WriteLongPref("cache_ads_time", System.currentTimeMillis())() }
    }
}
