/*
 * Parses "prod_data_reward" from the given JSON into an IKSdkProdRewardDto through SDKDataHolder,
 * logs it lazily, and passes it to ProdRewardSaveBlock on the IO dispatcher. Thrown exceptions
 * become a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.sdk.ik_sdk.cache.ProdRewardSaveBlock
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdRewardLoader(
    private val json: JSONObject?,
) {
    companion object {
        @JvmStatic
        fun logRewardConfig(dto: IKSdkProdRewardDto?): String =
            "configReward=${ValueFormatter.format(!dto?.data.isNullOrEmpty())}"
    }

    suspend fun load(): Result<Unit> = runCatching {
        val configReward = json?.getString("prod_data_reward")
        val executor = SDKDataHolder.getObject(configReward, IKSdkProdRewardDto::class.java)
        SdkGlobals.logLazy("getDefaultXml", DtoMappingCallable(executor, 2) as () -> String)
        // The save runs only when the DTO has data and SdkGlobals.adDataRepository holds a value.
        // Otherwise the call succeeds without saving.
        if (!executor?.data.isNullOrEmpty() && executor != null && SdkGlobals.adDataRepository.value != null) {
            executor.let { withContext(Dispatchers.IO) { ProdRewardSaveBlock(it) } }
        }
    }
}
