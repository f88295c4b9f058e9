/*
 * Screen that turns a picked file or OCR text into a stored summary and shows the newest one. A
 * file comes from the KEY_URI argument or the file picker and is read off the main thread in
 * summarizeFile, with images going through text recognition first. setOcr takes text from the OCR
 * screen instead. Both paths end in summarize, which hands the text to SummaryFileViewModel and
 * runs delayedUpdate once the summary is saved. The view model's loading, failed and lastSummary
 * LiveData drive the status text, the animation and the summary card, and the footer opens
 * SummaryChatFragment with the shown summary.
 */
package com.welnoren.chatgpt_openai.feature.summary

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.util.OcrResultFragmentBase
import app.ui.util.SingletonComponentImpl
import app.ui.util.ViewModelSwitchFactory
import app.ui.util.delayedUpdate
import app.ui.util.hideView
import app.ui.util.showView
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.databinding.FragmentChatSummaryFileBinding
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel
import com.welnoren.chatgpt_openai.feature.home_new.gallery.ListGalleryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Summarizes a file (its text) or an image (the text recognized in it) through the summary server,
 * saves the summary and shows the last one; from there the user chats about it.
 */
class SummaryFileFragment : Fragment() {
    lateinit var binding: FragmentChatSummaryFileBinding

    /**
     * Built through ViewModelSwitchFactory from the app's component and scoped to this fragment by
     * viewModels.
     */
    val viewModel: SummaryFileViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (requireActivity().application as MyApp).generatedComponent() as SingletonComponentImpl
                ViewModelSwitchFactory(component, component.appModule, 14).get() as SummaryFileViewModel
            }
        }
    }

    /**
     * Registered at construction, as the result API requires. A cancelled pick gives null and does
     * nothing.
     */
    private val pickFile = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) summarizeFile(uri) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_summary_file, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bottomLayout.hideView()
        // Set once, when the view is made, and not updated when the remaining count changes later.
        binding.countTextView.text = remainingLabel(this)
        // The observers follow the view's lifecycle and stop when the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) binding.animationView.showView() else binding.animationView.hideView()
            binding.statusTextView.text = if (loading) getString(R.string.summary_loading) else ""
        }
        viewModel.failed.observe(viewLifecycleOwner) { if (it) binding.statusTextView.text = getString(R.string.summary_failed) }
        // A null value, meaning no summary yet, leaves the views untouched.
        viewModel.lastSummary.observe(viewLifecycleOwner) { summary ->
            if (summary == null) return@observe
            binding.titleTextView.text = summary.name
            binding.subtitleTextView.text = summary.summary
            binding.footerTextView.showView()
        }
        binding.labelTextView.text = getString(R.string.summary_choose)
        binding.labelTextView.setOnClickListener { chooseSource() }
        binding.footerTextView.setOnClickListener {
            // Does nothing until a summary has loaded.
            val summary = viewModel.lastSummary.value ?: return@setOnClickListener
            // Only the summary text is passed to the chat, not the file name.
            mainFragment()?.pushScreenWithAnimate(SummaryChatFragment.createBundle(summary.summary), SummaryChatFragment::class.java.name)
        }
        val uri = arguments?.getString(KEY_URI)?.let { Uri.parse(it) }
        // An argument URI is summarized at once; otherwise the newest saved summary is loaded.
        // summarizeFile removes the argument afterwards, so a recreated view loads the saved
        // summary instead of summarizing the file again.
        if (uri != null) summarizeFile(uri) else updateSummary()
    }

    /** A file to summarize, or a gallery image whose recognized text (OCR) is summarized. */
    private fun chooseSource() {
        // Item 0 opens the file picker for any type. Item 1 pushes ListGalleryFragment on the main
        // screen instead.
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.summary_from_file), getString(R.string.summary_from_gallery))) { _, which ->
                if (which == 0) pickFile.launch("*/*")
                else mainFragment()?.pushScreenWithAnimate(Bundle(), ListGalleryFragment::class.java.name)
            }
            .show()
    }

    /** Reads the file (an image: the text recognized in it) and summarizes it. */
    private fun summarizeFile(uri: Uri) {
        // The application context, not the fragment, is used inside the IO block.
        val context = requireContext().applicationContext
        // Tied to the view's lifecycle: if the view is destroyed before reading ends, the summary
        // is never requested.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any failure, such as an unreadable file, a decoding error or failed recognition,
            // gives empty content, which is still sent for summary.
            val content = withContext(Dispatchers.IO) {
                runCatching {
                    // An unknown MIME type becomes an empty string, so the file is read as text.
                    val type = context.contentResolver.getType(uri) ?: ""
                    if (type.startsWith("image/")) {
                        // A null stream from openInputStream throws here, and runCatching turns
                        // that into empty content.
                        val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                        OcrResultFragmentBase.recognizeText(context, bitmap)
                    } else {
                        // The whole file is read into memory and decoded as UTF-8.
                        context.contentResolver.openInputStream(uri)!!.use { it.bufferedReader().readText() }
                    }
                }.getOrDefault("")
            }
            arguments?.remove(KEY_URI)
            summarize(fileName(uri), content)
        }
    }

    private fun summarize(name: String, content: String) {
        // onSaved runs only after the summary is stored, and then launches delayedUpdate in the
        // view's lifecycle scope.
        viewModel.summarize(name, content) {
            viewLifecycleOwner.lifecycleScope.launch { delayedUpdate() }
        }
    }

    /** Text recognized by the OCR screen: it is summarized. */
    fun setOcr(text: String) {
        // OCR text is named with the ocr_title string instead of a file name.
        summarize(getString(R.string.ocr_title), text)
    }

    /** Shows the newest saved summary. */
    fun updateSummary() {
        viewModel.loadLastSummary()
    }

    /**
     * Tries the provider's display name, then the URI's last path segment, then an empty string. A
     * failing query counts as no name.
     */
    private fun fileName(uri: Uri): String =
        runCatching {
            // The display name is the first column of the first row.
            requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment ?: ""

    companion object {
        private const val KEY_URI = "KEY_URI"

        /**
         * A null uri leaves the bundle empty, so the screen opens on the last saved summary.
         */
        fun createBundle(uri: Uri?): Bundle = Bundle().apply { if (uri != null) putString(KEY_URI, uri.toString()) }

        /** The main screen, which opens the other screens. */
        fun mainFragment(fragment: Fragment): MainFragment? =
            fragment.activity?.supportFragmentManager?.findFragmentByTag(MainFragment::class.java.name) as? MainFragment

        /** The remaining-messages label: prefix, count and suffix joined by spaces ("Remaining 5 messages"). */
        fun remainingLabel(fragment: Fragment): String =
            fragment.getString(R.string.txt_mess_number_premium1) + " " + HomeViewModel.remaining() + " " +
                fragment.getString(R.string.txt_mess_number_premium2)
    }

    /**
     * Finds MainFragment by its class-name tag in the activity's fragment manager; null when
     * detached or when that fragment is absent.
     */
    private fun mainFragment(): MainFragment? = mainFragment(this)
}
