/*
 * Parses the banner section of a supplied JSON object and schedules a DtoMappingCallable under
 * "getDefaultXml". If an ad repository exists, it then saves the DTO through BannerSyncAction on
 * the IO dispatcher. The companion formats a presence flag for the DTO.
 */
package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import app.ui.util.MiscUtils
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.sdk.ik_sdk.cache.BannerSyncAction
import com.dortalor.sdk.ik_sdk.session.AdEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerJsonLoader(private val json: JSONObject?) {
    companion object {
        @JvmStatic
        fun describeBanner(dto: IKSdkBannerDto?): String {
            return MiscUtils.concatTwo("sdkBanner=", AdEventDispatcher.ValueFormatter.format(dto != null))
        }
    }

    // Any failure is returned in the result instead of being thrown.
    suspend fun load(): Result<Unit> = runCatching {
        // A missing key makes getString throw, so load returns a failure.
        val dto = SDKDataHolder.getObjectSdk(
            json?.getString("sdk_data_banner"),
            IKSdkBannerDto::class.java
        )
        // The callable is scheduled even when the DTO is null.
        SdkGlobals.schedule("getDefaultXml", DtoMappingCallable(dto, 5) as () -> String)
        if (dto == null) return@runCatching
        SdkGlobals.adRepositoryState.value ?: return@runCatching
        withContext(Dispatchers.IO) { BannerSyncAction(dto)() }
    }
}
