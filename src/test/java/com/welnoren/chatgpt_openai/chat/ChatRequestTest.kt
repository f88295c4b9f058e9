/*
 * Checks how the chat view model builds requests from history, and how a failed send shows and
 * recovers. The first test loads a made-up chat straight into the view model and reads the
 * requests it would build. The second drives a real send with the token limit preference at 0,
 * then raises the limit and regenerates.
 */
package com.welnoren.chatgpt_openai.chat

import app.ui.util.AppPreferences
import app.ui.util.ChatMode
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.send
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request's history window (the newest 20 messages) and the error row of a refused request. */
@RunWith(RobolectricTestRunner::class)
class ChatRequestTest : ChatBaseTest() {

    @Test
    fun requestHoldsTheNewest20Messages() {
        val (_, fragment) = openChat()
        // Thirty messages alternate by parity, odd ones sent and even ones received, with time set
        // to the index.
        val details = ArrayList((1..30).map {
            ChatDetailDto(message = "m$it", time = it.toLong(), chatType = if (it % 2 == 1) ChatType.SEND.value else ChatType.RECEIVE.value)
        })
        // A typing placeholder with empty text closes the list, as while an answer is pending.
        details.add(ChatDetailDto(message = "", chatType = ChatType.RECEIVE.value, typing = true))
        fragment.viewModel.initViewChatHistory(ChatBaseDto(1L, details, 1L))

        val texts = fragment.viewModel.getChatRequest(ChatMode.NEW_CHAT).messages!!.map { it.content[0].text }
        // From 31 entries, the new-chat request keeps m11 to m30, the newest 20, and the
        // placeholder is not among them.
        assertEquals((11..30).map { "m$it" }, texts)
        val seeMore = fragment.viewModel.getChatRequest(ChatMode.SEE_MORE).messages!!
        // The see-more request holds 21 messages, one more than the new-chat window.
        assertEquals(21, seeMore.size)
    }

    @Test
    fun refusedRequestShowsTheErrorRow() {
        val (_, fragment) = openChat()
        AppPreferences.getPreferences()!!.edit().putInt("limit_token_for_normal_user", 0).commit()
        send(fragment, "this will fail")
        val error = fragment.getString(R.string.error_chat_unknown)
        waitUntil("the error row", shown = { rowTexts(fragment) }) { rowTexts(fragment) == listOf("this will fail", error) }

        AppPreferences.getPreferences()!!.edit().putInt("limit_token_for_normal_user", 1000).commit()
        val list = fragment.binding.chatFmRcv
        // Regenerate is run on the error row, and the reply is expected to replace it, leaving two
        // rows.
        list.getChildAt(list.childCount - 1).findViewById<android.view.View>(R.id.ivRegenerate).performClick()
        waitUntil("the reply after regenerate", shown = { rowTexts(fragment) }) {
            rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("You wrote \"this will fail\"")
        }
    }
}
