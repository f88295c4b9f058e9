/*
 * Runs the plain chat screen on top of ChatBoxViewModel. onViewCreated wires the input bar, the
 * image picker and the buttons to view model calls, then observes its LiveData and flows. The
 * current chat fills the message list, the generating flag shows the stop text, errors go to the
 * adapter, and the model name and suggestions refresh as they change. The arguments decide how the
 * screen starts: a DataBundleChat prefills the input, a chat id loads that past chat, and without
 * an id the suggested questions are requested. A picked image is copied into the cache and its
 * path handed to the input bar.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.AppEvent
import app.ui.util.ChatItemClickListener
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.observeEventsCoroutine
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxBinding
import com.welnoren.chatgpt_openai.feature.chat.adapter.ChatItemAdapter
import com.welnoren.chatgpt_openai.feature.chat.adapter.SuggestQuestionAdapter
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import java.io.File
import kotlinx.coroutines.launch

/**
 * The chat screen: the messages of the current chat, the input box, the model chooser, new chat,
 * and the suggested questions under an empty chat.
 */
class ChatBoxDetailFragment : Fragment(), ChatItemClickListener {

    lateinit var binding: FragmentChatBoxBinding

    /** The list follows new messages. */
    var isAutoScroll = false

    /** The input is locked while an answer is awaited. */
    val shouldLockInput: Boolean get() = viewModel.uiGenerating.value == true

    /**
     * The view model is scoped to this fragment and made by the app's switch factory with kind 1,
     * then cast to ChatBoxViewModel.
     */
    val viewModel: ChatBoxViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 1).get() as ChatBoxViewModel
            }
        }
    }

    private lateinit var chatAdapter: ChatItemAdapter
    /**
     * A tapped suggestion only fills the input box through setPrompt. binding is read at tap time,
     * so the view must exist by then.
     */
    private val suggestAdapter = SuggestQuestionAdapter { binding.layoutBottom.setPrompt(it) }

    /**
     * Only a chosen Uri is handled; a cancelled picker gives null and does nothing. A failed copy
     * shows a toast and leaves any earlier image path in place.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val path = copyImage(uri)
            if (path != null) binding.layoutBottom.imagePath = path
            else Toast.makeText(requireContext(), R.string.chat_image_not_added, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_box, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Regenerate resends the newest sent prompt and does nothing when the chat has no sent
        // message.
        chatAdapter = ChatItemAdapter(
            itemClickListener = this,
            onSeeMore = { viewModel.seeMore(requireContext()) },
            onRegenerate = { lastPrompt()?.let { viewModel.regenerate(requireContext(), it) } }
        )
        binding.chatFmRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.chatFmRcv.adapter = chatAdapter
        binding.rvSuggestionQuestion.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSuggestionQuestion.adapter = suggestAdapter

        binding.layoutBottom.onSendChat = { prompt, image -> viewModel.chat(requireContext(), prompt, image) }
        binding.layoutBottom.onAddImage = { pickImage.launch("image/*") }
        binding.ivNewChat.setOnClickListener { viewModel.featureNewChat() }
        binding.imgBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.lModel?.root?.setOnClickListener { chooseModel() }

        // A new chat from the view model is loaded into the history only when it is not already
        // the current chat object. The check is by identity, not by content.
        viewModel.uiNewChat.observe(viewLifecycleOwner) { dto ->
            if (dto != null && dto !== viewModel.getCurrentDto().value) viewModel.initViewChatHistory(dto)
        }
        viewModel.uiChat.observe(viewLifecycleOwner) { dto -> showChatList(dto) }
        viewModel.uiGenerating.observe(viewLifecycleOwner) {
            binding.tvStopAnimateText.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.uiError.observe(viewLifecycleOwner) { chatAdapter.errorType = it }
        viewModel.uiNumberChat.observe(viewLifecycleOwner) {
            binding.tvPremium.text = getString(R.string.chat_remaining, it)
        }
        // uiModelChat is a flow, and each value's text goes into the model row. That row may be
        // absent from the layout, hence the null-safe calls.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiModelChat.collect { binding.lModel?.tvModel?.text = it.value }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null suggestion set clears the list.
            viewModel.suggestChatQuestion.collect { suggestAdapter.submitList(it?.questions.orEmpty()) }
        }
        viewLifecycleOwner.lifecycleScope.launch { observeEventsCoroutine(this@ChatBoxDetailFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEventFlow().collect { event ->
                if (event is AppEvent.HiddenKeyboard) hideKeyboard()
            }
        }

        // A DataBundleChat argument, such as the one AssistantFragment passes, is stored on the
        // view model and its text set as the input text.
        val args = arguments
        (args?.getSerializable(KEY_DATA_BUNDLE_CHAT) as? DataBundleChat)?.let {
            viewModel.dataBundleChat = it
            viewModel.setInputText(it.text)
        }
        // With a chat id, the stored chat is observed. Each time an object other than the current
        // chat arrives, it becomes current and is shown with formatted dates; the same object
        // arriving again is ignored. Without an id, the screen starts empty and asks for
        // suggestions.
        if (args != null && args.containsKey(KEY_CHAT_ID)) {
            viewModel.getChatDto(args.getLong(KEY_CHAT_ID)).observe(viewLifecycleOwner) { dto ->
                if (dto != null && dto !== viewModel.getCurrentDto().value) {
                    viewModel.initViewChatHistory(dto)
                    viewModel.showChat(dto.formatChatDates())
                }
            }
        } else {
            viewModel.getSuggestionChatQuestion()
        }
    }

    /**
     * A null or empty chat shows the intro and asks for suggestions only while the suggestion list
     * is still empty. A chat with messages hides the intro.
     */
    private fun showChatList(dto: ChatBaseDto?) {
        val details = dto?.chatDetail.orEmpty()
        chatAdapter.submitList(details)
        binding.llnIntro.visibility = if (details.isEmpty()) View.VISIBLE else View.GONE
        if (details.isEmpty() && suggestAdapter.itemCount == 0) viewModel.getSuggestionChatQuestion()
    }

    /** Scrolls the chat to its newest message. */
    fun scrollToBottomBounce() {
        // Posting waits until pending layout has run, so the scroll reaches the new bottom.
        binding.fmChatScrollView.post { binding.fmChatScrollView.fullScroll(View.FOCUS_DOWN) }
    }

    /** The window pans over the input while the list follows new messages, and resizes otherwise. */
    fun updatePannable() {
        requireActivity().window.setSoftInputMode(
            if (isAutoScroll) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /** The text of the newest prompt of the current chat. */
    private fun lastPrompt(): String? =
        viewModel.getCurrentDto().value?.chatDetail?.lastOrNull { it.chatType == ChatType.SEND.value }?.message

    private fun chooseModel() {
        // The GHIBLI model is left out of the choices. The tapped index maps back into this
        // filtered list, not into ModelGpt.entries.
        val models = ModelGpt.entries.filter { it != ModelGpt.GHIBLI }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.chat_choose_model)
            .setItems(models.map { it.value }.toTypedArray()) { _, which -> viewModel.setModelGpt(models[which]) }
            .show()
    }

    /**
     * Only the report menu type is handled, and it shows a toast; other types do nothing.
     */
    override fun onClick(type: Int, chatDetail: ChatDetailDto) {
        if (type == MENU_REPORT) Toast.makeText(requireContext(), R.string.chat_reported, Toast.LENGTH_SHORT).show()
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    companion object {
        private const val KEY_DATA_BUNDLE_CHAT = "KEY_DATA_BUNDLE_CHAT"
        private const val KEY_CHAT_ID = "KEY_CHAT_ID"
        private const val MENU_REPORT = 4

        /** The arguments of the chat screen: a text for the prompt and, for a past chat, its id. */
        fun createBundle(dataBundleChat: DataBundleChat, chatId: Long?): Bundle = Bundle().apply {
            // The chat text is always stored, but the id only when one is given. onViewCreated
            // uses containsKey to decide whether a past chat is loaded.
            putSerializable(KEY_DATA_BUNDLE_CHAT, dataBundleChat)
            if (chatId != null) putLong(KEY_CHAT_ID, chatId)
        }
    }
}

/** Copies a picked image into the app's cache; the chat request reads it from there. */
internal fun Fragment.copyImage(uri: Uri): String? = runCatching {
    // Each pick gets its own file under cacheDir, named by the current time. The .jpg name does
    // not change the copied bytes, which are whatever the content provider returns.
    val file = File(requireContext().cacheDir, "chat_image_" + System.currentTimeMillis() + ".jpg")
    // A null stream from the resolver throws here. Like any read or write error, it makes the
    // whole function return null.
    requireContext().contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    file.path
}.getOrNull()
