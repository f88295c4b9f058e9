package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment

/**
 * An action of the stream chat screen, picked by kind; 4 tries the model of a new-model intro.
 * The GHIBLI model chats in its own screen (ChatBoxGhibliViewModel's), which trying it opens.
 */
class ChatFragmentAction(
    private val kind: Int,
    private val fragment: ChatBoxWithStreamChatFragment,
    private val model: ModelGpt
) : () -> Unit {
    override fun invoke() {
        if (kind != 4) return
        if (model == ModelGpt.GHIBLI) {
            SummaryFileFragment.mainFragment(fragment)?.pushScreenWithAnimate(null, GenerateArtGhibliFragment::class.java.name)
        } else {
            fragment.viewModel.setModelGpt(model)
        }
    }
}
