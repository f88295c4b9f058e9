/*
 * Loads a stored chat by id, marks each message finished, flags the final one and formats its
 * time, then hands a copied list to ChatDetailFormatter on the main thread.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatDetailLoader(
    private val viewModel: ChatBoxWithStreamViewModel,
    private val chatId: Long
) {
    suspend fun load() {
        val chatDto = viewModel.dataRepository.fetchChat(chatId) ?: return
        chatDto.chatDetail.forEachIndexed { index, detail ->
            detail.apply {
                // Only the entry at lastIndex is flagged, so a one-message chat flags index 0.
                isLastItem = index == chatDto.chatDetail.lastIndex
                timeChatString = TimeFormatter.formatChatTime(timeChat)
                isFinished = true
            }
        }
        chatDto.chatDetail = ListUtils.toMutableCopy(chatDto.chatDetail)
        if (chatDto.chatDetail.isNotEmpty()) withContext(Dispatchers.Main) {
            ChatDetailFormatter(viewModel, chatDto).run()
        }
    }
}
