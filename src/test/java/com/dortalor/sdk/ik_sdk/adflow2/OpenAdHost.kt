package com.dortalor.sdk.ik_sdk.adflow2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.repository.FirstAdRepository
import com.dortalor.sdk.ik_sdk.v.q0.a_3
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// From the program's start: the first ad is an app-open ad whose unit fails to load; the custom
// native open ad or the backup open ad shows in its place as the configs say (issue 11).
object OpenAdHost {
    private val events = ArrayList<String>()
    private val listener = object : AdsListener {
        override fun onAdsDismiss() { events.add("dismiss") }
        override fun onAdsShowFail(error: IKAdError) { events.add("fail ${error.code}") }
    }

    /** Starts the app with a failing open unit and the given start screen's open format, and asks for the first ad. */
    fun firstOpenAd(startFormat: String, backup: Boolean, screen: Class<*>) {
        val config = JSONObject(File("stubs/remote_config.json").readText())
        config.put("sdk_data_first_config", """{"idAuto": 1, "adFormat": "open", "backupAdEnable": $backup, "timeOut": 10000}""")
        config.put("sdk_data_open", """{"idAuto": 1, "label": "open", "adapters": [{"adNetwork": "admob", "adData": [{"adUnitId": ""}]}]}""")
        config.put("prod_data_open", """{"idAuto": 1, "data": [{"screenName": "start", "adFormat": "$startFormat", "enable": true}]}""")
        System.setProperty("remote.config.file", File.createTempFile("open_rc", ".json").apply { writeText(config.toString()) }.path)
        // A returning user: the first start's first ad is always an interstitial.
        RuntimeEnvironment.getApplication().getSharedPreferences("ik_sdk_data_lc", 0).edit().putLong("ik_sdk_start_count", 1).commit()
        val splash = AppHost.launch(SplashActivity::class.java)
        // Once the config is stored, the splash reads the first-ad type (SplashDelayLoader) and asks.
        var end = System.currentTimeMillis() + 20_000
        while (runBlocking { FirstAdRepository.getFirstAdType() } != "open" && System.currentTimeMillis() < end) AppHost.settle(1)
        a_3.a(splash, "start", listener)
        // The ad's screen opens (an ad screen the start itself queued before is passed over) and the
        // user closes it; the app goes on.
        end = System.currentTimeMillis() + 20_000
        var opened: android.content.Intent? = null
        while (opened == null && System.currentTimeMillis() < end) {
            val next = shadowOf(splash).nextStartedActivity
            if (next == null) AppHost.settle(1) else if (next.component?.className == screen.name) opened = next
        }
        assertEquals(screen.name, opened?.component?.className)
        Robolectric.buildActivity(screen as Class<android.app.Activity>, opened).setup().also { it.get().finish() }.pause().stop().destroy()
        AppHost.settle()
        assertEquals(listOf("dismiss"), events)
    }
}
