/*
 * Loads the bubble service's chat on a background dispatcher, then reformats its dates and stores
 * it in the service's current-chat holder.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.service.BubbleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BubbleChatLoader(
    private val service: BubbleService
) {
    suspend fun load() {
        withContext(Dispatchers.Default) {
            service.loadChat()
        }.let {
            service.mCurrentChatBaseDto.update(service.reFormatDate(it))
        }
    }
}
