package app.ui.util

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamViewModel

/** Makes a loaded chat the stream screen's current chat and shows it (runs on the main thread). */
class ChatDetailFormatter(
    private val viewModel: ChatBoxWithStreamViewModel,
    private val chatDto: ChatBaseDto
) : Runnable {
    override fun run() {
        viewModel.showLoadedChat(chatDto)
    }
}
