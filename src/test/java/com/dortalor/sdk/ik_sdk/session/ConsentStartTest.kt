package com.dortalor.sdk.ik_sdk.session

import android.os.Looper
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.google.android.ump.UserMessagingPlatform
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start: the consent status the UMP stand-in reports (here: ads may not be
// requested) is saved, and the CMP request switch is read from remote config.
@RunWith(RobolectricTestRunner::class)
class ConsentStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun consentRefused() {
            UserMessagingPlatform.canRequestAds = false
        }

        @AfterClass
        @JvmStatic
        fun consentRestored() {
            UserMessagingPlatform.canRequestAds = true
        }
    }

    @Test
    fun consentStatusAndCmpRequestSwitchAreSaved() {
        AppHost.launch(SplashActivity::class.java)
        val end = System.currentTimeMillis() + 10_000
        val saved = { DataPrefs.preferences?.all?.let { it["cmp_config_request_enable"] == true && it["key_cmp_status"] == false } == true }
        while (!saved() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(saved())
    }
}
