/*
 * Keeps the chat being written in a ChatHolder and sends each message on the IO dispatcher through
 * sendMessageCoroutine. That call gets this view model, resultChat for the outcome, the prompt
 * template and the index of the last answer. The first send creates a chat, inserts it in the
 * repository and makes it current, so later sends add to the same chat. fetchToken runs in the
 * view model's scope and reFormatDate on the Default dispatcher. remaining reads the free-message
 * count from preferences.
 */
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
import app.ui.util.AppPreferences
import com.welnoren.chatgpt_openai.feature.chat.MessageNumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The topic chat (SendMessageCoroutine), which the chat about a summary sends through; each answer
 * costs one free message. The main screen fetches the token with it.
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
            // A null current chat means nothing was sent yet, so a new ChatBaseDto is built from
            // the current millis and an empty detail list and stored before it becomes current.
            if (mCurrentChatBaseDto.value == null) {
                val now = System.currentTimeMillis()
                ChatBaseDto(now, arrayListOf(), now).also {
                    dataRepository.insertChat(it)
                    mCurrentChatBaseDto.value = it
                }
            }
            val details = mCurrentChatBaseDto.value!!.chatDetail
            // The index of the last RECEIVE message, used by a regenerate. For send, receive, send
            // it is 1, and it is -1 when no answer exists yet.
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

    /**
     * remaining falls back to MessageNumberUtils.getMessNumber() both when preferences are not
     * available and when SAVE_NUMBER_REMAIN was never stored.
     */
    companion object {
        /** The free messages left. */
        fun remaining(): Int =
            AppPreferences.getPreferences()?.getInt(AppPreferences.SAVE_NUMBER_REMAIN, MessageNumberUtils.getMessNumber())
                ?: MessageNumberUtils.getMessNumber()
    }
}
