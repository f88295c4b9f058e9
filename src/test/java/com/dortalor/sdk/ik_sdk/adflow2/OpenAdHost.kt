package com.dortalor.sdk.ik_sdk.adflow2

import android.app.Activity
import com.dortalor.sdk.ik_sdk.repository.FirstAdRepository
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.io.File
import com.dortalor.sdk.ik_sdk.cache.AdConfigCache
import com.dortalor.sdk.ik_sdk.cache.TimedCache
import com.dortalor.sdk.ik_sdk.config.FirstAdConfigLoader
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// From the program's start: the first ad is an app-open ad whose unit fails to load; the custom
// native open ad or the backup open ad shows in its place as the configs say.
object OpenAdHost {
    /** The next screen [from] starts of class [screen], passing over others; null after 20 s. */
    private fun awaitStarted(from: Activity, screen: Class<*>): android.content.Intent? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            val next = shadowOf(from).nextStartedActivity
            if (next == null) AppHost.settle(1) else if (next.component?.className == screen.name) return next
        }
        return null
    }

    /**
     * A returning user: the first start stores the configs (the open unit of [network], blank for
     * one that fails, and the given start screen's open format); at the next start the splash's
     * own first ad is that open ad, or [screen] in place of a failed one. With no [screen] to stand
     * in, the failure goes back to the splash. [label] labels the open unit's adapter.
     */
    fun secondStartOpenAd(startFormat: String, backup: Boolean, screen: Class<out Activity>?, network: String = "admob", unit: String = "", label: String? = null) {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        config.put("sdk_data_first_config", """{"idAuto": 1, "adFormat": "open", "backupAdEnable": $backup, "timeOut": 10000}""")
        config.put("sdk_data_open", """{"idAuto": 1, "label": "open", "adapters": [{${label?.let { "\"label\": \"$it\", " }.orEmpty()}"adNetwork": "$network", "adData": [{"adUnitId": "$unit"}]}]}""")
        config.put("prod_data_open", """{"idAuto": 1, "data": [{"screenName": "start", "adFormat": "$startFormat", "enable": true}]}""")
        System.setProperty("remote.config.file", File.createTempFile("open_rc", ".json").apply { writeText(config.toString()) }.path)
        AppHost.launch(SplashActivity::class.java)
        // The start's own jobs run in no set order and may store the first-ad default after the
        // fetched config; a later fetch stores the config again. The next start is a new process,
        // whose memory holds no first-ad config yet: it reads the stored one.
        runBlocking { coroutineScope { with(FirstAdConfigLoader) { load() } } }
        AdConfigCache.rewardCache = TimedCache.CacheEntry(null)
        assertEquals("open", runBlocking { FirstAdRepository.getFirstAdType() })
        // The user opens the app again; the ad's screen opens and the user closes it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        if (screen != null) {
            val opened = awaitStarted(splash, screen)
            assertEquals(screen.name, opened?.component?.className)
            if (unit.isNotEmpty()) assertEquals(unit, opened?.getStringExtra("adUnitId"))
            Robolectric.buildActivity(screen, opened).setup().also { it.get().finish() }.pause().stop().destroy()
        }
        // The splash goes on to the main screen.
        assertEquals(MainActivity::class.java.name, awaitStarted(splash, MainActivity::class.java)?.component?.className)
    }
}
