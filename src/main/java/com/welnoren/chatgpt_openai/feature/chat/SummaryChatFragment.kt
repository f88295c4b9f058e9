/*
 * Shows a chat about a summary passed in the fragment's arguments: the summary sits in the
 * subtitle, the exchanged messages fill a list, and a label shows how many messages remain. It
 * shares a HomeViewModel whose uiChat fills the list and whose resultChat refreshes the label. A
 * tap on the send icon reads the box and hands the question with the summary to sendMessage.
 * Spoken text goes through onTextResult and fires that same tap, while OCR text only fills the
 * box. Blank questions and an exhausted count are dropped before any request is made.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.ChatItemClickListener
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.hideView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.databinding.FragmentChatSummaryFileBinding
import com.welnoren.chatgpt_openai.feature.chat.adapter.ChatItemAdapter
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment

/**
 * The chat about a summary: questions and answers under the summary, with the remaining-messages
 * label. A question goes through the topic chat (HomeViewModel.sendMessage) with the summary as template.
 */
class SummaryChatFragment : Fragment(), ChatItemClickListener {
    lateinit var binding: FragmentChatSummaryFileBinding

    /**
     * Built lazily on first access through a factory that takes the app's singleton component;
     * whatever the switch factory returns for the given id is cast to HomeViewModel.
     */
    val viewModel: HomeViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 7).get() as HomeViewModel
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_summary_file, container, false)
        // Hands the view model to the layout's binding expressions.
        binding.mHomeViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives an empty string, not null, so the subtitle and the
        // template sent with each question are then both empty.
        val summary = arguments?.getString(KEY_SUMMARY).orEmpty()
        binding.subtitleTextView.text = summary
        binding.footerTextView.hideView()
        // The see-more and regenerate callbacks are empty lambdas, so those buttons in answer rows
        // do nothing on this screen.
        val adapter = ChatItemAdapter(this, {}, {})
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A null chat leaves the list as it was.
        viewModel.uiChat.observe(viewLifecycleOwner) { chat -> chat?.let { adapter.submitList(it.chatDetail) } }
        binding.countTextView.text = SummaryFileFragment.remainingLabel(this)
        // Re-read on every chat result, so the label follows the remaining count as answers
        // arrive.
        viewModel.resultChat.observe(viewLifecycleOwner) { binding.countTextView.text = SummaryFileFragment.remainingLabel(this) }
        binding.iconImageView.setOnClickListener {
            val question = binding.inputEditText.text?.toString().orEmpty()
            // When the question is blank or no messages remain, nothing is sent and the box is not
            // cleared; for example, with remaining() at 0 the typed text stays in place.
            if (question.isBlank() || HomeViewModel.remaining() <= 0) return@setOnClickListener
            binding.inputEditText.setText("")
            // The summary is the template the topic server answers the question in.
            viewModel.sendMessage(requireContext(), question, summary)
        }
    }

    /** Text recognized by the OCR screen goes into the question box. */
    fun setTextOcr(text: String) {
        // Only fills the box; unlike onTextResult it does not send.
        binding.inputEditText.setText(text)
    }

    /** The binding while the views live. */
    val mBinding: FragmentChatSummaryFileBinding?
        get() = if (::binding.isInitialized && view != null) binding else null

    /**
     * Exposes getString to callers that hold this fragment.
     */
    fun getStringRes(id: Int): String = getString(id)

    companion object {
        private const val KEY_SUMMARY = "KEY_SUMMARY"

        // Arguments for a new instance; onViewCreated reads the same key back.
        fun createBundle(summary: String): Bundle = Bundle().apply { putString(KEY_SUMMARY, summary) }

        /** A spoken or typed text: it is asked about the summary. */
        @JvmStatic
        fun onTextResult(fragment: SummaryChatFragment, text: String) {
            // Filling the box and then simulating the icon tap runs the same checks as a typed
            // question, so a blank text or a zero count sends nothing.
            fragment.binding.inputEditText.setText(text)
            fragment.binding.iconImageView.performClick()
        }
    }
}
