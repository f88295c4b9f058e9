package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.cache.FirstAdPreload
import com.dortalor.sdk.ik_sdk.cache.InlineBannerPreload
import com.dortalor.sdk.ik_sdk.cache.OpenPreload
import com.dortalor.sdk.ik_sdk.prefs.WriteBoolPref
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The loaders ConfigPrefetcher runs for the SDK config keys (ConfigKeys.configKeys) that its
// other loaders leave: each parses one key of the config JSON and stores it, as
// InterConfigJsonLoader does for sdk_data_inter. A missing key gives a failed Result.

/** sdk_data_open: the app-open ad units of the first and resume ads. */
class AppOpenConfigLoader(private val config: JSONObject?) {
    suspend fun load(): Result<Unit> = loadSdkData(config, "sdk_data_open", IKSdkOpenDto::class.java) { OpenPreload(it)() }
}

/** sdk_data_first_config: the first ad of a cold start. */
class AppOpenColdFlowLoader(private val config: JSONObject?) {
    suspend fun load(): Result<Unit> = loadSdkData(config, "sdk_data_first_config", IKSdkFirstAdDto::class.java) { FirstAdPreload(it)() }
}

/** sdk_data_nt_fs: the native full-screen ads. */
class CallFullscreenAdLoader(private val config: JSONObject?) {
    suspend fun load(): Result<Unit> = loadSdkData(config, "sdk_data_nt_fs", IKSdkNativeFullScreenDto::class.java) {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKNativeFullScreen()
            insertSDKNativeFullScreen(it)
        }
    }
}

/** sdk_data_reward: the rewarded ads. */
class AppOpenAdsPrecachedLoader(private val config: JSONObject?) {
    suspend fun load(): Result<Unit> = loadSdkData(config, "sdk_data_reward", IKSdkRewardDto::class.java) {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKReward()
            insertSDKReward(it)
        }
    }
}

/** sdk_data_reward_inter: the rewarded interstitials. */
class AppOpenPrecachedLoader(private val config: JSONObject?) {
    suspend fun load(): Result<Unit> = loadSdkData(config, "sdk_data_reward_inter", IKSdkRewardInterDto::class.java) {
        AdDataRepository.getCommonAdsDao()?.apply {
            deleteAllSDKRewardInter()
            insertSDKRewardInter(it)
        }
    }
}

/** sdk_data_banner_inline: the inline banners. */
class MutualAppOpenLoader(private val config: JSONObject?) {
    suspend fun load(): Result<Unit> = loadSdkData(config, "sdk_data_banner_inline", IKSdkBannerInlineDto::class.java) { InlineBannerPreload(it)() }
}

/** key_cmp_request_enable: whether the consent form is asked for, as CmpConfigRequestSaver stores it. */
class ConfigFlagLoader(private val config: JSONObject?) {
    suspend fun load(): Result<Unit> = runCatching {
        val enable = config?.getBoolean("key_cmp_request_enable") ?: false
        withContext(Dispatchers.IO) { WriteBoolPref("cmp_config_request_enable", enable)() }
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun <T> loadSdkData(config: JSONObject?, key: String, type: Class<T>, save: suspend (T) -> Unit): Result<Unit> = runCatching {
    val dto = SDKDataHolder.getObjectSdk(config?.getString(key), type) as T?
    SdkGlobals.log("getDefaultXml") { "$key=${ValueFormatter.format(dto != null)}" }
    if (dto != null && SdkGlobals.adDataRepository.value != null) {
        withContext(Dispatchers.IO) { save(dto) }
    }
}
