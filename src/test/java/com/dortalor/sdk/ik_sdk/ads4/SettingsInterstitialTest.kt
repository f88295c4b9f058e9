/*
 * Drives the app from the splash to its main screen, opens the settings screen and clicks its
 * widget row. It checks that an interstitial ad screen opens before the topic widget is pinned.
 * The click's effect is read through Robolectric shadows: the next started activity gives the ad's
 * intent, and AppWidgetManager counts the pinned widgets before and after the ad closes.
 */
package com.dortalor.sdk.ik_sdk.ads4

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.android.gms.ads.AdActivity
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import com.welnoren.chatgpt_openai.feature.widget.WidgetTopic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's own interstitial caller: the settings' widget row shows an ad, then does its action. */
@RunWith(RobolectricTestRunner::class)
class SettingsInterstitialTest {
    @Test
    fun widgetRowShowsAnInterstitialThenPinsTheWidget() {
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        mainFragment.pushScreenWithAnimate(null, FragmentSetting::class.java.name)
        AppHost.settle()
        val widgets = AppWidgetManager.getInstance(main)
        // Pin requests are marked as supported so the row's action can add a widget; without this,
        // pinned() would stay 0 and the last assertion would fail.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        fun pinned() = widgets.getAppWidgetIds(ComponentName(main, WidgetTopic::class.java)).size

        main.findViewById<View>(R.id.setting_widget).performClick()
        // The premium check runs off the main thread; wait until the ad opens.
        var next: Intent? = null
        // Polls for at most 10 s, settling one step at a time; if no activity starts in that time,
        // next stays null.
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            AppHost.settle(1)
            next = shadowOf(main).nextStartedActivity
        }
        val ad = Robolectric.buildActivity(AdActivity::class.java, next).setup()
        assertTrue(AppHost.describe(ad.get()).contains("\"Ad\""))
        // While the ad is up no widget is pinned: the row's action waits for the ad to close.
        assertEquals(0, pinned())

        // Finishing the ad and then running pause, stop and destroy closes it as a user would,
        // which lets the row's action run.
        ad.get().finish()
        ad.pause().stop().destroy()
        AppHost.settle()
        assertEquals(1, pinned())
    }
}
