/*
 * Goes from the start to the assistant tab and taps the second task row. It checks that a chat
 * opens with that row's text already in the prompt field, then sends it and waits for a reply row
 * containing the same text.
 */
package com.welnoren.chatgpt_openai.mainscr

import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.assistant.AssistantFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The assistant page's task opens a chat with the task's prompt, ready to send. */
@RunWith(RobolectricTestRunner::class)
class AssistantTest : ChatBaseTest() {
    @Test
    fun taskOpensChatWithPrompt() {
        val (activity, main) = MainHost.start()
        MainHost.tapTab(main, MainFragment.PAGE_ASSISTANT)
        val assistant = MainHost.page<AssistantFragment>(main)
        // Index 1 is the second laid-out child, so that row must be on screen.
        val task = assistant.rvAssistant.getChildAt(1)
        task.performClick()
        ChatHost.settle()
        val chat = ChatHost.chatFragment(activity)
        assertEquals(ChatHost.rowText(task), chat.binding.layoutBottom.binding.promptInput.text.toString())
        chat.binding.layoutBottom.binding.ivSend.performClick()
        ChatHost.waitUntil("the reply") { ChatHost.rowTexts(chat).size == 2 && ChatHost.rowTexts(chat)[1].contains(ChatHost.rowText(task)) }
    }
}
