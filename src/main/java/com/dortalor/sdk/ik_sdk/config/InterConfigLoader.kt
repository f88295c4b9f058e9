package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.cache.InterPreload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * InterConfigLoader — deserialize sdk_data_inter và preload interstitial ad.
 *
 * Lấy FirebaseRemoteConfig từ [SdkGlobals.remoteConfig], parse
 * field "sdk_data_inter" thành [IKSdkInterDto], rồi preload nếu [SdkGlobals.adDataRepository] đã có giá trị.
 * Field bị thiếu/không hợp lệ → bỏ qua, không crash.
 *
 * @see InterPreload - performs preloading
 */
internal object InterConfigLoader {

    /**
     * Load và preload interstitial config.
     * Suspend function nhận CoroutineScope.
     */
    suspend fun CoroutineScope.load() = runCatching {
        // A null remote config or missing field gives a null dto, and nothing is preloaded.
        val dto = SDKDataHolder.getObjectSdk(
            SdkGlobals.remoteConfig.value?.getString("sdk_data_inter"),
            IKSdkInterDto::class.java,
        )
        // Preload interstitial data trên IO dispatcher
        if (dto != null && SdkGlobals.adDataRepository.value != null) {
            // Runs only when the ad repository already holds a value; otherwise this is a no-op.
            withContext(Dispatchers.IO) {
                // Exceptions here are captured by the surrounding runCatching.
                InterPreload(dto)()
            }
        }
    }
}
