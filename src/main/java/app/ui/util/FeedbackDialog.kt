/*
 * A feedback dialog whose yes and no buttons log the chosen answer as an analytics event, run the
 * optional dismiss callback, then close the dialog.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.databinding.DialogReponseFeedbackBinding

class FeedbackDialog : BaseBindingDialog2<DialogReponseFeedbackBinding>() {

    var dismissCallback: (() -> Unit)? = null
    override val dialogGravity: Int = -1
    override val dialogStyle: Int = -1

    override fun inflateBinding() = DialogReponseFeedbackBinding.inflate(layoutInflater)

    /**
     * Yes and no submit the feedback; the root click handler is empty, so clicking it does nothing.
     */
    override fun initActions() {
        binding.btnYes.clipClicks {
            submitFeedback("yes")
        }
        binding.btnNo.clipClicks {
            submitFeedback("no")
        }
        binding.rootLayout.clipClicks {

        }
    }

    fun submitFeedback(type: String) {
        Analytics.logEvent("ft_dialog_conversation_feedback", type)
        dismissCallback?.invoke()
        // Allowing state loss lets the dialog close even when this runs after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
