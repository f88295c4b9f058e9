/*
 * Builds the home page: a list of recent chats, a new-chat entry, two suggestion cards and a text
 * showing the server's date, all opening their screens on the parent MainFragment's stack. The
 * view model comes from ViewModelSwitchFactory with id 6 and holds the recent chats as a
 * StateFlow. Each time the page is shown, load starts loadSuggestChats on the fragment's scope and
 * fetchTimeStamp on IO. The view collects the chat list into the adapter and the shared
 * serverTimeStamp flow into the date text.
 */
package com.welnoren.chatgpt_openai.feature.home_new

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
import app.ui.util.ScreenIds
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.fetchTimeStamp
import app.ui.util.loadSuggestChats
import app.ui.util.serverTimeStamp
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.history.ChatRowAdapter
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestArt
import com.welnoren.chatgpt_openai.feature.home_new.widget.LayoutSuggestSummary
import com.welnoren.chatgpt_openai.feature.home_new.widget.SuggestChatModel
import com.welnoren.chatgpt_openai.feature.reloadWhenShown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The home page: new chat, the recent chats, suggest art, suggest summary and the server's date. */
class HomeOptimalFragment : Fragment() {
    val viewModel: HomeOptimalViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 6).get() as HomeOptimalViewModel
            }
        }
    }

    lateinit var rvRecentChat: RecyclerView
    lateinit var tvServerTime: TextView
    lateinit var layoutSuggestArt: LayoutSuggestArt
    lateinit var layoutSuggestSummary: LayoutSuggestSummary

    /**
     * A row shows the last sent message over the last answer. A tap opens the stream chat with the
     * chat's id in the bundle.
     */
    private val adapter = ChatRowAdapter<SuggestChatModel>(
        text = { "${it.send}\n${it.receive}" },
        onClick = { openChat(ChatBoxWithStreamChatFragment.createBundle(it.chatId)) }
    )

    /**
     * Read anew on each use. Outside a MainFragment it is null, and every navigation below then
     * does nothing.
     */
    private val mainFragment get() = parentFragment as? MainFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_optimal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvRecentChat = view.findViewById(R.id.rvRecentChat)
        tvServerTime = view.findViewById(R.id.tvServerTime)
        layoutSuggestArt = view.findViewById(R.id.layoutSuggestArt)
        layoutSuggestSummary = view.findViewById(R.id.layoutSuggestSummary)
        rvRecentChat.layoutManager = LinearLayoutManager(requireContext())
        rvRecentChat.adapter = adapter

        // The new-chat entry opens the stream chat with no bundle at all, unlike a recent chat,
        // which passes its id.
        view.findViewById<View>(R.id.tvNewChat).setOnClickListener {
            openChat(null)
        }
        // The tapped card's prompt is added under ScreenIds.KEY_PROMPT to the bundle that
        // ScreenIds.of gives for this entry, and the art screen is then pushed.
        layoutSuggestArt.onPromptClick = { prompt ->
            mainFragment?.pushScreenWithAnimate(
                ScreenIds.of("home_suggest_art").bundle.apply { putString(ScreenIds.KEY_PROMPT, prompt) }, ScreenIds.ART
            )
        }
        layoutSuggestSummary.onSummaryClick = {
            mainFragment?.pushScreenWithAnimate(ScreenIds.of("home_suggest_summary"), ScreenIds.SUMMARY)
        }
        reloadWhenShown(::load)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listChat.collect { adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null timestamp clears the text instead of leaving an old date.
            serverTimeStamp.collect { tvServerTime.text = it?.date.orEmpty() }
        }
    }

    private fun load() {
        lifecycleScope.launch { viewModel.loadSuggestChats() }
        // fetchTimeStamp runs off the main thread and receives the view model, which holds the
        // TimeStampService.
        lifecycleScope.launch(Dispatchers.IO) { fetchTimeStamp(viewModel) }
    }

    /** New chat and the recent chats open the stream chat screen (a recent chat by its id). */
    private fun openChat(bundle: Bundle?) {
        mainFragment?.pushScreenWithAnimate(bundle, ChatBoxWithStreamChatFragment::class.java.name)
    }
}
