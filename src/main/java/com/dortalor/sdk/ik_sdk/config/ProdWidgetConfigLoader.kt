/*
 * Parses "prod_data_widget" from the given JSON into an IKSdkProdWidgetDto, logs it lazily, and
 * hands it to ProdWidgetSaveBlock on the IO dispatcher. Errors are wrapped in a Result.
 */
package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.cache.ProdWidgetSaveBlock
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdWidgetConfigLoader(
    private val json: JSONObject?,
) {
    companion object {
        @JvmStatic
        fun logWidgetConfig(dto: IKSdkProdWidgetDto?): String =
            "configWidget=${ValueFormatter.format(!dto?.data.isNullOrEmpty())}"
    }

    suspend fun load(): Result<Unit> = runCatching {
        val configWidget = json?.getString("prod_data_widget")
        val executor = SDKDataHolder.getObject(configWidget, IKSdkProdWidgetDto::class.java)
        SdkGlobals.logLazy("getDefaultXml", DtoMappingCallable(executor, 3) as () -> String)
        // Both a non-empty widget list and a loaded ad data repository are required. If either is
        // missing, the call still succeeds but nothing is saved.
        if (!executor?.data.isNullOrEmpty() && executor != null && SdkGlobals.adDataRepository.value != null) {
            executor.let { withContext(Dispatchers.IO) { ProdWidgetSaveBlock(it) } }
        }
    }
}
