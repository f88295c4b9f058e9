/*
 * Supplies the callbacks of an OCR result screen and picks one by actionId. Action 0 shows the
 * recognized text and hides the loader. Action 1 runs back navigation. Any other value handles the
 * main button, which has two modes read from its label: it either starts an asynchronous crop with
 * the loader shown, or delivers the result text to an open summary screen or to a new chat.
 */
package app.ui.util

import android.view.View

import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.databinding.FragmentOcrResultBinding
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxDetailFragment
import com.welnoren.chatgpt_openai.feature.chat.SummaryChatFragment
import com.welnoren.chatgpt_openai.feature.summary.SummaryFileFragment
import com.chatbot.ai.aichat.openaibot.chat.R

class OcrResultActions(
    private val owner: OcrResultFragmentBase,
    private val actionId: Int
) : CoroutineFunction1<Any?, Any?> {

    override fun invoke(p1: Any?): Any = when (actionId) {
        // The argument must be a RecognizedText, and a null binding skips both view updates.
        0 -> { val imageCrop = p1 as RecognizedText
            (owner.mBinding as FragmentOcrResultBinding?)?.resultText?.setText(imageCrop.text)
            (owner.mBinding as FragmentOcrResultBinding?)?.loadingLayout?.hideView()
            Unit }
        1 -> { p1 as View
            owner.handleOnBackPress()
            Unit }
        else -> { p1 as View
            val titleBtn = owner.mBinding?.recognizeButton?.text
            // Any label other than the apply-text string starts the crop and shows the loader.
            // Only the apply-text label goes on to deliver the text.
            if (titleBtn != owner.getString(R.string.str_txt_apply_text)) {
                (owner.mBinding as FragmentOcrResultBinding?)?.imageCrop?.getCroppedImageAsync()
                owner.mBinding?.loadingLayout?.showView()
            } else {
                if (owner.mBinding?.resultText?.text.toString().isEmpty()) {
                    owner.showDialogError(R.string.input_empty_error)
                } else {
                    // A summary chat screen found by tag takes priority over a summary file
                    // screen. Whichever is found receives the text, and the back stack is popped
                    // to that entry with flag 0, which keeps the screen itself. This step requires
                    // the activity to be MainActivity.
                    val summaryChat = (owner.activity as MainActivity).supportFragmentManager
                        .findFragmentByTag(SummaryChatFragment::class.java.name)
                    val summaryFile = (owner.activity as MainActivity).supportFragmentManager
                        .findFragmentByTag(SummaryFileFragment::class.java.name)
                    if (summaryChat != null) {
                        (summaryChat as SummaryChatFragment).setTextOcr(owner.mBinding?.resultText?.text.toString())
                        (owner.activity as MainActivity).supportFragmentManager.popBackStack(
                            SummaryChatFragment::class.java.name, 0
                        )
                    } else if (summaryFile != null) {
                        (summaryFile as SummaryFileFragment).setOcr(owner.mBinding?.resultText?.text.toString())
                        (owner.activity as MainActivity).supportFragmentManager.popBackStack(
                            SummaryFileFragment::class.java.name, 0
                        )
                    } else {
                        // With no summary screen found, the text opens a new chat detail screen
                        // through mainFragment, and nothing happens if mainFragment is null.
                        val text = owner.mBinding?.resultText?.text.toString()
                        val bundleChat = DataBundleChat(text = text)
                        owner.mainFragment?.let {
                            it.pushScreenWithAnimate(
                                inputBundle = ChatBoxDetailFragment.createBundle(bundleChat, null),
                                tagFragment = ChatBoxDetailFragment::class.java.name
                            )
                        }
                    }
                }
            }
            Unit }
    }
}
