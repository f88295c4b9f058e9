/*
 * Opens an empty chat and expects three suggestion rows with the intro visible. It taps the first
 * suggestion and checks that its text becomes the sent row, that a reply follows and that the
 * intro hides.
 */
package com.welnoren.chatgpt_openai.chat

import android.view.View
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Suggested questions under an empty chat; tapping one sends it. */
@RunWith(RobolectricTestRunner::class)
class ChatSuggestionTest : ChatBaseTest() {

    @Test
    fun tappingASuggestionSendsIt() {
        val (_, fragment) = openChat()
        val suggestions = fragment.binding.rvSuggestionQuestion
        waitUntil("suggestions") { suggestions.childCount == 3 }
        assertEquals(View.VISIBLE, fragment.binding.llnIntro.visibility)
        val first = ChatHost.rowText(suggestions.getChildAt(0))
        assertEquals("What can gpt-4o do?", first)

        suggestions.getChildAt(0).performClick()
        // Two rows means exactly the tapped question and one reply, and "You wrote" marks the
        // server's echo of it.
        waitUntil("the reply", shown = { rowTexts(fragment) }) { rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("You wrote") }
        assertEquals(first, rowTexts(fragment)[0])
        assertEquals(View.GONE, fragment.binding.llnIntro.visibility)
    }
}
