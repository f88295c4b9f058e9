package com.dortalor.sdk.ik_sdk.config

/**
 * The queued forced refresh of CacheConfigRefresher: clears the 30 s guard and runs the config
 * loaders again.
 */
internal class ConfigRefreshTask : suspend () -> Unit {
    override suspend fun invoke() {
        SdkGlobals.setLastTimeGetConfig(0L)
        SdkGlobals.runInitBlock(null)
    }
}
