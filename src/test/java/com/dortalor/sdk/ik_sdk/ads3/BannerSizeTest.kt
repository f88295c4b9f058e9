package com.dortalor.sdk.ik_sdk.ads3

import android.os.Looper
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.cache.AdConfigCache
import com.dortalor.sdk.ik_sdk.cache.TimedCache
import com.google.android.gms.ads.AdView
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

// From the program's start on a 392 dp wide xxhdpi screen: the main screen's widget setting asks
// for a "manual_width" banner of 540 px, which the SDK turns into a 180 dp wide inline adaptive
// banner (540 px / density 3); the screen's own width would give 392 dp.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w392dp-h800dp-xxhdpi")
class BannerSizeTest {
    @After
    fun restore() {
        System.clearProperty("remote.config.file")
        AdConfigCache.configCache = TimedCache.CacheEntry(null)
    }

    @Test
    fun manualWidthIsScaledByDensity() {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        config.put("prod_data_widget", config.getString("prod_data_widget").replace("{\"adType\": \"adaptive\"}", "{\"adType\": \"manual_width\", \"width\": 540}"))
        val file = File.createTempFile("remote_config", ".json").apply { writeText(config.toString()); deleteOnExit() }
        System.setProperty("remote.config.file", file.path)
        AdConfigCache.configCache = TimedCache.CacheEntry(null)

        val activity = AppHost.launch(SplashActivity::class.java)
        val slot = activity.findViewById<IkmWidgetAdView>(R.id.adsViewBanner)
        val end = System.currentTimeMillis() + 10_000
        while (slot.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(180, (slot.getChildAt(0) as AdView).adSize!!.width)
    }
}
