/*
 * Shows an IntroductionTier interstitial at "handle_widget" on the main screen and checks that its
 * paid event is counted. The test waits for the ad activity's intent, then builds AdActivity from
 * that intent. Analytics and Adjust counts are read before the show, so events from the start-up
 * don't affect the deltas.
 */
package com.dortalor.sdk.ik_sdk.tracking

import com.adjust.sdk.Adjust
import app.ui.util.AdShowHelper
import app.ui.util.IntroductionTier
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.google.android.gms.ads.AdActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start: the paid event of an interstitial shown on the main screen becomes a
// revenue event in analytics and in Adjust.
@RunWith(RobolectricTestRunner::class)
class AdRevenueTest {
    @Test
    fun paidInterstitialBecomesRevenueEvent() {
        val activity = AppHost.launch(SplashActivity::class.java) as MainActivity
        val events = FirebaseAnalytics.getInstance(activity).events
        // An event not logged yet counts as 0.
        val before = events["ad_revenue_sdk"] ?: 0
        val tracked = Adjust.trackedAdRevenues.size
        AdShowHelper.show(IntroductionTier(), activity, "handle_widget", object : AdsListener {})
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) AppHost.settle(1)
        // The assertions follow this setup directly, so the revenue events have to be recorded
        // while the ad activity is set up.
        Robolectric.buildActivity(AdActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        assertEquals(before + 1, events["ad_revenue_sdk"])
        // The message lists every recorded event if either event name is missing.
        assertTrue(events.toString(), "ad_revenue_sdk_all" in events && "ad_revenue_by_type" in events)
        assertEquals(tracked + 1, Adjust.trackedAdRevenues.size)
        val revenue = Adjust.trackedAdRevenues.last()
        // The revenue is compared within a 1e-9 tolerance.
        assertEquals(0.0025, revenue.revenue!!, 1e-9)
        assertEquals("USD", revenue.currency)
    }
}
