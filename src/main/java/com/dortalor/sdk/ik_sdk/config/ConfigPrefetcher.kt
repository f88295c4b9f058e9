/*
 * Starts many loaders at once, each fed the same optional config JSON, as async jobs in the
 * caller's scope. Two inline steps copy single config values into preferences on the IO
 * dispatcher, while the jobs keep running. prefetch returns only after every job has been awaited,
 * and then logs a closing label.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.sdk.ik_sdk.prefs.WriteBoolPref
import com.dortalor.sdk.ik_sdk.prefs.WriteStringPref
import com.dortalor.sdk.ik_sdk.session.ValueFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ConfigPrefetcher(private val config: JSONObject?) {

    companion object {
        /**
         * Joins the fixed parts with one space, giving "on dome".
         */
        fun getLabel(): String {
            val parts = listOf(
                "on",
                "dome"
            )
            return parts.joinToString(" ")
        }

        /**
         * Reports only whether the raw string is non-empty. An empty string logs false; a single
         * space logs true.
         */
        fun describeConfigMap(rawConfigState: String): String {
            return "configMap=${ValueFormatter.format(rawConfigState.length > 0)}"
        }
    }

    /**
     * Jobs with no dispatcher use the receiver scope's context. Because the jobs are started in
     * the caller's scope, a failing job is subject to that scope's cancellation rules.
     */
    suspend fun CoroutineScope.prefetch() {
        // Each job runs its loader over the config JSON (the jobs built the loaders and never ran them).
        val appOpenJob = async { AppOpenConfigLoader(config).load() }
        val splashJob = async { with(InterConfigJsonLoader(config)) { load() } }
        val appOpenAdsPrecachedJob = async { AppOpenAdsPrecachedLoader(config).load() }
        val iAppOpenPrecachedJob = async { AppOpenPrecachedLoader(config).load() }
        val selectedNativeJob = async { with(NativeConfigJsonLoader(config)) { load() } }
        val mutualBannerJob = async { BannerJsonLoader(config).load() }
        val mutualInterJob = async { DefaultConfigLoader(config).load() }
        val mutualAppOpenJob = async { MutualAppOpenLoader(config).load() }
        val interstitialJob = async { InterConfigLoader2(config).load() }
        val mutualRewardedJob = async { ProdRewardLoader(config).load() }
        val rewardedInterJob = async { OpenDataLoader(config).load() }

        val widgetConfigJob = async { ProdWidgetConfigLoader(config).load() }
        val callFullscreenAdJob = async { CallFullscreenAdLoader(config).load() }
        val ignoredAdEventsJob = async(Dispatchers.Default) { UserBillingIgnoreParser(config)() }
        val selectedNativeByLayoutJob = async { NclDataLoader(config).load() }

        // Failures while persisting the flag are swallowed
        runCatching {
            // JSONObject.getBoolean throws if the key is missing or not a boolean, so no pref is
            // written then. A null config writes false.
            val enableLoading = config?.getBoolean("enable_loadingNCL") ?: false
            withContext(Dispatchers.IO) {
                WriteBoolPref("enable_loadingNCL", enableLoading)()
            }
        }

        val updateIconStateJob = async(Dispatchers.Default) { OtherConfigCacheSaver(config)() }

        val loadCachedStateJob = async(Dispatchers.Default) { CacheConfigLoader(config).load() }

        runCatching {
            // A null config gives "". A missing key throws, which skips both the log and the
            // write.
            val rawConfig = config?.getString("max_mediation_config") ?: ""
            SdkGlobals.log("getDefaultXml") { describeConfigMap(rawConfig) }

            // This test is stricter than the log's length check. A whitespace-only value is logged
            // as present but is not stored.
            if (!rawConfig.isBlank()) {
                withContext(Dispatchers.IO) {
                    WriteStringPref("aws_mediation_config", rawConfig)()
                }
            }
        }

        val appOpenColdFlowJob = async { AppOpenColdFlowLoader(config).load() }

        val loadBannerCollapseJob = async { BannerCollapseJsonLoader(config).load() }

        val configFlagJob = async { ConfigFlagLoader(config).load() }

        val loadAudioIconJob = async { AudioIconDataLoader(config)() }

        val loadBannerCollapseCustomJob = async { BannerCollapseCustomJsonLoader(config).load() }

        // The await order does not change when the jobs run, since all are already started. Only
        // the point where a failure is rethrown depends on it.
        mutualInterJob.await()
        ignoredAdEventsJob.await()
        updateIconStateJob.await()
        loadCachedStateJob.await()
        appOpenJob.await()
        splashJob.await()
        appOpenAdsPrecachedJob.await()
        selectedNativeJob.await()
        mutualBannerJob.await()
        mutualAppOpenJob.await()
        interstitialJob.await()
        rewardedInterJob.await()
        mutualRewardedJob.await()
        widgetConfigJob.await()
        callFullscreenAdJob.await()
        selectedNativeByLayoutJob.await()
        appOpenColdFlowJob.await()
        loadBannerCollapseJob.await()
        configFlagJob.await()
        loadBannerCollapseCustomJob.await()
        iAppOpenPrecachedJob.await()
        loadAudioIconJob.await()

        // Runs only after every await returns normally.
        SdkGlobals.log("getDefaultXml") { getLabel() }
    }
}
