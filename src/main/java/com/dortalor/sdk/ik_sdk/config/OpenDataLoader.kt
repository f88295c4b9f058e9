/*
 * Parses the "prod_data_open" entry of a JSON config into an open-ad DTO, logs it, and stores it
 * through AdDataRepository on the IO dispatcher. The save needs non-empty data and a non-null
 * repository, and any exception, such as a missing key, is returned as a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.extensions.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class OpenDataLoader(
    private val config: JSONObject?
) {

    suspend fun load(): Result<Unit> {
        return runCatching {
            val jsonBody = config?.getString("prod_data_open")
            SDKDataHolder.getObject(jsonBody, IKSdkProdOpenDto::class.java).also { ad ->
                RemoteConfigHolder.logSdkMessage("getDefaultXml", DtoMappingCallable(ad, 1) as () -> String)
                if (!ad?.data.isNullOrEmpty() && ad != null && RemoteConfigHolder.adDataRepositoryLazy.value != null) {
                    withContext(Dispatchers.IO) { AdDataRepository.saveProdOpen(ad) }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun describeOpenConfig(ad: IKSdkProdOpenDto?): String {
            return "configOpen=${(!ad?.data.isNullOrEmpty()).log()}"
        }
    }
}
