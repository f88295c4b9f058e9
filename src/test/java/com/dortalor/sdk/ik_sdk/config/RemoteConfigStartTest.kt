/*
 * Launches the app from its splash and waits for work done during its start. That work shows up as
 * an interstitial config stored in the SDK database, number_free_chat in the app's remote config
 * map, and the update-app level set on AdLevels. Each check is polled by waitFor, which idles the
 * main looper between tries so that posted callbacks run while background work goes on.
 */
package com.dortalor.sdk.ik_sdk.config

import android.os.Looper
import app.ui.util.CompletedSignal
import com.dortalor.sdk.ik_sdk.cache.AdDataRepository
import com.dortalor.sdk.ik_sdk.repository.AdLevels
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start: MyApp starts the SDK's remote config, whose loaders store the parsed
// values in the SDK database and hand the app its values.
@RunWith(RobolectricTestRunner::class)
class RemoteConfigStartTest {
    /**
     * Polls every 20 ms for at most 10 s and returns the last result instead of throwing, so each
     * caller decides whether a timeout fails the test.
     */
    private fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return check()
    }

    @Test
    fun startLoadsRemoteConfigIntoDatabaseAndApp() {
        AppHost.launch(SplashActivity::class.java)
        // The database is read off the main thread, as Room requires.
        val storedInter = { runBlocking(Dispatchers.IO) { AdDataRepository.getCommonAdsDao()?.getSDKInter() } }
        // The result is ignored here; the assertNotNull below reports a timeout.
        waitFor { storedInter() != null }
        assertNotNull(storedInter())
        assertTrue(waitFor { CompletedSignal.getRemoteConfigData()["number_free_chat"] != null })
        assertEquals("5", CompletedSignal.getRemoteConfigData()["number_free_chat"]?.getString())
    }

    @Test
    fun updateAppLevelIsReadFromUpdateAppConfig() {
        AppHost.launch(SplashActivity::class.java)
        // An empty userLevel means the update-app config has not been read yet; the equality below
        // fails if it never arrives.
        waitFor { AdLevels.userLevel.isNotEmpty() }
        assertEquals("{\"minVersionCode\": 0}", AdLevels.userLevel)
        assertTrue(!AdLevels.isTrackingLevel())
        assertTrue(!SdkGlobals.loadErrorInit())
    }
}
