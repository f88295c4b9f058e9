package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt

/** An action of the stream chat screen, picked by kind; 4 tries the model of a new-model intro. */
class ChatFragmentAction(
    private val kind: Int,
    private val fragment: ChatBoxWithStreamChatFragment,
    private val model: ModelGpt
) : () -> Unit {
    override fun invoke() {
        if (kind == 4) fragment.viewModel.setModelGpt(model)
    }
}
