package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.cache.FirstAdPreload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * FirstAdConfigLoader — deserialize sdk_data_first_config và preload first ad config.
 *
 * Lấy FirebaseRemoteConfig từ [SdkGlobals.remoteConfig], parse field "sdk_data_first_config"
 * thành [IKSdkFirstAdDto], rồi preload nếu [SdkGlobals.adDataRepository] đã có giá trị.
 * Field bị thiếu/không hợp lệ → bỏ qua, không crash.
 *
 * @see FirstAdPreload - performs preloading
 */
internal object FirstAdConfigLoader {

    /**
     * Load và preload first ad config.
     * Suspend function nhận CoroutineScope.
     */
    suspend fun CoroutineScope.load() = runCatching {
        // Unlike the other loaders this uses getObject, not getObjectSdk, for
        // "sdk_data_first_config".
        val dto = SDKDataHolder.getObject(
            SdkGlobals.remoteConfig.value?.getString("sdk_data_first_config"),
            IKSdkFirstAdDto::class.java,
        )
        // Preload first ad config trên IO dispatcher
        if (dto != null && SdkGlobals.adDataRepository.value != null) {
            // Skipped when the repository has no value yet; the result is still success.
            withContext(Dispatchers.IO) {
                // Preload failures end up in the returned Result, not as exceptions.
                FirstAdPreload(dto)()
            }
        }
    }
}
