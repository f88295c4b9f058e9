package com.welnoren.chatgpt_openai.feature.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.util.AppPreferences
import app.ui.util.ChatDataRepository
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.MessageNumberUtils
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionImageInputRequest
import com.welnoren.chatgpt_openai.open.dto.completion.ContentData
import com.welnoren.chatgpt_openai.open.dto.completion.MessageImageInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The chat about a summary: each question goes to the chat server with the summary; each answer costs one free message. */
class HomeViewModel(
    val dataRepository: ChatDataRepository,
    val chatService: OpenAiChatService
) : BaseViewModel(dataRepository) {
    val chatDetails = MutableLiveData<List<ChatDetailDto>>(emptyList())
    val remainingMessages = MutableLiveData(remaining())

    fun chatSummary(summary: String, question: String) {
        if (question.isBlank() || remaining() <= 0) return
        val details = ArrayList(chatDetails.value.orEmpty())
        details.add(ChatDetailDto(message = question, time = System.currentTimeMillis(), chatType = ChatType.SEND.value))
        chatDetails.value = details
        viewModelScope.launch {
            val request = CompletionImageInputRequest().apply {
                model = AppPreferences.getModelGpt().value
                messages = mutableListOf(
                    MessageImageInput(ChatRole.USER.value, listOf(ContentData("text", "Summary: $summary\n\nQuestion: $question")))
                )
                maxTokens = 1000
            }
            val answer = runCatching { withContext(Dispatchers.IO) { chatService.createMessage(request) } }.getOrNull()
                ?.choices?.firstOrNull()?.message?.content
            if (answer != null) {
                AppPreferences.onChatSuccess()
                remainingMessages.value = remaining()
            }
            chatDetails.value = ArrayList(chatDetails.value.orEmpty()).apply {
                add(ChatDetailDto(message = answer ?: "", time = System.currentTimeMillis(), chatType = ChatType.RECEIVE.value))
            }
        }
    }

    companion object {
        /** The free messages left. */
        fun remaining(): Int =
            AppPreferences.getPreferences()?.getInt(AppPreferences.SAVE_NUMBER_REMAIN, MessageNumberUtils.getMessNumber())
                ?: MessageNumberUtils.getMessNumber()
    }
}
