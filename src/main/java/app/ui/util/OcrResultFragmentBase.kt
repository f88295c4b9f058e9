/*
 * On view creation, this connects crop completion to recognition and the buttons to
 * OcrResultActions. It then decodes the image at the argument URI off the main thread and puts it
 * into both the crop view and the result image. A finished crop is recognized on the Default
 * dispatcher. The text goes to action 0, the result layout is shown and the button is relabeled.
 * Code that runs after a suspension reaches views through mBinding, which onDestroyView clears.
 */
package app.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.welnoren.chatgpt_openai.databinding.FragmentOcrResultBinding
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The OCR screen: shows an image, crops it, recognizes its text and applies the text (OcrResultActions:
 * 0 shows the text, 1 goes back, 2 recognizes or applies).
 */
open class OcrResultFragmentBase : Fragment(), NavigableFragment {
    /**
     * This is set in onCreateView and set to null in onDestroyView. Coroutine code reads it with
     * safe calls because the view may already be gone when the code resumes.
     */
    var mBinding: FragmentOcrResultBinding? = null

    val mainFragment: MainFragment? get() = SummaryFileFragment.mainFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentOcrResultBinding>(inflater, R.layout.fragment_ocr_result, container, false)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mBinding ?: return
        binding.imageCrop.onCropImageComplete = { cropped -> recognize(cropped) }
        binding.recognizeButton.setOnClickListener { OcrResultActions(this, 2).invoke(it) }
        binding.titleText.setOnClickListener { OcrResultActions(this, 1).invoke(it) }
        // Without a KEY_IMAGE_URI argument (see createBundle), the buttons still work but no image
        // is loaded.
        val uri = arguments?.getString(KEY_IMAGE_URI)?.let { Uri.parse(it) } ?: return
        // The application context is taken before launching, so the background block does not call
        // requireContext, which throws once the fragment is detached.
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // Any failure to open or decode the stream, including a null stream, gives a null
                // bitmap, and both image views are then given null instead of the screen crashing.
                runCatching { context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
            mBinding?.imageCrop?.setImageBitmap(bitmap)
            mBinding?.resultImage?.setImageBitmap(bitmap)
        }
    }

    private fun recognize(cropped: Bitmap?) {
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // A null crop gives empty text instead of skipping the rest, so action 0 still runs
            // and the result layout still appears.
            val text = withContext(Dispatchers.Default) { if (cropped == null) "" else recognizeText(context, cropped) }
            OcrResultActions(this@OcrResultFragmentBase, 0).invoke(RecognizedText(text))
            mBinding?.resultLayout?.showView()
            // The button's click runs action 2 both before and after the first recognition; only
            // its label changes here.
            mBinding?.recognizeButton?.text = getString(R.string.str_txt_apply_text)
        }
    }

    fun handleOnBackPress() {
        DispatchingFunction0(this, 7).invoke()
    }

    override fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    fun showDialogError(message: Int) {
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    override fun onDestroyView() {
        // The reference is cleared before super, so the binding does not outlive its view.
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        const val STABLE = 0
        private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"

        fun createBundle(uri: Uri): Bundle = Bundle().apply { putString(KEY_IMAGE_URI, uri.toString()) }

        /** The text recognized in [bitmap]: each block's lines (TextLineGroup trees), their words joined. */
        fun recognizeText(context: Context, bitmap: Bitmap): String {
            val recognizer = TextRecognizer.Builder(context).build()
            // The recognizer is released in finally, so it is freed even when detection throws.
            val blocks = try { recognizer.detect(Frame.Builder().setBitmap(bitmap).build()) } finally { recognizer.release() }
            // Blocks are read by index from the detection result. Each line of a block becomes one
            // output line of its words joined by spaces, and the lines are joined with newlines.
            // For example, a block with the lines "Hello world" and "Bye" gives "Hello
            // world\nBye".
            return (0 until blocks.size()).flatMap { index ->
                TextLineGroup(blocks.valueAt(index)).elements.map { line ->
                    (line as TextLineGroup).elements.joinToString(" ") { word -> (word as TextGroupBase).text.value }
                }
            }.joinToString("\n")
        }
    }
}
