/*
 * Screen where the user picks a photo, writes or chooses a prompt, and asks ChatBoxGhibliViewModel
 * for an image. onViewCreated looks up the views, inserts a row of suggestion texts before the
 * prompt box, and routes every tap through GhibliFragmentCallback with a numeric id. Each id
 * matches one of the companion's invokeCallbackN handlers. Sending hands the prompt to
 * runGhibliSendJob. actionSend is where the photo and the remaining quota are checked before
 * generate is called. The reward ad's outcome comes back through onRewardEarned or onRewardFailed.
 * Observers of the view model's LiveData keep the quota label, the result image and the status
 * text current.
 */
package com.welnoren.chatgpt_openai.feature.chat.ghibli

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.util.GhibliFragmentCallback
import app.ui.util.GhibliRewardCallback
import app.ui.util.PremiumPrefs
import app.ui.util.RewardAdShower
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.checkScreenInactivity
import app.ui.util.runGhibliSendJob
import app.ui.util.showGhibliRewardDialog
import app.ui.util.startPremiumScreen
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArtPremiumUser
import kotlinx.coroutines.launch

/**
 * Ghibli-style art from a photo and a prompt. Its actions run through GhibliFragmentCallback ids:
 * 0 back, 1 pick a photo, 2 send, 3 premium, 4 remove the photo, 5-19 the suggested prompts.
 * When the day's prompts are used up, free users get the reward dialog (watch an ad or upgrade),
 * premium users are told to come back tomorrow.
 */
class GenerateArtGhibliFragment : Fragment() {
    /**
     * Set whenever the user sends or taps a suggestion; nothing here clears it.
     */
    var isUserAction = false
    /**
     * Raw bytes of the chosen photo; null until one is picked and again after removal, and while
     * null, actionSend shows the need-photo message instead of generating.
     */
    var photo: ByteArray? = null
    lateinit var promptInput: EditText
    lateinit var photoView: ImageView
    lateinit var resultView: ImageView
    lateinit var statusText: TextView
    lateinit var quotaText: TextView
    lateinit var suggestions: LinearLayout

    /**
     * Built on first access through the app's singleton component; the switch factory's result is
     * cast to ChatBoxGhibliViewModel.
     */
    val viewModel: ChatBoxGhibliViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 0).get() as ChatBoxGhibliViewModel
            }
        }
    }

    /**
     * A cancelled picker returns null and leaves the current photo as it is.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) setPhoto(uri) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_generate_art_ghibli, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promptInput = view.findViewById(R.id.etGhibliPrompt)
        photoView = view.findViewById(R.id.ivGhibliPhoto)
        resultView = view.findViewById(R.id.ivGhibliResult)
        statusText = view.findViewById(R.id.tvGhibliStatus)
        quotaText = view.findViewById(R.id.tvGhibliQuota)
        // Created in code and inserted into the prompt's parent at the prompt's own index, which
        // places it just before the prompt box.
        suggestions = LinearLayout(requireContext())
        (promptInput.parent as ViewGroup).addView(suggestions, (promptInput.parent as ViewGroup).indexOfChild(promptInput))
        // A view's position in this list is its callback id, so reordering the list remaps the
        // buttons.
        listOf(R.id.ivGhibliBack, R.id.tvGhibliPickPhoto, R.id.tvGhibliSend, R.id.tvGhibliPremium, R.id.tvGhibliRemovePhoto)
            .forEachIndexed { id, viewId -> view.findViewById<View>(viewId).setOnClickListener { GhibliFragmentCallback(this, id).invoke() } }
        // Suggestion i gets callback id 5 + i; the companion defines handlers up to id 19, which
        // covers suggestions 0 to 14.
        resources.getStringArray(R.array.ghibli_suggestions).forEachIndexed { index, text ->
            suggestions.addView(TextView(requireContext()).apply {
                this.text = text
                setPadding(12, 12, 12, 12)
                setOnClickListener { GhibliFragmentCallback(this@GenerateArtGhibliFragment, 5 + index).invoke() }
            })
        }
        viewModel.quota.observe(viewLifecycleOwner) { quotaText.text = getString(R.string.ghibli_quota, it) }
        viewModel.result.observe(viewLifecycleOwner) { resultView.setImageBitmap(it) }
        // When loading ends, the status is cleared only if no failure is flagged. generate sets
        // failed before it clears loading, so the failure text stays visible.
        viewModel.loading.observe(viewLifecycleOwner) { if (it) statusText.setText(R.string.ghibli_generating) else if (viewModel.failed.value != true) statusText.text = "" }
        viewModel.failed.observe(viewLifecycleOwner) { if (it) statusText.setText(R.string.ghibli_failed) }
        // Launched in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { checkScreenInactivity(this@GenerateArtGhibliFragment) }
    }

    /**
     * True only while the fragment is attached and has a live view.
     */
    fun isFragmentReady(): Boolean = isAdded && view != null

    private fun setPhoto(uri: Uri) {
        // Reads the whole file into memory; any failure to open or read the URI, including a null
        // stream, is swallowed and the previous photo is kept.
        val bytes = runCatching { requireContext().contentResolver.openInputStream(uri)!!.use { it.readBytes() } }.getOrNull() ?: return
        photo = bytes
        photoView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    /** Sends [prompt] with the photo, within the quota. */
    fun actionSend(prompt: String) {
        isUserAction = true
        val image = photo
        // The checks run in order: a missing photo first, then an exhausted quota split by premium
        // state. For example, a free user with a photo and 0 prompts gets the reward dialog, while
        // the same user with 2 prompts starts generating.
        when {
            image == null -> statusText.setText(R.string.ghibli_need_photo)
            viewModel.remaining() <= 0 && PremiumPrefs.isPremiumVer() ->
                DialogRewardGhibliArtPremiumUser().show(requireActivity().supportFragmentManager, "DialogRewardArtPremium")
            viewModel.remaining() <= 0 -> viewLifecycleOwner.lifecycleScope.launch { showGhibliRewardDialog(this@GenerateArtGhibliFragment, "ghibli_art") }
            else -> viewModel.generate(prompt, image)
        }
    }

    fun showRewardAd(rewardAd: RewardAdShower, screen: String, callback: AdsShowListener) {
        rewardAd.showAd(activity, screen, callback)
    }

    fun startPremiumIap(source: String) {
        startPremiumScreen(this, source)
    }

    /** The rewarded ad was watched: more prompts. */
    fun onRewardEarned() {
        // The view model adds the configured bonus and updates quota, and the quota observer
        // refreshes the label.
        viewModel.addRewardPrompts()
    }

    fun onRewardFailed() {
        // A failed ad adds no prompts.
        statusText.setText(R.string.ghibli_no_ad)
    }

    private fun send() {
        // Read when send runs, so edits made after tapping a suggestion are included.
        val prompt = promptInput.text.toString()
        viewLifecycleOwner.lifecycleScope.launch { runGhibliSendJob(this@GenerateArtGhibliFragment, prompt) }
    }

    private fun suggest(index: Int) {
        // Reads the same array that built the suggestion row, so the index matches the tapped
        // text; it fills the box but does not send.
        promptInput.setText(resources.getStringArray(R.array.ghibli_suggestions)[index])
        isUserAction = true
    }

    companion object {
        /** A spoken or typed text for the prompt: it is sent. */
        @JvmStatic
        fun onTextResult(fragment: GenerateArtGhibliFragment, text: String) {
            // Unlike a suggestion, a spoken or typed result is sent straight away.
            fragment.promptInput.setText(text)
            fragment.send()
        }

        /**
         * Every handler has the shape (fragment) -> Any?, and the number in its name matches the
         * id given to GhibliFragmentCallback above; this one pops the back stack.
         */
        @JvmStatic fun invokeCallback0(f: GenerateArtGhibliFragment): Any? = f.parentFragmentManager.popBackStack()
        /**
         * Opens the system content picker filtered to images; the chosen URI arrives in
         * pickPhoto's callback.
         */
        @JvmStatic fun invokeCallback1(f: GenerateArtGhibliFragment): Any? = f.pickPhoto.launch("image/*")
        @JvmStatic fun invokeCallback2(f: GenerateArtGhibliFragment): Any? = f.send()
        /**
         * Passes this source string on to the premium screen.
         */
        @JvmStatic fun invokeCallback3(f: GenerateArtGhibliFragment): Any? = f.startPremiumIap("ghibli_art_top")
        /**
         * Clears both the bytes and the preview, so the next send shows the need-photo message
         * again.
         */
        @JvmStatic fun invokeCallback4(f: GenerateArtGhibliFragment): Any? {
            f.photo = null
            f.photoView.setImageDrawable(null)
            return Unit
        }
        /**
         * Ids 5 to 19 map to suggestion indexes 0 to 14, matching the 5 + index used when the row
         * was built.
         */
        @JvmStatic fun invokeCallback5(f: GenerateArtGhibliFragment): Any? = f.suggest(0)
        @JvmStatic fun invokeCallback6(f: GenerateArtGhibliFragment): Any? = f.suggest(1)
        @JvmStatic fun invokeCallback7(f: GenerateArtGhibliFragment): Any? = f.suggest(2)
        @JvmStatic fun invokeCallback8(f: GenerateArtGhibliFragment): Any? = f.suggest(3)
        @JvmStatic fun invokeCallback9(f: GenerateArtGhibliFragment): Any? = f.suggest(4)
        @JvmStatic fun invokeCallback10(f: GenerateArtGhibliFragment): Any? = f.suggest(5)
        @JvmStatic fun invokeCallback11(f: GenerateArtGhibliFragment): Any? = f.suggest(6)
        @JvmStatic fun invokeCallback12(f: GenerateArtGhibliFragment): Any? = f.suggest(7)
        @JvmStatic fun invokeCallback13(f: GenerateArtGhibliFragment): Any? = f.suggest(8)
        @JvmStatic fun invokeCallback14(f: GenerateArtGhibliFragment): Any? = f.suggest(9)
        @JvmStatic fun invokeCallback15(f: GenerateArtGhibliFragment): Any? = f.suggest(10)
        @JvmStatic fun invokeCallback16(f: GenerateArtGhibliFragment): Any? = f.suggest(11)
        @JvmStatic fun invokeCallback17(f: GenerateArtGhibliFragment): Any? = f.suggest(12)
        @JvmStatic fun invokeCallback18(f: GenerateArtGhibliFragment): Any? = f.suggest(13)
        @JvmStatic fun invokeCallback19(f: GenerateArtGhibliFragment): Any? = f.suggest(14)
    }
}
