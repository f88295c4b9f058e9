/*
 * Groups the SDK config loaders into named suspend blocks, one per config area, each run inside
 * the caller's coroutine scope. Within a block the loaders run one after another, in the order
 * written, because each call is awaited before the next begins. Several blocks read a single key
 * from remote config and wrap it in a fresh JSONObject, so the JSON loaders see just that key.
 */
@file:Suppress("FunctionName")

package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.DataPrefsAsync
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The config blocks RemoteConfigLoader.load runs in parallel once remote config values are
// active; each runs the loaders that parse one group of keys into the SDK database.

internal suspend fun CoroutineScope.UpdateConfig() {
    RemoteVersionUpdater()()
}

internal suspend fun CoroutineScope.AdConfig() {
    with(FirstAdConfigLoader) { load() }
}

internal suspend fun CoroutineScope.InterConfig() {
    with(InterConfigLoader) { load() }
}

internal suspend fun CoroutineScope.BannerConfig() {
    ProdWidgetLoader().load()
    BannerRemoteLoader().load()
    with(BannerInlineConfigLoader) { load() }
    // When remote config is unavailable the value is null, and JSONObject.put with null removes
    // the key, so the loader then finds no sdk_data_bn_cl.
    BannerCollapseJsonLoader(JSONObject().put("sdk_data_bn_cl", SdkGlobals.remoteConfig()?.getString("sdk_data_bn_cl"))).load()
    BannerCollapseCustomJsonLoader(JSONObject().put("sdk_data_bn_cl_custom", SdkGlobals.remoteConfig()?.getString("sdk_data_bn_cl_custom"))).load()
}

internal suspend fun CoroutineScope.NativeConfig() {
    AudioIconRemoteLoader().load()
    with(NativeConfigJsonLoader(JSONObject().put("sdk_data_native", SdkGlobals.remoteConfig()?.getString("sdk_data_native")))) { load() }
}

internal suspend fun CoroutineScope.AppOpenConfig() {
    OpenDataPrefetch().prefetch()
    // If the remote value is null, the key is left out of the object, so getString in loadSdkData
    // throws and load returns a failed Result without storing anything.
    AppOpenConfigLoader(JSONObject().put("sdk_data_open", SdkGlobals.remoteConfig()?.getString("sdk_data_open"))).load()
}

internal suspend fun CoroutineScope.RewardConfig() {
    RewardDataPrefetch().prefetch()
}

internal suspend fun CoroutineScope.ConsentConfig() {
    CmpConfigRequestSaver().save()
}

internal suspend fun CoroutineScope.BackupAdConfig() {
    BackupAdRefresher()()
}

internal suspend fun CoroutineScope.SettingsConfig() {
    OtherConfigLoader()()
}

internal suspend fun CoroutineScope.PreloadConfig() {
    loadRemoteSdkData()
}

/**
 * This block and the other empty ones complete at once and load nothing.
 */
internal suspend fun CoroutineScope.RemoteVersionConfig() {}

internal suspend fun CoroutineScope.LoadingConfig() {}

internal suspend fun CoroutineScope.MediationConfig() {}

internal suspend fun CoroutineScope.NetworkConfig() {}

internal suspend fun CoroutineScope.AnalyticsConfig() {
    // Both the plain prod_data_inter key and the variant with DataPrefsAsync's key suffix are
    // handed to configJson together, so the loader can see each one.
    InterConfigLoader2(SdkGlobals.configJson(listOf("prod_data_inter", "prod_data_inter_" + DataPrefsAsync.getDataKeySuffix()))).load()
}

internal suspend fun CoroutineScope.LegacyConfig() {}

internal suspend fun CoroutineScope.SplashConfig() {}

internal suspend fun CoroutineScope.PriceConfig() {}

internal suspend fun CoroutineScope.TrackingConfig() {
    UserBillingLoader()()
}

internal suspend fun CoroutineScope.SessionConfig() {
    NclDataLoader(SdkGlobals.configJson(listOf("sdk_data_ncl"))).load()
}

internal suspend fun CoroutineScope.CacheConfig() {
    CacheConfigSaver().save()
}

internal suspend fun CoroutineScope.SyncConfig() {}

internal suspend fun CoroutineScope.PrefetchConfig() {}

internal suspend fun CoroutineScope.WarmupConfig() {}

internal suspend fun CoroutineScope.FallbackConfig() {}

// The step RemoteConfigUpdateTask runs on the main thread between the sync and the loaders.
internal suspend fun CoroutineScope.MainThreadConfigBlock() {}
