/*
 * Reads the audio icon section of the current remote config and parses it into a DTO. Only when
 * both the DTO and an ad repository exist does it run AudioIconSaver on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.sdk.ik_sdk.cache.AudioIconSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioIconRemoteLoader {
    // Any failure is returned in the result instead of being thrown.
    suspend fun load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            SdkGlobals.remoteConfigState.value?.getString("sdk_data_adi"),
            IKSdkAudioIconDto::class.java
        ) ?: return@runCatching
        // Both early returns still produce a successful result.
        SdkGlobals.adRepositoryState.value ?: return@runCatching
        withContext(Dispatchers.IO) { AudioIconSaver(dto)() }
    }
}
