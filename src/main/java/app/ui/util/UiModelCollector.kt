package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import kotlinx.coroutines.flow.FlowCollector

/** Shows each chosen model in the stream chat screen's model chooser. */
class UiModelCollector(private val fragment: ChatBoxWithStreamChatFragment) : FlowCollector<ModelGpt> {
    override suspend fun emit(value: ModelGpt) {
        fragment.binding.lModel?.tvModel?.text = value.value
    }
}
