package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.repository.AdLevels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RemoteConfigUpdateTask {

    /**
     * Steps run in order: sync on a background dispatcher, then the main-thread block, then the
     * update config is read from the fetched remote config.
     */
    suspend fun run() {
        withContext(Dispatchers.Default) { RemoteConfigSync().sync() }
        withContext(Dispatchers.Main) { MainThreadConfigBlock() }
        val updateValue = SdkGlobals.remoteConfig.value
        val updateConfig = updateValue?.getString("update_app_config") ?: ""
        AdLevels.updateAppConfig = updateConfig
        SdkGlobals.logLazy("FirebaseRemoteCallback") { logFetchConfig() }
        // Guards against re-entry; a second run while isFetching is set skips the init block
        // instead of running it twice.
        if (SdkGlobals.isFetching) return
        SdkGlobals.isFetching = true
        SdkGlobals.runInitBlock(null)
        SdkGlobals.isFetching = false
    }

    private companion object {
        fun logFetchConfig(): String =
            buildString {
                append("onComplete onFetchConfig=")
                append(SdkGlobals.fetchState())
            }
    }
}
