/*
 * Loads the stored chats off the main thread and turns each one into a SuggestChatModel. That
 * model holds the last sent and last received message, and the new list replaces `_listChat`.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalViewModel
import com.welnoren.chatgpt_openai.feature.home_new.widget.SuggestChatModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun HomeOptimalViewModel.loadSuggestChats() {
    // Only the repository call runs on IO. The mapping runs on the caller's dispatcher.
    val chats = withContext(Dispatchers.IO) { dataRepository.loadChats() }.map {
        it.run {
            SuggestChatModel(
                chatId,
                chatDetail.lastOrNull { it.chatType == ChatType.SEND.value }?.message ?: "",
                chatDetail.lastOrNull { it.chatType == ChatType.RECEIVE.value }?.message ?: ""
            )
        }
    }
    // The whole list is replaced, not merged.
    _listChat.update {
        chats
    }
}
