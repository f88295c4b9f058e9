package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.cache.OpenPreload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Parses sdk_data_open (the app-open ad units the first and resume ads show) into [IKSdkOpenDto]
 * and stores it, as InterConfigLoader does for sdk_data_inter.
 */
internal object OpenConfigLoader {
    suspend fun CoroutineScope.load() = runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            SdkGlobals.remoteConfig.value?.getString("sdk_data_open"),
            IKSdkOpenDto::class.java,
        )
        if (dto != null && SdkGlobals.adDataRepository.value != null) {
            withContext(Dispatchers.IO) { OpenPreload(dto)() }
        }
    }
}
