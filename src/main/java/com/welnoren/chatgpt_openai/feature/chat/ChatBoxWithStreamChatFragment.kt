/*
 * Runs the streaming chat screen on ChatBoxWithStreamViewModel, built through the switch factory
 * with kind 2. A send goes to the view model only while remainingChats is above zero; otherwise a
 * reward-ad dialog is shown. onViewCreated observes the current chat, the generating flag, errors,
 * the remaining count, the feedback request and the text to speak. It then sets up the speech
 * language list and starts collectChatUiModel and the intro dialog. A chat id in the arguments
 * loads that past chat, and a tapped image opens in the detail image view.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.app.Activity
import app.ui.util.ViewModelSwitchFactory
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener
import com.welnoren.chatgpt_openai.feature.MainActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.AppPreferences
import app.ui.util.ChatItemClickListener
import app.ui.util.FeedbackDialog
import app.ui.util.IntroDialogShower
import app.ui.util.LanguageVoiceAdapter
import app.ui.util.SingletonComponentImpl
import app.ui.util.VoiceLanguage
import app.ui.util.collectChatUiModel
import app.ui.util.showRewardAdsDialog
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.databinding.FragmentChatBoxWithStreamChatBinding
import com.welnoren.chatgpt_openai.feature.chat.adapter.ChatItemAdapter
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The stream chat screen: the answer is written in as its parts arrive; an image of the chat
 * opens in a full-screen preview; answers can be read out in the chosen speech language. It introduces a new model when remote config asks for it and
 * offers a reward ad when the free chats are used up.
 */
class ChatBoxWithStreamChatFragment : Fragment(), ChatItemClickListener {

    lateinit var binding: FragmentChatBoxWithStreamChatBinding

    val viewModel: ChatBoxWithStreamViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 2).get() as ChatBoxWithStreamViewModel
            }
        }
    }

    private lateinit var chatAdapter: ChatItemAdapter

    /**
     * This follows the same picker flow as the plain chat screen: only a chosen Uri is copied, and
     * a failed copy shows a toast.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val path = copyImage(uri)
            if (path != null) binding.layoutBottom.imagePath = path
            else Toast.makeText(requireContext(), R.string.chat_image_not_added, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_box_with_stream_chat, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // See-more and regenerate get empty callbacks, so they do nothing on this screen.
        chatAdapter = ChatItemAdapter(this, onSeeMore = {}, onRegenerate = {})
        binding.chatFmRcv.layoutManager = LinearLayoutManager(requireContext())
        binding.chatFmRcv.adapter = chatAdapter

        // With zero or fewer chats left, the view model is not called. Instead, the reward-ad
        // dialog for screen chat_box_stream is launched in the fragment's own scope.
        binding.layoutBottom.onSendChat = { prompt, image ->
            if (viewModel.remainingChats() <= 0) {
                lifecycleScope.launch { showRewardAdsDialog("chat_box_stream") }
            } else {
                viewModel.chat(prompt, image)
            }
        }
        binding.layoutBottom.onAddImage = { pickImage.launch("image/*") }
        binding.ivNewChat.setOnClickListener { viewModel.startNewChat() }
        binding.imgBack.setOnClickListener { parentFragmentManager.popBackStack() }

        viewModel.uiChat.observe(viewLifecycleOwner) { dto ->
            val details = dto?.chatDetail.orEmpty()
            chatAdapter.submitList(details)
            binding.llnIntro.visibility = if (details.isEmpty()) View.VISIBLE else View.GONE
        }
        // A new chat from the view model is written straight into its current-chat holder.
        viewModel.uiNewChat.observe(viewLifecycleOwner) { if (it != null) viewModel._currentChatBaseDto.value = it }
        viewModel.uiGenerating.observe(viewLifecycleOwner) {
            binding.tvStopAnimateText.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.uiError.observe(viewLifecycleOwner) { chatAdapter.errorType = it }
        viewModel.uiNumberChat.observe(viewLifecycleOwner) {
            binding.tvPremium.text = getString(R.string.chat_remaining, it)
        }
        // The flag is reset to false before the dialog is shown. A true value re-delivered to a
        // new observer after the view is recreated therefore does not open the dialog again.
        viewModel.uiAskFeedback.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.uiAskFeedback.value = false
                FeedbackDialog().show(childFragmentManager, "FeedbackDialog")
            }
        }
        // Null or empty text is not spoken. The language is read from preferences at each speak.
        viewModel.uiSpeak.observe(viewLifecycleOwner) { text ->
            if (!text.isNullOrEmpty()) binding.cvControlVoice.speak(text, voiceLanguage())
        }
        initVoice()
        viewLifecycleOwner.lifecycleScope.launch { collectChatUiModel() }
        viewLifecycleOwner.lifecycleScope.launch { IntroDialogShower(this@ChatBoxWithStreamChatFragment, AppPreferences()).show() }

        // Only a bundle holding KEY_CHAT_ID loads a chat. No arguments, or a bundle without the
        // id, leaves the view model's current chat as it is.
        arguments?.takeIf { it.containsKey(KEY_CHAT_ID) }?.let { viewModel.loadChat(it.getLong(KEY_CHAT_ID)) }
    }

    /**
     * This is the language tapped in the list but not yet confirmed. Back only hides the list, so
     * a later Done still saves this choice.
     */
    private var pickedLanguage: VoiceLanguage? = null

    /** The speech language: its row in the control opens the list; Done keeps the picked one. */
    private fun initVoice() {
        // Languages come from the device locales that have a country and no variant or script,
        // kept once per language tag. A locale for English in the United States, for example,
        // gives code en-US and name English (United States).
        val languages = ArrayList(
            Locale.getAvailableLocales().filter { it.country.isNotEmpty() && it.variant.isEmpty() && it.script.isEmpty() }
                .map { VoiceLanguage(it.toLanguageTag(), it.getDisplayName(Locale.ENGLISH)) }
                .distinctBy { it.code }.sortedBy { it.country }
        )
        val adapter = LanguageVoiceAdapter(languages, this)
        // The stored language, or the device default when none is stored, is preselected if it is
        // in the list.
        languages.firstOrNull { it.code == voiceLanguage() }?.let { adapter.setSelectedItem(it) }
        binding.selectRcl.layoutManager = LinearLayoutManager(requireContext())
        binding.selectRcl.adapter = adapter
        binding.cvControlVoice.visibility = View.VISIBLE
        binding.cvControlVoice.tvLanguage.text = voiceLanguage()
        binding.cvControlVoice.onSelectLanguage = { binding.llnSelectVoice.visibility = View.VISIBLE }
        binding.btnBackSelectLanguage.setOnClickListener { binding.llnSelectVoice.visibility = View.GONE }
        binding.btnDone.setOnClickListener {
            pickedLanguage?.let {
                // With nothing picked, Done only closes the list. The saved key is voice_language,
                // which voiceLanguage reads back.
                AppPreferences.getPreferences()?.edit()?.putString(KEY_VOICE_LANGUAGE, it.code)?.apply()
                binding.cvControlVoice.tvLanguage.text = it.code
            }
            binding.llnSelectVoice.visibility = View.GONE
        }
    }

    /**
     * Falls back to the default locale's tag, such as en-US, when nothing is stored or preferences
     * are unavailable.
     */
    private fun voiceLanguage(): String =
        AppPreferences.getPreferences()?.getString(KEY_VOICE_LANGUAGE, null) ?: Locale.getDefault().toLanguageTag()

    override fun onSelect(language: VoiceLanguage) {
        pickedLanguage = language
    }

    /** A new model is introduced once, and only when it is not the model in use. */
    fun checkShowDialogIntroCondition(model: ModelGpt?): Boolean =
        AppPreferences.getPreferences()?.getBoolean("has_seen_any_intro_dialog", false) != true &&
            model != viewModel.uiModelChat.value

    /**
     * Shows the rewarded ad of [screen]; [onEarned] runs once the reward is earned. The ad is the
     * SDK's, shown through MainActivity.rewardAd.
     */
    fun showRewardAd(screen: String, onEarned: Runnable?) {
        (requireActivity() as MainActivity).rewardAd.showAd(requireActivity(), screen, object : AdsShowListener {
            // Only the reward callback is overridden, so an ad closed without a reward never runs
            // onEarned. A null onEarned makes the reward do nothing here.
            override fun onAdsRewarded() { onEarned?.run() }
        })
    }

    override fun onClick(type: Int, chatDetail: ChatDetailDto) {
        val image = chatDetail.imageUrl
        // Only image clicks with a non-empty image URL open the preview; other click types are
        // ignored.
        if (type == ChatItemAdapter.IMAGE_CLICK && !image.isNullOrEmpty()) binding.diDetailImageView.showImage(image)
    }

    companion object {
        private const val KEY_CHAT_ID = "KEY_CHAT_ID"
        private const val KEY_VOICE_LANGUAGE = "voice_language"

        /** The arguments of the screen for a past chat. */
        fun createBundle(chatId: Long): Bundle = Bundle().apply { putLong(KEY_CHAT_ID, chatId) }

        /** A recognised voice prompt goes into the input box and is sent. */
        @JvmStatic
        fun onTextResult(fragment: ChatBoxWithStreamChatFragment, text: String) {
            fragment.binding.layoutBottom.setPrompt(text)
        }
    }
}
