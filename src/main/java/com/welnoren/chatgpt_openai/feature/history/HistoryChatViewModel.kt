package com.welnoren.chatgpt_openai.feature.history

import androidx.lifecycle.ViewModel
import app.ui.util.ChatDataRepository
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The history page's data: the stored chats, the latest first. */
class HistoryChatViewModel(val dataRepository: ChatDataRepository) : ViewModel() {
    private val _listHistory = MutableStateFlow<List<ChatBaseDto>>(emptyList())
    val listHistory: StateFlow<List<ChatBaseDto>> = _listHistory

    /** The chat open when the list was loaded (cid), or -1. */
    var currentChatId = -1L

    /** Loads the chats that hold messages; [cid] is the chat open now. */
    suspend fun loadHistory(cid: Long) {
        currentChatId = cid
        _listHistory.value = dataRepository.loadChats().filter { it.chatDetail.isNotEmpty() }
    }
}
