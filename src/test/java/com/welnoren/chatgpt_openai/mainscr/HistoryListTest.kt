/*
 * Builds one stored chat by sending a message from a freshly opened chat, then goes back to the
 * main screen. The history tab must list exactly one row, starting with that message. Tapping the
 * row opens a new chat fragment instance that shows the same rows and carries the same chatId.
 */
package com.welnoren.chatgpt_openai.mainscr

import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.history.HistoryChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history page lists the stored chats; a tap opens the chat with its messages. */
@RunWith(RobolectricTestRunner::class)
class HistoryListTest : ChatBaseTest() {
    @Test
    fun historyOpensPastChat() {
        val (activity, main) = MainHost.start()
        // The chat is opened straight from the activity; the history check below expects this to
        // be the only stored chat.
        activity.handleMoveToChatDetail()
        ChatHost.settle()
        val chat = ChatHost.chatFragment(activity)
        ChatHost.send(chat, "for the history")
        ChatHost.waitUntil("the reply") { ChatHost.rowTexts(chat).size == 2 && ChatHost.rowTexts(chat)[1].contains("for the history") }
        // The rows are copied before leaving, so the reopened chat can be compared with exactly
        // what was shown.
        val rows = ChatHost.rowTexts(chat)
        activity.onBackPressedDispatcher.onBackPressed()
        ChatHost.settle()

        MainHost.tapTab(main, MainFragment.PAGE_HISTORY)
        val history = MainHost.page<HistoryChatFragment>(main)
        ChatHost.waitUntil("the history row") { history.rvHistory.childCount == 1 }
        assertTrue(ChatHost.rowText(history.rvHistory.getChildAt(0)).startsWith("for the history"))
        history.rvHistory.getChildAt(0).performClick()
        ChatHost.settle()
        val reopened = ChatHost.chatFragment(activity)
        // A different instance means the reopened rows are not the old fragment's views.
        assertNotSame(chat, reopened)
        ChatHost.waitUntil("the past messages", shown = { ChatHost.rowTexts(reopened) }) { ChatHost.rowTexts(reopened) == rows }
        assertEquals(chat.viewModel.getCurrentDto().value!!.chatId, reopened.viewModel.getCurrentDto().value!!.chatId)
    }
}
