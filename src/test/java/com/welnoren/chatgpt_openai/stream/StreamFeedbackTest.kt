/*
 * Sets key_rate_conversation to 1, sends one message and waits for the feedback dialog in the chat
 * fragment's child manager. It then taps yes and checks that the dialog is no longer added.
 */
package com.welnoren.chatgpt_openai.stream

import app.ui.util.AppPreferences
import app.ui.util.FeedbackDialog
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.settle
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.stream.StreamHost.openStreamChat
import com.welnoren.chatgpt_openai.stream.StreamHost.send
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After the rate_conversation-th answer the feedback dialog asks; "yes" submits and closes it. */
@RunWith(RobolectricTestRunner::class)
class StreamFeedbackTest : ChatBaseTest() {

    @Test
    fun feedbackAskedAfterAnswerAndYesCloses() {
        val (_, fragment) = openStreamChat()
        // commit() writes at once, so the value is in place before the send.
        AppPreferences.getPreferences()!!.edit().putLong("key_rate_conversation", 1).commit()

        send(fragment, "Hi")
        waitUntil("the feedback dialog") { fragment.childFragmentManager.findFragmentByTag("FeedbackDialog") != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("FeedbackDialog") as FeedbackDialog

        dialog.binding.btnYes.performClick()
        settle()
        // isAdded false means the dialog was dismissed and removed from its manager.
        assertFalse(dialog.isAdded)
    }
}
