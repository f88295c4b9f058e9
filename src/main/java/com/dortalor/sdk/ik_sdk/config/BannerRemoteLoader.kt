/*
 * Reads the banner section from the current remote config instead of a supplied JSON object and
 * parses it. When an ad repository exists, it syncs the DTO through BannerSyncAction on the IO
 * dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.sdk.ik_sdk.cache.BannerSyncAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerRemoteLoader {
    // Any failure is returned in the result instead of being thrown.
    suspend fun load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            SdkGlobals.remoteConfigState.value?.getString("sdk_data_banner"),
            IKSdkBannerDto::class.java
        ) ?: return@runCatching
        // Without a repository nothing is synced, yet the result is still a success.
        SdkGlobals.adRepositoryState.value ?: return@runCatching
        withContext(Dispatchers.IO) { BannerSyncAction(dto)() }
    }
}
