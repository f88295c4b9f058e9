/*
 * Checks two things on the home page. The server-time label must read today's local date. After a
 * chat is sent and left, the recent-chat list must show it as one row: the sent text and the reply
 * joined by a newline. Tapping that row opens the stream chat screen, whose rows and chatId must
 * match the chat just left.
 */
package com.welnoren.chatgpt_openai.mainscr

import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment
import com.welnoren.chatgpt_openai.stream.StreamHost
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page lists the recent chat (last sent and received) and the server's date; a tap opens it in the stream chat screen. */
@RunWith(RobolectricTestRunner::class)
class HomeSuggestTest : ChatBaseTest() {
    @Test
    fun recentChatAndServerDate() {
        val (activity, main) = MainHost.start()
        val home = MainHost.page<HomeOptimalFragment>(main)
        ChatHost.waitUntil("the server date") { home.tvServerTime.text.isNotEmpty() }
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the label must use that form and
        // the host's current day.
        assertEquals(LocalDate.now().toString(), home.tvServerTime.text.toString())

        activity.handleMoveToChatDetail()
        ChatHost.settle()
        val chat = ChatHost.chatFragment(activity)
        ChatHost.send(chat, "hello home")
        ChatHost.waitUntil("the reply") { ChatHost.rowTexts(chat).size == 2 && ChatHost.rowTexts(chat)[1].contains("hello home") }
        // The reply is read from the last detail entry of the current chat, so the home row check
        // does not depend on the server's wording.
        val reply = chat.viewModel.getCurrentDto().value!!.chatDetail.last().message
        val rows = ChatHost.rowTexts(chat)
        activity.onBackPressedDispatcher.onBackPressed()

        ChatHost.waitUntil("the recent chat", shown = { home.viewModel.listChat.value }) { home.rvRecentChat.childCount == 1 }
        assertEquals("hello home", home.viewModel.listChat.value.single().send)
        assertEquals("hello home\n$reply", ChatHost.rowText(home.rvRecentChat.getChildAt(0)))

        home.rvRecentChat.getChildAt(0).performClick()
        ChatHost.settle()
        // single() fails if there is no stream screen or more than one.
        val stream = activity.supportFragmentManager.fragments.filterIsInstance<ChatBoxWithStreamChatFragment>().single()
        ChatHost.waitUntil("the past chat", shown = { StreamHost.rowTexts(stream) }) { StreamHost.rowTexts(stream) == rows }
        assertEquals(chat.viewModel.getCurrentDto().value!!.chatId, stream.viewModel._currentChatBaseDto.value!!.chatId)
    }
}
