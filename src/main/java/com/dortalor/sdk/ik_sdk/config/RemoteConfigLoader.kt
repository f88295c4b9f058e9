package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.repository.AdLevels
import com.dortalor.sdk.ik_sdk.prefs.WriteBoolPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Remote Config Loader - Xử lý logic load config từ Firebase RC
 *
 * Function flow:
 * 1. Đọc "update_app_config" từ RC và cập nhật AdLevels
 * 2. Launch async: UpdateConfig()
 * 3. Check if (System.currentTimeMillis() - lastTimeGetConfig()) < 30s
 *    - If TRUE: log + delay + gọi onDone, return sớm
 *    - If FALSE: tiếp tục
 * 4. Update last time get config
 * 5. Launch 16 async config loading blocks
 * 6. Ghi enable_loadingNCL (IO)
 * 7. Launch settings/cache/sync blocks, ghi max_mediation_config vào aws_mediation_config nếu không rỗng
 * 8. Launch các block còn lại
 * 9. Await all (onDone được gọi sau settingsConfig) + log "on done"
 */
class RemoteConfigLoader {

    /**
     * Main load function
     */
    suspend fun CoroutineScope.load(onDone: (() -> Unit)?) {
        // Step 1: update_app_config from RC, errors are ignored
        runCatching {
            // A missing remote config instance gives an empty string rather than null.
            // setUserLevel then receives "" and the load continues.
            val updateAppConfig = SdkGlobals.remoteConfig()?.getString("update_app_config") ?: ""
            AdLevels.setUserLevel(updateAppConfig)
        }

        // Step 2: Launch async
        val updateConfig = async(Dispatchers.Default) {
            UpdateConfig()
        }

        // Step 3: Check last time config
        val lastTimeConfig = SdkGlobals.lastTimeGetConfig()

        // Within 30000 ms of the last recorded fetch, no config blocks are launched and the stored
        // time stays unchanged. Example: last fetch at 1,000,000 ms and now 1,020,000 ms gives a
        // 20,000 ms gap, so the early return is taken.
        if ((System.currentTimeMillis() - lastTimeConfig) < 30000L) {
            SdkGlobals.log("getDataRemoteConfig") { "LastTimeGetConfig block" }
            delay(500)
            // On the early-return path, onDone runs after a fixed 500 ms delay and does not wait
            // for updateConfig.
            onDone?.invoke()
            return
        }

        // Step 4: Update last time config
        SdkGlobals.setLastTimeGetConfig(System.currentTimeMillis())

        // Step 5: Launch 16 async config loading blocks
        val loadingConfig = async { LoadingConfig() }
        val adConfig = async(Dispatchers.Default) { AdConfig() }
        val rewardConfig = async { RewardConfig() }
        val interConfig = async { InterConfig() }
        val bannerConfig = async { BannerConfig() }
        val nativeConfig = async { NativeConfig() }
        val appOpenConfig = async { AppOpenConfig() }
        val mediationConfig = async { MediationConfig() }
        val networkConfig = async { NetworkConfig() }
        val analyticsConfig = async { AnalyticsConfig() }
        val legacyConfig = async { LegacyConfig() }
        val splashConfig = async { SplashConfig() }
        val consentConfig = async { ConsentConfig() }
        val priceConfig = async { PriceConfig() }
        val trackingConfig = async(Dispatchers.Default) { TrackingConfig() }
        val sessionConfig = async { SessionConfig() }

        // Step 6: enable_loadingNCL, errors are ignored
        runCatching {
            // A missing remote config instance makes this false, and false is written to the
            // preference.
            val enableLoadingNCL = SdkGlobals.remoteConfig()?.getBoolean("enable_loadingNCL") ?: false
            withContext(Dispatchers.IO) {
                WriteBoolPref(
                    "enable_loadingNCL",
                    enableLoadingNCL
                )()
            }
        }

        // These three start only after the enable_loadingNCL write has finished, because
        // withContext suspends until then.
        val settingsConfig = async(Dispatchers.Default) { SettingsConfig() }
        val cacheConfig = async(Dispatchers.Default) { CacheConfig() }
        val syncConfig = async(Dispatchers.Default) { SyncConfig() }

        // Step 7: max_mediation_config from RC -> aws_mediation_config, errors are ignored
        runCatching {
            val maxMediationConfig = SdkGlobals.remoteConfig()?.getString("max_mediation_config") ?: ""
            // A blank or missing value never overwrites the stored aws_mediation_config, so the
            // last non-blank value is kept.
            if (!maxMediationConfig.isBlank()) {
                withContext(Dispatchers.IO) {
                    WriteStringPref(
                        "aws_mediation_config",
                        maxMediationConfig
                    )()
                }
            }
        }

        // Step 8: Launch remaining config blocks
        async(Dispatchers.Default) { PrefetchConfig() }
        // PrefetchConfig and RemoteVersionConfig keep no handle, so they are never awaited here.
        // They still run as children of this scope.
        val warmupConfig = async { WarmupConfig() }
        val backupAdConfig = async { BackupAdConfig() }
        val fallbackConfig = async { FallbackConfig() }
        async { RemoteVersionConfig() }
        val preloadConfig = async { PreloadConfig() }

        // Await all configs in order
        updateConfig.await()
        // onDone waits only for these six blocks. The other blocks may still be running when it is
        // called.
        syncConfig.await()
        adConfig.await()
        mediationConfig.await()
        trackingConfig.await()
        // settingsConfig is the last block that must finish before onDone is called.
        settingsConfig.await()

        // Done
        onDone?.invoke()

        // The remaining awaits only hold this function open until every named block has completed.
        // An exception from any of them is rethrown here.
        cacheConfig.await()
        loadingConfig.await()
        rewardConfig.await()
        interConfig.await()
        nativeConfig.await()
        appOpenConfig.await()
        networkConfig.await()
        analyticsConfig.await()
        splashConfig.await()
        legacyConfig.await()
        consentConfig.await()
        priceConfig.await()
        sessionConfig.await()
        warmupConfig.await()
        backupAdConfig.await()
        fallbackConfig.await()
        preloadConfig.await()
        bannerConfig.await()

        SdkGlobals.log("getDataRemoteConfig") { "on done" }
    }
}
