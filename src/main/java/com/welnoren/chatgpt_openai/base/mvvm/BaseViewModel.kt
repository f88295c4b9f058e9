package com.welnoren.chatgpt_openai.base.mvvm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.util.AppEvent
import app.ui.util.ChatDataRepository
import app.ui.util.ChatHolder
import app.ui.util.EventFlow
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Base of the app's view models: the chat shown on screen, its generating state and error, and
 * the screen's event flow.
 */
abstract class BaseViewModel(private val repository: ChatDataRepository) : ViewModel() {

    /** Records failures that are handled (logged, not thrown). */
    object Logger {
        fun recordEvent(error: Throwable) {
            Log.w("BaseViewModel", "handled failure", error)
        }
    }

    val logger = Logger

    val uiScope: CoroutineScope get() = viewModelScope

    /** The chat to draw (a formatted copy). */
    val uiChat = ChatHolder<ChatBaseDto?>()

    /** A chat that became the screen's current chat (new, or with a prompt added). */
    val uiNewChat = ChatHolder<ChatBaseDto?>()

    /** True while an answer is awaited. */
    val uiGenerating = ChatHolder(false)

    /** The error of the last answer, or null. */
    val uiError = ChatHolder<ErrorType?>(null)

    open fun getEventFlow(): Flow<AppEvent> = emptyFlow()

    private val _eventFlow = MutableSharedFlow<EventFlow>(extraBufferCapacity = 16)

    /** The chat detail screen's events: a prompt added, the input locked while an answer is awaited. */
    val eventFlow: SharedFlow<EventFlow> = _eventFlow

    fun showChat(dto: ChatBaseDto) {
        uiError.value = null
        uiChat.value = dto
    }

    fun showAnimation() {
        uiGenerating.value = true
        _eventFlow.tryEmit(EventFlow.LockInput)
    }

    fun showNewChat(dto: ChatBaseDto) {
        uiNewChat.value = dto
        _eventFlow.tryEmit(EventFlow.AddMessage)
    }

    fun showFormattedChat(dto: ChatBaseDto) {
        uiGenerating.value = false
        uiChat.value = dto
        _eventFlow.tryEmit(EventFlow.LockInput)
    }

    fun saveSuccessChat(answer: String) {
        uiError.value = null
    }

    fun showErrorChat(errorType: ErrorType) {
        uiGenerating.value = false
        uiError.value = errorType
        _eventFlow.tryEmit(EventFlow.LockInput)
    }

    /** Puts [text] into the chat screen's input box. */
    fun setInputText(text: String?) {
        _eventFlow.tryEmit(EventFlow.Action(text))
    }

    /** Leaves the current chat: the screen shows an empty chat. */
    fun startNewChat() {
        uiError.value = null
        uiGenerating.value = false
        uiNewChat.value = ChatBaseDto()
        uiChat.value = ChatBaseDto()
    }
}
