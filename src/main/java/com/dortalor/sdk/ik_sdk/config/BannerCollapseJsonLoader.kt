/*
 * Parses the collapsible banner section of a supplied JSON object and schedules a
 * DtoMappingCallable under "getDefaultXml". When both the DTO and an ad repository are present, it
 * syncs the DTO with BannerCollapseSyncAction on the IO dispatcher. describeBannerCollapse renders
 * whether a DTO exists as a labelled string.
 */
package com.dortalor.sdk.ik_sdk.config

import app.ui.util.DtoMappingCallable
import app.ui.util.MiscUtils
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.sdk.ik_sdk.cache.BannerCollapseSyncAction
import com.dortalor.sdk.ik_sdk.session.AdEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BannerCollapseJsonLoader(private val json: JSONObject?) {
    companion object {
        @JvmStatic
        fun describeBannerCollapse(dto: IKSdkBannerCollapseDto?): String {
            return MiscUtils.concatTwo("sdkBannerCl=", AdEventDispatcher.ValueFormatter.format(dto != null))
        }
    }

    // Any failure is returned in the result instead of being thrown.
    suspend fun load(): Result<Unit> = runCatching {
        val dto = SDKDataHolder.getObjectSdk(
            json?.getString("sdk_data_bn_cl"),
            IKSdkBannerCollapseDto::class.java
        )
        // This runs ahead of the null check below, so the callable is scheduled even for a null
        // DTO.
        SdkGlobals.schedule("getDefaultXml", DtoMappingCallable(dto, 6) as () -> String)
        if (dto == null) return@runCatching
        SdkGlobals.adRepositoryState.value ?: return@runCatching
        withContext(Dispatchers.IO) { BannerCollapseSyncAction(dto)() }
    }
}
