package com.welnoren.chatgpt_openai.feature.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.util.ChatDataRepository
import app.ui.util.ChatHolder
import app.ui.util.ListUtils
import app.ui.util.TimeFormatter
import app.ui.util.sendMessageCoroutine
import app.ui.util.tokenFetchTask
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.completion.Message35Request
import androidx.lifecycle.MutableLiveData
import app.ui.util.AppPreferences
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.feature.chat.MessageNumberUtils
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionImageInputRequest
import com.welnoren.chatgpt_openai.open.dto.completion.ContentData
import com.welnoren.chatgpt_openai.open.dto.completion.MessageImageInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The home chat through the topic server (SendMessageCoroutine), and the token fetch; the chat about
 * a summary: each question goes to the chat server with the summary; each answer costs one free message.
 */
class HomeViewModel(
    val dataRepository: ChatDataRepository,
    val chatService: OpenAiChatService
) : BaseViewModel(dataRepository) {

    val mCurrentChatBaseDto = ChatHolder<ChatBaseDto?>()
    val mArrListPromt = arrayListOf<Message35Request>()
    var isStateGenerating = false
    var isCallChatSuccess: Boolean? = null

    /** The outcome of each send. */
    val resultChat = ChatHolder<ResultDataDto>()

    /** Sends [text] to the topic server in the style of [promptTemplate]; a regenerate replaces the last answer. */
    fun sendMessage(context: Context, text: String, promptTemplate: String, isRegenerate: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (mCurrentChatBaseDto.value == null) {
                val now = System.currentTimeMillis()
                ChatBaseDto(now, arrayListOf(), now).also {
                    dataRepository.insertChat(it)
                    mCurrentChatBaseDto.value = it
                }
            }
            val details = mCurrentChatBaseDto.value!!.chatDetail
            val messageIndex = details.indexOfLast { it.chatType == ChatType.RECEIVE.value }
            sendMessageCoroutine(isRegenerate, this@HomeViewModel, text, resultChat, text, ListUtils.createReceiveChat(text), messageIndex, promptTemplate, context)
        }
    }

    /** Fetches a token and stores it. */
    fun fetchToken() {
        viewModelScope.launch { tokenFetchTask(this@HomeViewModel) }
    }

    fun initChatDetailDto(mes: String, chatType: Int, userName: String): ChatDetailDto =
        ChatDetailDto(mes, System.currentTimeMillis(), TimeFormatter.format("at"), false, chatType, userName)

    suspend fun reFormatDate(chatBaseDto: ChatBaseDto): ChatBaseDto =
        withContext(Dispatchers.Default) { chatBaseDto.formatChatDates() }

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
