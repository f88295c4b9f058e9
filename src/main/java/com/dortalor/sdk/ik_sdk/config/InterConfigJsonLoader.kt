/*
 * Reads the "sdk_data_inter" string from the supplied JSON config, has SDKDataHolder turn it into
 * an IKSdkInterDto, logs whether a DTO came back, then preloads it through InterPreload on the IO
 * dispatcher. Any exception, including the JSONException getString throws for a missing key, is
 * caught into the returned Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.cache.InterPreload
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * [IKSdkInterDto] deserialization from a JSON config + preload ad.
 * Calls SdkGlobals.log("getDefaultXml", ...) and InterPreload.
 */
internal class InterConfigJsonLoader(
    private val configJson: JSONObject?,
) {
    companion object {
        /**
         * `"sdkInter=" + formatted (dto != null)` log message.
         */
        fun describeInter(dto: IKSdkInterDto?): String =
            "sdkInter=" + ValueFormatter.format(dto != null)
    }

    suspend fun CoroutineScope.load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            configJson?.getString("sdk_data_inter"),
            IKSdkInterDto::class.java,
        )
        SdkGlobals.log("getDefaultXml") { describeInter(dto) }
        // Preloading runs only when both the DTO and the ad data repository are non-null.
        if (dto != null && SdkGlobals.adDataRepository.value != null) {
            withContext(Dispatchers.IO) { InterPreload(dto)() }
        }
    }
}
