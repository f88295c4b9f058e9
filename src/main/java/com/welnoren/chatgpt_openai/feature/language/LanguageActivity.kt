/*
 * Lists the languages in LANGUAGES and marks the one saved under KEY_LANGUAGE, or "en" when none
 * is saved. The done button goes through SwitchLambda kind 15. onViewClick saves the choice,
 * applies it as the application locale and restarts MainActivity in a fresh task. onResume starts
 * resumeAdsCoroutine each time the screen comes back.
 */
package com.welnoren.chatgpt_openai.feature.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AdShowHelper
import app.ui.util.AppPreferences
import app.ui.util.IntroductionTier
import app.ui.util.LanguageAdapter
import app.ui.util.SwitchLambda
import app.ui.util.resumeAdsCoroutine
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.feature.MainActivity
import kotlinx.coroutines.launch

/** The language screen: the chosen language becomes the app's locale and the main screen opens again. */
class LanguageActivity : BaseActivity() {
    var mIsResumeAds = false
    val adapter = LanguageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        findViewById<RecyclerView>(R.id.language_list).apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            adapter = this@LanguageActivity.adapter
        }
        // When preferences are unavailable the selection stays null, and done does nothing while
        // it is null.
        adapter.selected = AppPreferences.getPreferences()?.getString(KEY_LANGUAGE, "en")
        adapter.submitLanguages(LANGUAGES)
        findViewById<View>(R.id.language_done).setOnClickListener { SwitchLambda(15, this).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { resumeAdsCoroutine() }
    }

    /** The resume ad of this screen. */
    fun initShowAds() {
        // Shows the ad placement "resume_language" bound to this lifecycle, with a listener that
        // overrides nothing.
        AdShowHelper.show(IntroductionTier(lifecycle), this, "resume_language", object : AdsListener {})
    }

    companion object {
        const val KEY_LANGUAGE = "key_language"
        val LANGUAGES = listOf("en", "es", "fr", "de", "pt", "vi", "hi", "ja", "ko")

        /** Done: the selected language is saved and applied, and the main screen opens. */
        @JvmStatic
        fun onViewClick(activity: LanguageActivity, view: View): Any? {
            // With no selection, nothing is saved or restarted. Choosing "fr" stores "fr", sets
            // the locale tags to "fr" and clears the task, so MainActivity starts alone.
            val code = activity.adapter.selected ?: return null
            AppPreferences.getPreferences()?.edit()?.putString(KEY_LANGUAGE, code)?.apply()
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
            activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
            return null
        }
    }
}
