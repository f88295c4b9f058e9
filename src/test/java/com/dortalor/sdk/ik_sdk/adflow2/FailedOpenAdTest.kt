/*
 * Checks a returning user's first app-open ad that fails with backup off and no screen to show in
 * its place; secondStartOpenAd itself asserts that the splash still reaches the main screen.
 */
package com.dortalor.sdk.ik_sdk.adflow2

import com.google.firebase.analytics.FirebaseAnalytics
import com.welnoren.chatgpt_openai.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FailedOpenAdTest {
    @After
    fun clear() = System.clearProperty("remote.config.file").let {}

    /** The splash goes on, and the failed first ad goes out as the start's app_start_track event (FirstOpenAppFailTracker). */
    @Test
    fun failedOpenAdWithNoStandInLetsTheSplashGoOn() {
        OpenAdHost.secondStartOpenAd("open", false, null)
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // Waits up to 5 s, settling one step per pass, for the start's event to carry show_failed;
        // on a timeout the assertion after the loop fails.
        val end = System.currentTimeMillis() + 5_000
        while (analytics.lastParams["app_start_track"]?.getString("ad_status") != "show_failed" && System.currentTimeMillis() < end) AppHost.settle(1)
        assertEquals("show_failed", analytics.lastParams["app_start_track"]?.getString("ad_status"))
    }
}
