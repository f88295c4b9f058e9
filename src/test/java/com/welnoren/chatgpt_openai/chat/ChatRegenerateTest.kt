/*
 * Builds a two-turn chat, regenerates the second answer, and checks both the rows and the JSON
 * body of the extra request. Requests are counted through chatRequests, which keeps only bodies
 * with a messages field.
 */
package com.welnoren.chatgpt_openai.chat

import com.google.gson.JsonParser
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.send
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.chatbot.ai.aichat.openaibot.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Regenerate the last answer; the request carries the prompt again as its newest message. */
@RunWith(RobolectricTestRunner::class)
class ChatRegenerateTest : ChatBaseTest() {

    @Test
    fun regenerateLastAnswer() {
        val (_, fragment) = openChat()
        send(fragment, "first question")
        waitUntil("first reply") { rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("first question") }
        send(fragment, "second question")
        waitUntil("second reply") { rowTexts(fragment).size == 4 && rowTexts(fragment)[3].contains("second question") }
        // Counting here lets the wait require exactly one new chat request.
        val before = chatRequests().size

        val list = fragment.binding.chatFmRcv
        list.getChildAt(list.childCount - 1).findViewById<android.view.View>(R.id.ivRegenerate).performClick()
        waitUntil("regenerated reply", shown = { rowTexts(fragment) }) {
            // Four rows after the request means the answer was replaced, not added.
            chatRequests().size == before + 1 && rowTexts(fragment).size == 4 && rowTexts(fragment)[3].contains("You wrote")
        }

        val request = JsonParser.parseString(chatRequests().last()).asJsonObject
        val messages = request.getAsJsonArray("messages")
        val texts = messages.map { it.asJsonObject.getAsJsonArray("content")[0].asJsonObject.get("text").asString }
        // The request is first question, first answer, second question: the old second answer is
        // left out, so the prompt comes last.
        assertEquals(3, messages.size())
        assertEquals("first question", texts[0])
        assertEquals("second question", texts[2])
        val rows = rowTexts(fragment)
        assertEquals(listOf("first question", "second question"), listOf(rows[0], rows[2]))
        // "2 words" matches the two words of the second question, and 3 matches the messages
        // checked above.
        assertTrue(rows[3], rows[3].startsWith("[gpt-4o] You wrote \"second question\" (2 words, 3 messages in the request)."))
    }
}
