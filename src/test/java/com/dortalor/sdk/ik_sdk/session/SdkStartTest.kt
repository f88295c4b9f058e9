/*
 * Launches the app and polls for the side effects of the SDK's start jobs. The first test waits
 * for the cached DAO, the sdk_version user property, a positive start count and MobileAds
 * initialization. The second test checks that syncUserProperty saves the joined property and that
 * lastTimeGetConfig rises past its earlier value afterwards, which shows the config was fetched
 * again.
 */
package com.dortalor.sdk.ik_sdk.session

import android.os.Looper
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.config.SdkGlobals
import com.dortalor.sdk.ik_sdk.controller.syncUserProperty
import com.dortalor.sdk.ik_sdk.prefs.DataPrefs
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// From the program's start: MyApp starts the SDK's start jobs.
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    /**
     * Idles the main looper and sleeps 20 ms per round, for up to 10 s. It returns the last result
     * of check so callers can assert on it.
     */
    private fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return check()
    }

    /**
     * Null while DataPrefs has no preferences yet or the key is absent.
     */
    private fun pref(key: String): Any? = DataPrefs.preferences?.all?.get(key)

    @Test
    fun startJobsRunAndOpenTheDatabase() {
        AppHost.launch(SplashActivity::class.java)
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(waitFor { AdDataRepository.cachedDao != null && analytics.userProperties["sdk_version"] != null })
        assertEquals("4030400", analytics.userProperties["sdk_version"])
        // A missing start count reads as 0, which fails the check.
        assertTrue(waitFor { (pref("ik_sdk_start_count") as Long? ?: 0L) > 0L && MobileAds.initialized })
    }

    @Test
    fun userPropertyIsSavedAndConfigFetchedAgain() {
        AppHost.launch(SplashActivity::class.java)
        assertTrue(waitFor { SdkGlobals.lastTimeGetConfig() > 0L })
        // Taken only after the first fetch has set a positive value.
        val before = SdkGlobals.lastTimeGetConfig()
        // The short pause lets time pass before the sync, so a new fetch can record a value above
        // before.
        Thread.sleep(5)
        runBlocking { syncUserProperty("tier", "gold") }
        assertTrue(waitFor { SdkGlobals.lastTimeGetConfig() > before })
        // The key and value are joined with an underscore: "tier" and "gold" give "tier_gold".
        assertEquals("tier_gold", pref("iksdk_user_property_type"))
    }
}
