/*
 * Parses the custom collapsible banner section of a supplied JSON object and registers a
 * DtoMappingCallable with SdkGlobals under "getDefaultXml". Then, if an ad repository exists, it
 * syncs the DTO through BannerCollapseCustomSyncAction on the IO dispatcher. The companion builds
 * a label reporting whether a DTO is present.
 */
package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import app.ui.util.MiscUtils
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.sdk.ik_sdk.cache.BannerCollapseCustomSyncAction
import com.dortalor.sdk.ik_sdk.session.AdEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerCollapseCustomJsonLoader(private val json: JSONObject?) {
    companion object {
        @JvmStatic
        fun describeBannerCollapseCustom(dto: IKSdkBannerCollapseCustomDto?): String {
            return MiscUtils.concatTwo("sdkBannerCl=", AdEventDispatcher.ValueFormatter.format(dto != null))
        }
    }

    // Any failure is returned in the result instead of being thrown.
    suspend fun load(): Result<Unit> = runCatching {
        // org.json's getString throws when the key is absent, and runCatching turns that into a
        // failed result instead of an exception.
        val dto = SDKDataHolder.getObjectSdk(
            json?.getString("sdk_data_bn_cl_custom"),
            IKSdkBannerCollapseCustomDto::class.java
        )
        // This is registered before the null check, so it happens even when parsing yields null.
        SdkGlobals.schedule("getDefaultXml", DtoMappingCallable(dto, 7) as () -> String)
        if (dto == null) return@runCatching
        SdkGlobals.adRepositoryState.value ?: return@runCatching
        withContext(Dispatchers.IO) { BannerCollapseCustomSyncAction(dto)() }
    }
}
