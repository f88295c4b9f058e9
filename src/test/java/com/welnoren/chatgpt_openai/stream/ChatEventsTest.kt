/*
 * Opens the chat detail screen with a draft text in its bundle, then checks that the draft lands
 * in the input and that auto-scroll is on. It then sends the draft and steps the main looper until
 * the send button has been hidden at least once, both rows are listed and the button shows again.
 * The input must be empty afterwards.
 */
package com.welnoren.chatgpt_openai.stream

import android.view.View
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The chat detail events: a handed-in text fills the input (Action); the input locks while an answer is awaited. */
@RunWith(RobolectricTestRunner::class)
class ChatEventsTest : ChatBaseTest() {

    @Test
    fun handedInTextFillsInputAndSendLocksIt() {
        val main = AppHost.launch(SplashActivity::class.java) as MainActivity
        val mainFragment = main.supportFragmentManager.findFragmentByTag(MainFragment::class.java.name) as MainFragment
        // Only the text of DataBundleChat is set, and the second argument of createBundle is null.
        mainFragment.pushScreenWithAnimate(ChatBoxDetailFragment.createBundle(DataBundleChat(text = "Draft question"), null), ChatBoxDetailFragment::class.java.name)
        ChatHost.settle()
        val fragment = ChatHost.chatFragment(main)
        assertEquals("Draft question", fragment.binding.layoutBottom.binding.promptInput.text.toString())
        assertTrue(fragment.isAutoScroll)

        val send = fragment.binding.layoutBottom.binding.ivSend
        send.performClick()
        var locked = false
        val end = System.currentTimeMillis() + 10_000
        // Loops for up to ten seconds until the lock was seen, the question and answer rows are
        // both present and the button is back.
        while (System.currentTimeMillis() < end && !(locked && rowTexts(fragment).size == 2 && send.visibility == View.VISIBLE)) {
            // One main-looper task runs at a time so the short GONE state between tasks is seen; a
            // full idle could pass it. The 1 ms sleep on an idle looper lets background work post
            // its reply.
            if (!ShadowLooper.shadowMainLooper().isIdle) ShadowLooper.shadowMainLooper().runOneTask() else Thread.sleep(1)
            // locked only latches, so it stays true after the button returns.
            if (send.visibility == View.GONE) locked = true
        }
        assertTrue("the input was locked while the answer was awaited", locked)
        assertEquals(View.VISIBLE, send.visibility)
        // Sending clears the input.
        assertEquals("", fragment.binding.layoutBottom.binding.promptInput.text.toString())
    }
}
