/*
 * Shows the stored chats in a vertical list and opens the tapped chat on the parent MainFragment's
 * stack. Each row is the first message the user sent, above the formatted time of the chat's last
 * update. The view model is built through ViewModelSwitchFactory with id 5, then cast, and holds
 * the list as a StateFlow that the view collects. Each time the page is shown, reloadWhenShown
 * runs load. load passes the view model and its currentChatId to loadHistoryInBackground, and the
 * collector then fills the adapter and toggles the empty text.
 */
package com.welnoren.chatgpt_openai.feature.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.SingletonComponentImpl
import app.ui.util.TimeFormatter
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.loadHistoryInBackground
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.reloadWhenShown
import kotlinx.coroutines.launch

/** The history page: the past chats; a tap opens the chat to go on with it. */
class HistoryChatFragment : Fragment() {
    val viewModel: HistoryChatViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 5).get() as HistoryChatViewModel
            }
        }
    }

    lateinit var rvHistory: RecyclerView
    private lateinit var tvEmpty: TextView

    /**
     * A row uses the first SEND-type message of a chat, and a chat with none gets an empty first
     * line, so a row reads e.g. "Hi\n" plus the formatted lastTimeUpdate.
     */
    private val adapter = ChatRowAdapter<ChatBaseDto>(
        text = { chat ->
            val first = chat.chatDetail.firstOrNull { it.chatType == ChatType.SEND.value }?.message.orEmpty()
            "$first\n${TimeFormatter.formatChatTime(chat.lastTimeUpdate)}"
        },
        onClick = { chat -> openChat(chat.chatId) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_history_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvHistory = view.findViewById(R.id.rvHistory)
        tvEmpty = view.findViewById(R.id.tvEmptyHistory)
        rvHistory.layoutManager = LinearLayoutManager(requireContext())
        rvHistory.adapter = adapter
        reloadWhenShown(::load)
        // The collector runs on the view's lifecycle, so it ends with the view. The StateFlow
        // starts as an empty list, so the empty text shows until the first load emits.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listHistory.collect {
                adapter.submitList(it)
                tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun load() {
        lifecycleScope.launch { loadHistoryInBackground(viewModel, viewModel.currentChatId) }
    }

    /**
     * Does nothing when the parent is not a MainFragment. Otherwise it pushes the detail screen
     * with a default DataBundleChat and the chat's id.
     */
    private fun openChat(chatId: Long) {
        (parentFragment as? MainFragment)?.pushScreenWithAnimate(
            ChatBoxDetailFragment.createBundle(DataBundleChat(), chatId),
            ChatBoxDetailFragment::class.java.name
        )
    }
}
