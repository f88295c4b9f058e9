/*
 * Opens the language screen, taps the row at the position of "vi" in LanguageActivity.LANGUAGES
 * and presses done. It checks that the app locales become exactly "vi" and that the next started
 * activity is MainActivity.
 */
package com.welnoren.chatgpt_openai.start

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @Test
    fun chosenLanguageBecomesTheAppLocale() {
        val main = AppHost.launch(LanguageActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.language_list)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // chosen row must be on screen.
        list.findViewHolderForAdapterPosition(LanguageActivity.LANGUAGES.indexOf("vi"))!!.itemView.performClick()
        AppHost.settle()
        main.findViewById<android.view.View>(R.id.language_done).performClick()
        AppHost.settle()
        assertEquals("vi", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The start may be recorded on the application or on the activity, so both are looked at.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
