/*
 * Pushes SummaryChatFragment with a summary in its bundle and asks two questions through its input
 * and send icon. For the first, the test waits until a result exists and generation has stopped.
 * It then checks the answer row, the remaining count and the two messages saved for the chat.
 * After server.stop(), the second question must end as ResultDataDto.Error(ErrorType.UNKNOWN),
 * with the count unchanged.
 */
package com.welnoren.chatgpt_openai.summary

import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The summary chat asks through the topic chat (HomeViewModel.sendMessage), the summary as template. */
@RunWith(RobolectricTestRunner::class)
class TopicChatTest : ChatBaseTest() {

    @Test
    fun summaryChatAsksTheTopicServer() {
        val main = SummaryHost.openMain()
        val chat = SummaryHost.push(main, SummaryChatFragment::class.java, SummaryChatFragment.createBundle("Robots sort mail."))
        ask(chat, "When do they work")
        waitUntil("the topic answer", shown = { rowTexts(chat) }) { chat.viewModel.resultChat.value != null && !chat.viewModel.isStateGenerating }
        // Row 1 is the answer below the question in row 0, and its text doubles as the assertion
        // message so a failure shows it.
        assertTrue(rowTexts(chat)[1], rowTexts(chat)[1].startsWith("Topic answer (Robots sort mail.): When do they work"))
        assertEquals("Remaining 4 messages", chat.binding.countTextView.text.toString())
        val saved = runBlocking { chat.viewModel.dataRepository.getChatBaseDto(chat.viewModel.mCurrentChatBaseDto.value!!.chatId) }!!
        assertEquals(listOf("When do they work", "Topic answer (Robots sort mail.): When do they work"), saved.chatDetail.map { it.message })

        server.stop()
        ask(chat, "And by day")
        waitUntil("the error") { chat.viewModel.resultChat.value is ResultDataDto.Error }
        assertEquals(ResultDataDto.Error(ErrorType.UNKNOWN), chat.viewModel.resultChat.value)
        // Still 4, so a question that ends in an error does not lower the count.
        assertEquals("Remaining 4 messages", chat.binding.countTextView.text.toString())
    }

    private fun ask(chat: SummaryChatFragment, question: String) {
        chat.binding.inputEditText.setText(question)
        chat.binding.iconImageView.performClick()
    }

    private fun rowTexts(chat: SummaryChatFragment): List<String> {
        val list = chat.binding.recyclerView
        return (0 until list.childCount).map { ChatHost.rowText(list.getChildAt(it)) }
    }
}
