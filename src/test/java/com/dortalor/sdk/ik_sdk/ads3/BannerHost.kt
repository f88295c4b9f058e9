package com.dortalor.sdk.ik_sdk.ads3

import android.os.Looper
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.cache.AdConfigCache
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.cache.TimedCache
import com.dortalor.sdk.ik_sdk.config.SdkGlobals
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Starts the program as a new install with the remote config stand-in's file, changed by an edit. */
object BannerHost {
    /**
     * Called from @BeforeClass, before the application starts: serves the remote config file
     * changed by [edit] (when given) and drops the SDK's database and config caches an earlier test
     * in this JVM left behind.
     */
    fun install(edit: ((JSONObject) -> Unit)? = null) {
        if (edit != null) {
            val config = JSONObject(File("stubs/remote_config.json").readText())
            edit(config)
            val file = File.createTempFile("remote_config", ".json").apply { writeText(config.toString()); deleteOnExit() }
            System.setProperty("remote.config.file", file.path)
        }
        SdkGlobals.setLastTimeGetConfig(0L)
        SdkGlobals.isFetching = false
        SdkGlobals.isOnProcess = false
        AppContextHolder.context = null
        AdDataRepository.cachedDao = null
        IKSdkRoomDB.instance = null
        AdConfigCache.exitCache = TimedCache.CacheEntry(null)
        AdConfigCache.configCache = TimedCache.CacheEntry(null)
        AdConfigCache.offerCache = TimedCache.CacheEntry(null)
        AdConfigCache.dataCache = TimedCache.CacheEntry(null)
        AdConfigCache.collapsibleCache = TimedCache.CacheEntry(null)
    }

    fun uninstall() {
        System.clearProperty("remote.config.file")
    }

    /** Launches the program and returns the main screen's banner slot once it shows something. */
    fun start(): IkmWidgetAdView {
        val slot = AppHost.launch(SplashActivity::class.java).findViewById<IkmWidgetAdView>(R.id.adsViewBanner)
        val end = System.currentTimeMillis() + 10_000
        while ((slot.childCount == 0 || slot.getChildAt(0).id == R.id.shimmer_loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return slot
    }
}
