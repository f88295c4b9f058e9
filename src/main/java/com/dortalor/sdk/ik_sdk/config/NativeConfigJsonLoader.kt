/*
 * Reads the "sdk_data_native" string from the supplied JSON config, has SDKDataHolder turn it into
 * an IKSdkNativeDto, logs whether a DTO came back, then preloads it through NativePreload on the
 * IO dispatcher. Any exception, including the JSONException getString throws for a missing key, is
 * caught into the returned Result.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.sdk.ik_sdk.cache.NativePreload
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * [IKSdkNativeDto] deserialization from a JSON config + preload ad.
 * Calls SdkGlobals.log("getDefaultXml", ...) and NativePreload.
 */
internal class NativeConfigJsonLoader(
    private val configJson: JSONObject?,
) {
    companion object {
        /**
         * `"sdkNative=" + formatted (dto != null)` log message.
         */
        fun describeNative(dto: IKSdkNativeDto?): String =
            "sdkNative=" + ValueFormatter.format(dto != null)
    }

    suspend fun CoroutineScope.load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            configJson?.getString("sdk_data_native"),
            IKSdkNativeDto::class.java,
        )
        SdkGlobals.log("getDefaultXml") { describeNative(dto) }
        // Preloading runs only when both the DTO and the ad data repository are non-null.
        if (dto != null && SdkGlobals.adDataRepository.value != null) {
            withContext(Dispatchers.IO) { NativePreload(dto)() }
        }
    }
}
