package com.dortalor.sdk.ik_sdk.tracking

import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// From the program's start: the SDK's start-up events go through EventSender to analytics
// (app events), and the FCM token task hands it the token.
@RunWith(RobolectricTestRunner::class)
class TrackingEventsTest {
    @Test
    fun startEventsReachAnalytics() {
        AppHost.launch(SplashActivity::class.java)
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        while ((analytics.events["sdk_version_track"] == null || analytics.events["ikn_sdk_tp"] == null || EventSender.token == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(analytics.events.containsKey("sdk_version_track"))
        assertTrue(analytics.events.containsKey("ikn_sdk_tp"))
        // The FCM token of the start-up's token task reaches the event sender.
        assertEquals("local-fcm-token", EventSender.token)
    }
}
