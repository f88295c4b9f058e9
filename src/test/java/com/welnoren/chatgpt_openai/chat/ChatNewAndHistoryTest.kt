/*
 * Holds one chat, starts a new one, then reopens the first by its id in a new chat screen and
 * carries it on. The first chat's view-model snapshot and its displayed rows are saved up front.
 * The reopened screen is then compared with them row for row.
 */
package com.welnoren.chatgpt_openai.chat

import android.view.View
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.chat.ChatHost.chatFragment
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.send
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** New chat; a past chat opens again with its messages and goes on from them. */
@RunWith(RobolectricTestRunner::class)
class ChatNewAndHistoryTest : ChatBaseTest() {

    @Test
    fun newChatThenOpenThePastChat() {
        val (main, fragment) = openChat()
        send(fragment, "remember this")
        waitUntil("the reply") { rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("remember this") }
        val pastChat = fragment.viewModel.getCurrentDto().value!!
        val pastRows = rowTexts(fragment)

        fragment.binding.ivNewChat.performClick()
        // A new chat is expected to clear the rows and bring back the intro block.
        waitUntil("an empty chat") { rowTexts(fragment).isEmpty() }
        assertEquals(View.VISIBLE, fragment.binding.llnIntro.visibility)
        send(fragment, "a new topic")
        waitUntil("the new chat's reply") { rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("a new topic") }
        assertNotSame(pastChat.chatId, fragment.viewModel.getCurrentDto().value!!.chatId)

        // MainFragment is looked up by its class name as tag, and the past chat is opened the way
        // the app pushes screens, with its id in the bundle.
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        mainFragment.pushScreenWithAnimate(
            ChatBoxDetailFragment.createBundle(DataBundleChat(), pastChat.chatId),
            ChatBoxDetailFragment::class.java.name
        )
        ChatHost.settle()
        val reopened = chatFragment(main)
        // Reopening makes a second ChatBoxDetailFragment, and chatFragment picks the last one
        // added.
        assertNotSame(fragment, reopened)
        waitUntil("the past chat's messages", shown = { rowTexts(reopened) }) { rowTexts(reopened) == pastRows }

        send(reopened, "and more")
        waitUntil("the reply in the past chat") { rowTexts(reopened).size == 4 && rowTexts(reopened)[3].contains("and more") }
        // Three messages went out: the past prompt, its answer and the new prompt, which shows the
        // history was loaded into the request.
        assertTrue(rowTexts(reopened)[3], rowTexts(reopened)[3].contains("3 messages in the request"))
        // The reply is expected to stay in the past chat instead of starting another.
        assertEquals(pastChat.chatId, reopened.viewModel.getCurrentDto().value!!.chatId)
    }
}
