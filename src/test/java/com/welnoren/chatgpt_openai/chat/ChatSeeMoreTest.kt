/*
 * Caps the answer length through the token limit preference so the reply comes back cut. It then
 * checks the See more span on that reply and the continuation request its tap sends. The cut
 * answer and the continued one are read from the same last row, which ends up without the span.
 */
package com.welnoren.chatgpt_openai.chat

import android.text.Spanned
import app.ui.util.AppPreferences
import app.ui.util.ClickSpan
import com.google.gson.JsonParser
import com.welnoren.chatgpt_openai.chat.ChatHost.lastAnswerView
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.send
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A cut-off answer gets the "See more" span; tapping it continues the answer. */
@RunWith(RobolectricTestRunner::class)
class ChatSeeMoreTest : ChatBaseTest() {

    @Test
    fun seeMoreContinuesACutAnswer() {
        val (_, fragment) = openChat()
        // With a limit of 4 the reply keeps four words: "[gpt-4o]", "You", "wrote" and the opening
        // quote joined to "tell".
        AppPreferences.getPreferences()!!.edit().putInt("limit_token_for_normal_user", 4).commit()
        send(fragment, "tell me a long story")
        waitUntil("cut reply", shown = { rowTexts(fragment) }) { rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("See more") }

        val answer = lastAnswerView(fragment)
        // See more is expected right after the cut text, separated by a space.
        assertEquals("[gpt-4o] You wrote \"tell See more", answer.text.toString())
        val text = answer.text as Spanned
        val spans = text.getSpans(0, text.length, ClickSpan::class.java)
        assertEquals(1, spans.size)
        // Exactly one ClickSpan is expected, covering just the words See more.
        assertEquals("See more", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString())

        // The span's onClick is called directly with the answer view, as a tap on the span would.
        spans[0].onClick(answer)
        // The continued reply ends with the request-count sentence, which the cut one lacked.
        waitUntil("continued reply", shown = { rowTexts(fragment) }) { rowTexts(fragment)[1].endsWith("messages in the request).") }
        // The request is the prompt, then the cut answer, then the instruction to continue it.
        val messages = JsonParser.parseString(chatRequests().last()).asJsonObject.getAsJsonArray("messages").map { it.asJsonObject }
        assertEquals(listOf("user", "assistant", "user"), messages.map { it.get("role").asString })
        val texts = messages.map { it.getAsJsonArray("content")[0].asJsonObject.get("text").asString }
        assertEquals("tell me a long story", texts[0])
        assertTrue(texts[1], texts[1].startsWith("[gpt-4o] You wrote \"tell"))
        assertTrue(texts[2], texts[2].contains("continue the answer."))
        assertFalse(lastAnswerView(fragment).text.toString().contains("See more"))
    }
}
