package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import android.os.Looper
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.dortalor.sdk.ik_sdk.purchase.IapCache
import com.dortalor.sdk.ik_sdk.v.q0.a_3
import com.google.android.gms.ads.AdActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash's first ad: the splash hands the SDK its activity, "start" and a listener. */
@RunWith(RobolectricTestRunner::class)
class FirstAdTest {
    private val events = ArrayList<String>()
    private val listener = object : AdsListener {
        override fun onAdsShowed() { events.add("showed") }
        override fun onAdsDismiss() { events.add("dismiss") }
        override fun onAdsShowFail(error: IKAdError) { events.add("fail ${error.code}") }
    }

    /**
     * Starts the app, asks for the first ad as the splash does and waits until the ad opens. (The
     * splash of this tree hands on at once, so the screen it opens stands in for it.)
     */
    private fun firstAd(): Activity {
        val splash = AppHost.launch(SplashActivity::class.java)
        a_3.a(splash, "start", listener)
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(splash).peekNextStartedActivity()?.component?.className != AdActivity::class.java.name &&
            System.currentTimeMillis() < end) AppHost.settle(1)
        return splash
    }

    /** The ad's screen opens and the user closes it. */
    private fun closeAd(splash: Activity) {
        val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        ad.get().finish()
        ad.pause().stop().destroy()
        AppHost.settle()
    }

    // A paid purchase of an earlier test leaves the premium answer cached; start unpaid.
    @Before
    fun unpaid() {
        IapCache.removeAdsCache = Pair(0L, false)
    }

    /** The first ad's show also goes out as the start's app_start_track event (FirstAdShowTracker). */
    @Test
    fun firstAdShownThenDismissed() {
        closeAd(firstAd())
        // The first-ad flow passes on dismiss (and fail), not shown.
        assertEquals(listOf("dismiss"), events)
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 5_000
        while (analytics.lastParams["app_start_track"]?.getString("ad_status") != "showed" && System.currentTimeMillis() < end) AppHost.settle(1)
        AppHost.settle()
        assertEquals("showed", analytics.lastParams["app_start_track"]?.getString("ad_status"))
    }

    @Test
    fun firstAdStillUpAfterTheTimeoutLetsTheAppGoOn() {
        val splash = firstAd()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(listOf("dismiss"), events)
        closeAd(splash)
    }
}
