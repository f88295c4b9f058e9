/*
 * Holds the home page's recent chats in a StateFlow that starts empty, with the mutable flow left
 * public so loadSuggestChats can write it. It also holds one TimeStampService per view model.
 */
package com.welnoren.chatgpt_openai.feature.home_new

import androidx.lifecycle.ViewModel
import app.ui.util.ChatDataRepository
import com.welnoren.chatgpt_openai.feature.home_new.widget.SuggestChatModel
import com.welnoren.chatgpt_openai.open.client.TimeStampService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The home page's data: the recent chats and the server's time. */
class HomeOptimalViewModel(val dataRepository: ChatDataRepository) : ViewModel() {
    val _listChat = MutableStateFlow<List<SuggestChatModel>>(emptyList())
    val listChat: StateFlow<List<SuggestChatModel>> = _listChat

    val mTimeStampService = TimeStampService()
}
