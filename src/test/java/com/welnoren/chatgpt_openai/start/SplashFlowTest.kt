/*
 * Both tests launch the splash screen with firstRun set, which takes the onboarding path. The
 * first test checks that remote config reached preferences, that today's free-message quota was
 * refilled, that a start event reached analytics, and that onboarding shows with no open ad. The
 * second walks the onboarding pages, the animated last page and the survey, closes an interstitial
 * if one starts, and ends on the main activity with the first-open flag cleared.
 */
package com.welnoren.chatgpt_openai.start

import androidx.viewpager2.widget.ViewPager2
import app.ui.util.AppPreferences
import app.ui.util.DateFormatter
import app.ui.util.IntroFragment
import app.ui.util.OnboardHappyFragment
import app.ui.util.SurveyFragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.android.gms.ads.AdActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    @Test
    fun firstRunLoadsConfigThenShowsOnboarding() {
        val splash = AppHost.launch(SplashActivity::class.java, firstRun = true) as SplashActivity
        // The remote config was loaded and copied into prefs, and today's quota refilled.
        assertTrue(splash.viewModel.isRemoteConfigLoaded)
        val prefs = AppPreferences.getPrefs()!!
        // The -1 defaults make an absent key fail instead of matching by chance.
        assertEquals(2, prefs.getInt("number_free_chat_next_day", -1))
        // The refill marker key is a fixed prefix plus today's date from DateFormatter, so each
        // day has its own key.
        assertTrue(prefs.getBoolean("reset_available_free_message" + DateFormatter.formatDate(System.currentTimeMillis()), false))
        assertEquals(5, prefs.getInt(AppPreferences.SAVE_NUMBER_REMAIN, -1))
        // The start time reached analytics under its tracking name.
        assertTrue(FirebaseAnalytics.getInstance(splash).events.containsKey("app_start_track"))
        // No open ad showed (the SDK has none), and the onboarding is on screen.
        assertFalse(splash.mIsShowOpenAds)
        // Fragments are tagged with their class name; the !! fails the test if the intro was never
        // added.
        assertTrue(splash.supportFragmentManager.findFragmentByTag(IntroFragment::class.java.name)!!.isVisible)
    }

    @Test
    fun onboardingContinuesToSurveyThenMainScreen() {
        val splash = AppHost.launch(SplashActivity::class.java, firstRun = true) as SplashActivity
        val pager = splash.findViewById<ViewPager2>(R.id.vpOnboard)
        // Jumps straight to page 1; settle lets the pager create that page's fragment before its
        // button is clicked.
        pager.currentItem = 1
        AppHost.settle()
        clickContinueOnPage(splash, 1)
        // Each Continue advances the pager by exactly one page.
        assertEquals(2, pager.currentItem)
        clickContinueOnPage(splash, 2)
        assertEquals(3, pager.currentItem)
        // The three images come in at 400, 900 and 1400 ms.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS)
        val intro = splash.supportFragmentManager.findFragmentByTag(IntroFragment::class.java.name)!!
        // single() fails if the intro's child manager holds no happy fragment or more than one.
        val happy = intro.childFragmentManager.fragments.filterIsInstance<OnboardHappyFragment>().single()
        assertTrue(happy.requireView().findViewById<android.view.View>(R.id.onboardThird_imgThird).visibility == android.view.View.VISIBLE)
        happy.requireView().findViewById<android.view.View>(R.id.onboardThird_tvGetStarted).performClick()
        AppHost.settle()
        val survey = splash.supportFragmentManager.findFragmentByTag(SurveyFragment::class.java.name)!!
        survey.requireView().findViewById<android.view.View>(R.id.onboard_btnContinue).performClick()
        AppHost.settle()
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The onboarding's end shows an interstitial ("introduction_tier_3"); its user closes it.
        if (next.component!!.className == AdActivity::class.java.name) {
            // The ad activity is built from the started intent, set up and finished at once, which
            // stands for the user closing it, and is then driven through pause, stop and destroy
            // before the next started intent is read.
            Robolectric.buildActivity(AdActivity::class.java, next).setup().apply { get().finish() }.pause().stop().destroy()
            AppHost.settle()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Reaching main must have cleared the first-open flag.
        assertFalse(AppPreferences.isFirstOpenApp())
        val events = FirebaseAnalytics.getInstance(splash).events
        assertTrue(events.containsKey("ft_onboard_ai_assistant") && events.containsKey("ft_onboard_survey"))
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and with
     * default ids that id is the page position.
     */
    private fun clickContinueOnPage(splash: SplashActivity, page: Int) {
        val intro = splash.supportFragmentManager.findFragmentByTag(IntroFragment::class.java.name)!!
        val fragment = intro.childFragmentManager.findFragmentByTag("f$page")!!
        fragment.requireView().findViewById<android.view.View>(R.id.onboard_btnContinue).performClick()
        AppHost.settle()
    }
}
