/*
 * Saves widget data like ProdWidgetConfigLoader, but reads "prod_data_widget" from the current
 * SdkGlobals.remoteConfig value and skips logging.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.cache.ProdWidgetSaveBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProdWidgetLoader(
) {

    suspend fun load(): Result<Unit> = runCatching {
        val remoteConfig = SdkGlobals.remoteConfig.value
        val configWidget = remoteConfig?.getString("prod_data_widget")
        val executor = SDKDataHolder.getObject(configWidget, IKSdkProdWidgetDto::class.java)
        val configWidgetList = executor?.data

        // If the list is empty or the ad data repository is unset, the call succeeds without
        // saving anything.
        if (!configWidgetList.isNullOrEmpty() && executor != null && SdkGlobals.adDataRepository.value != null) {
            executor.let { withContext(Dispatchers.IO) { ProdWidgetSaveBlock(it) } }
        }
    }
}
