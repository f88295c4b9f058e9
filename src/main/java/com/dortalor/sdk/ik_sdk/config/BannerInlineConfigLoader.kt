package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.sdk.ik_sdk.cache.InlineBannerPreload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BannerInlineConfigLoader — deserialize sdk_data_banner_inline và preload banner inline ads.
 *
 * Lấy FirebaseRemoteConfig từ [SdkGlobals.remoteConfig], parse field "sdk_data_banner_inline"
 * thành [IKSdkBannerInlineDto], rồi preload nếu [SdkGlobals.adDataRepository] đã có giá trị.
 * Field bị thiếu/không hợp lệ → bỏ qua, không crash.
 *
 * @see InlineBannerPreload - performs preloading
 */
internal object BannerInlineConfigLoader {

    /**
     * Load và preload banner inline config.
     * Suspend function nhận CoroutineScope.
     */
    suspend fun CoroutineScope.load() = runCatching {
        // A missing remote config gives a null string here; the dto then comes back null and
        // preload is skipped.
        val dto = SDKDataHolder.getObjectSdk(
            SdkGlobals.remoteConfig.value?.getString("sdk_data_banner_inline"),
            IKSdkBannerInlineDto::class.java,
        )
        // Preload banner inline data trên IO dispatcher
        if (dto != null && SdkGlobals.adDataRepository.value != null) {
            // Preload only runs once the ad repository exists; otherwise this call does nothing
            // and reports success.
            withContext(Dispatchers.IO) {
                // Errors thrown by the preload are captured in the returned Result, not rethrown
                // to the caller.
                InlineBannerPreload(dto)()
            }
        }
    }
}
