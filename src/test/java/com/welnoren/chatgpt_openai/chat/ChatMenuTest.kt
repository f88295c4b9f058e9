/*
 * Opens the popup menu on the last answer row three times, once per action, and checks copy, share
 * and report against the answer text the view model holds. Each result is read from what
 * Robolectric records: the clipboard, the next started activity and the latest toast.
 */
package com.welnoren.chatgpt_openai.chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.PopupWindow
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.chat.ChatHost.openChat
import com.welnoren.chatgpt_openai.chat.ChatHost.rowTexts
import com.welnoren.chatgpt_openai.chat.ChatHost.send
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A message's menu copies, shares and reports the answer. */
@RunWith(RobolectricTestRunner::class)
class ChatMenuTest : ChatBaseTest() {

    /**
     * Taps the more icon on the last visible row and returns the newest popup window recorded by
     * the application's shadow, so each call yields the popup it just opened.
     */
    private fun openMenu(fragment: com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment): PopupWindow {
        val list = fragment.binding.chatFmRcv
        list.getChildAt(list.childCount - 1).findViewById<android.view.View>(R.id.ivMore).performClick()
        ChatHost.settle()
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    @Test
    fun copyShareAndReport() {
        val (main, fragment) = openChat()
        send(fragment, "menu please")
        waitUntil("the reply") { rowTexts(fragment).size == 2 && rowTexts(fragment)[1].contains("You wrote") }
        // The answer is taken from the view model's last chat detail, not from the row, so copy
        // and share are compared with the stored message.
        val answer = fragment.viewModel.getCurrentDto().value!!.chatDetail.last().message

        var popup = openMenu(fragment)
        popup.contentView.findViewById<TextView>(R.id.tvCopy).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(popup.isShowing)

        popup = openMenu(fragment)
        popup.contentView.findViewById<TextView>(R.id.tvShare).performClick()
        // Share is expected to go through a chooser, with the answer in the wrapped intent's
        // EXTRA_TEXT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(answer, share.getStringExtra(Intent.EXTRA_TEXT))

        popup = openMenu(fragment)
        popup.contentView.findViewById<TextView>(R.id.tvReportMessage).performClick()
        // Reporting is expected to show the chat_reported toast and close the menu.
        assertEquals(fragment.getString(R.string.chat_reported), ShadowToast.getTextOfLatestToast())
        assertFalse(popup.isShowing)
    }
}
