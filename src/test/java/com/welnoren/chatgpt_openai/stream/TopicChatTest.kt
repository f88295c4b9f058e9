package com.welnoren.chatgpt_openai.stream

import app.ui.util.SingletonComponentImpl
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.data.di.AppModule
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 15 job 3: the topic chat path (HomeViewModel, SendMessageCoroutine) against the topic endpoint. */
@RunWith(RobolectricTestRunner::class)
class TopicChatTest : ChatBaseTest() {

    @Test
    fun topicAnswerIsWrittenAndSaved() {
        val main = AppHost.launch(SplashActivity::class.java)
        val component = (main.application as MyApp).generatedComponent() as SingletonComponentImpl
        val repository = component.createRepository()
        val viewModel = HomeViewModel(repository, AppModule.provideChatService(component.appModule))

        viewModel.sendMessage(main, "Explain black holes simply", "kid")
        waitUntil("the topic answer") { viewModel.resultChat.value is ResultDataDto.SuccessTopic && !viewModel.isStateGenerating }
        val topic = (viewModel.resultChat.value as ResultDataDto.SuccessTopic).topicResponse!!
        assertEquals("Topic answer (kid): Explain black holes simply", topic.topicText)
        assertEquals(listOf("Tell me more about Explain", "Tell me more about black", "Tell me more about holes"), topic.suggestList)
        val saved = runBlocking { repository.getChatBaseDto(viewModel.mCurrentChatBaseDto.value!!.chatId) }!!
        assertEquals(listOf("Explain black holes simply", topic.topicText), saved.chatDetail.map { it.message })
        assertEquals(ChatType.RECEIVE.value, saved.chatDetail[1].chatType)

        viewModel.sendMessage(main, " ", "kid")
        waitUntil("the error") { viewModel.resultChat.value is ResultDataDto.Error }
        assertEquals(ResultDataDto.Error(ErrorType.UNKNOWN), viewModel.resultChat.value)
    }
}
