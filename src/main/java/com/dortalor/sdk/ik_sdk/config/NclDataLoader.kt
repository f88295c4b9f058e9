/*
 * Parses the "sdk_data_ncl" entry of a JSON config into a custom NCL DTO, logs it, and stores it
 * through AdDataRepository when its data is non-empty. Failures, such as a missing key or bad
 * JSON, come back as a failed Result instead of being thrown.
 */
package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.extensions.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class NclDataLoader(
    private val config: JSONObject?
) {

    suspend fun load(): Result<Unit> {
        return runCatching {
            val jsonBody = config?.getString("sdk_data_ncl")
            SDKDataHolder.getObject(jsonBody, IKSdkCustomNCLDto::class.java).also { externalData ->
                RemoteConfigHolder.logSdkMessage("getDefaultXml", DtoMappingCallable(externalData, 0) as () -> String)
                // The save happens only for a non-null DTO with data and a resolved repository;
                // the IO switch keeps the write off the caller's dispatcher.
                if (!externalData?.data.isNullOrEmpty() && externalData != null && RemoteConfigHolder.adDataRepositoryLazy.value != null) {
                    withContext(Dispatchers.IO) { AdDataRepository.saveCustomNcl(externalData) }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun describeNclConfig(externalData: IKSdkCustomNCLDto?): String {
            return "configNCL=${(!externalData?.data.isNullOrEmpty()).log()}"
        }
    }
}
