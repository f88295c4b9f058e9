/*
 * Parses the sdk_data_adi entry of the given JSON into an IKSdkAudioIconDto and saves it through
 * AudioIconSaver on the IO dispatcher. A missing key makes getString throw, and that comes back as
 * a failed Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.sdk.ik_sdk.cache.AudioIconSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class AudioIconDataLoader(private val jsonObject: JSONObject?) {

    suspend operator fun invoke(): Result<Unit> = runCatching {
        val audioIconConfig = SDKDataHolder.getObjectSdk<IKSdkAudioIconDto?>(
            jsonObject?.getString("sdk_data_adi"),
            IKSdkAudioIconDto::class.java
        )
        // A null config or an absent repository returns success with nothing saved.
        val config = audioIconConfig ?: return@runCatching
        RemoteDataManager.adDataRepository ?: return@runCatching
        withContext(Dispatchers.IO) {
            AudioIconSaver(config).invoke()
        }
    }
}
