/*
 * Drives the settings screen of a launched main activity row by row and checks what each tap does.
 * A restore with nothing bought hides the loading view and shows the billing-failure alert.
 * Privacy starts a view intent, and rate opens a star dialog whose positive button leads to the
 * store listing. The remaining rows toggle auto-speak, open premium, start an email chooser and
 * open the language screen. Each read takes the next recorded started intent, so the rows are
 * tapped in this order and each intent is read before the next tap.
 */
package com.welnoren.chatgpt_openai.start

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.ui.util.AppPreferences
import app.ui.util.RateAppDialog
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun settingsActionsRunFromTheirRows() {
        // The cast expects AppHost.launch, given the splash class without a first run, to hand
        // back the main activity.
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        // Settings is pushed as a screen of the main fragment with no arguments, and settle lets
        // the transaction finish before rows are looked up by id.
        mainFragment.pushScreenWithAnimate(null, FragmentSetting::class.java.name)
        AppHost.settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each tap is followed by five settle rounds, so chained posts such as a billing callback
        // and then a dialog can run before the assertions.
        fun click(id: Int) { main.findViewById<android.view.View>(id).performClick(); repeat(5) { AppHost.settle() } }

        // Restore with nothing owned: the loading goes and the billing error shows.
        click(R.id.setting_restore)
        assertEquals(android.view.View.GONE, main.findViewById<android.view.View>(R.id.setting_loading).visibility)
        // The platform's android.R.id.message view of the newest alert holds its message, which
        // must equal the billing-failure string.
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.txt_billing_premium_fail), error.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())

        click(R.id.setting_privacy)
        // A started activity may be recorded on the activity's shadow or on the application's
        // shadow, so both are tried in turn; the same pair is used for every later row.
        val privacy = shadowOf(main).nextStartedActivity ?: app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://company.example/privacy-policy.html", privacy.dataString)

        // Rate: a touch on the fourth star gives four stars, and "Rate" opens the Play Store.
        click(R.id.setting_rate)
        val rate = main.supportFragmentManager.findFragmentByTag(RateAppDialog::class.java.name) as RateAppDialog
        val stars = rate.dialog!!.findViewById<android.view.ViewGroup>(R.id.rateApp_ratingBar)
        val fourth = stars.getChildAt(3)
        // The event is obtained with down and event time 0 and meta state 0; x is a third of the
        // way into the fourth star and y is 10 inside the bar, so the press lands within that
        // star.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, fourth.left + fourth.width / 3f, 10f, 0))
        assertEquals(4f, rate.rating)
        (rate.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals("https://play.google.com/store/apps/details?id=com.chatbot.ai.aichat.openaibot.chat", (shadowOf(main).nextStartedActivity ?: app.nextStartedActivity).dataString)

        // The speak-aloud toggle, premium and feedback.
        click(R.id.setting_auto_speak)
        // The default of false makes the check fail if the toggle never wrote the key.
        assertTrue(AppPreferences.getBoolean("ENABLE_AUTO_SPEAK", false))
        click(R.id.setting_premium)
        // The premium screen is compared by its class name as a string, not by a class reference.
        assertEquals("com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity", (shadowOf(main).nextStartedActivity ?: app.nextStartedActivity).component!!.className)
        click(R.id.setting_feedback)
        val feedback = shadowOf(main).nextStartedActivity ?: app.nextStartedActivity
        // Feedback goes through a chooser, so the mail intent is the chooser's EXTRA_INTENT and
        // the address is the first entry of its EXTRA_EMAIL array.
        assertEquals(Intent.ACTION_CHOOSER, feedback.action)
        assertEquals("feedback@company.example", (feedback.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!)[0])

        click(R.id.setting_language)
        val language = shadowOf(main).nextStartedActivity ?: app.nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The language screen learns which screen opened it through the key_from_screen extra.
        assertTrue(language.getStringExtra("key_from_screen") == "FragmentSetting")
    }
}
