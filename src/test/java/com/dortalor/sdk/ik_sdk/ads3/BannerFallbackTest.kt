package com.dortalor.sdk.ik_sdk.ads3

import android.os.Looper
import com.applovin.mediation.ads.MaxAdView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.cache.AdConfigCache
import com.dortalor.sdk.ik_sdk.cache.TimedCache
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// From the program's start with a remote config whose banner networks both have a blank unit: AdMob
// fails, the next network (Ad Manager) fails, and the backup banner unit (MAX) is shown.
@RunWith(RobolectricTestRunner::class)
class BannerFallbackTest {
    @After
    fun restore() {
        System.clearProperty("remote.config.file")
        AdConfigCache.exitCache = TimedCache.CacheEntry(null)
    }

    @Test
    fun failedNetworksFallBackToBackupUnit() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        config.put("sdk_data_banner", config.getString("sdk_data_banner").replace(Regex("\"adUnitId\": \"[^\"]*\""), "\"adUnitId\": \"\""))
        val file = File.createTempFile("remote_config", ".json").apply { writeText(config.toString()); deleteOnExit() }
        System.setProperty("remote.config.file", file.path)
        AdConfigCache.exitCache = TimedCache.CacheEntry(null)

        val activity = AppHost.launch(SplashActivity::class.java)
        val slot = activity.findViewById<IkmWidgetAdView>(R.id.adsViewBanner)
        val end = System.currentTimeMillis() + 10_000
        while (slot.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(slot.getChildAt(0) is MaxAdView)
        val shown = slot.adHolder!!.loadedAd!!
        assertEquals("max", shown.adNetwork)
        assertTrue(shown.isBackup())
    }
}
