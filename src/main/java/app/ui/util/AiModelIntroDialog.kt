/*
 * Shows an introduction dialog for one ModelGpt value, filling its logo, title and description
 * from string and drawable resources and wiring three dismiss actions. The model must be set
 * before bindModelIntro reads it. Only the try-it-now button runs onDismissCallback; the later
 * button and the background only dismiss.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.databinding.DialogAiModelIntroBinding
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.chatbot.ai.aichat.openaibot.chat.R

class AiModelIntroDialog : BaseBindingDialog2<DialogAiModelIntroBinding>() {
    /**
     * Runs only from the try-it-now button, just before dismiss; if null, that button only closes
     * the dialog.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Read once in bindModelIntro; if null, no logo or text is set, but the three click handlers
     * are still attached.
     */
    var model: ModelGpt? = null
    override fun getThemeResId(): Int = DEFAULT_VALUE
    override fun getLayoutResId(): Int = DEFAULT_VALUE

    override fun createBinding(): DialogAiModelIntroBinding =
        DialogAiModelIntroBinding.inflate(layoutInflater)

    override fun bindModelIntro() {
        model?.let {
            when(it) {
                // Only this case sends an analytics event.
                ModelGpt.GHIBLI -> {
                    Analytics.sendEvent("dialog_introduce_ghibli")
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_ghibli_ai)
                    binding.tvTitle.text = getString(R.string.ghibli_effect_is_ready)
                    binding.tvDescription.text = getString(R.string.turn_your_photo_into_ghibli_style_magic_now)
                }
                ModelGpt.GROK_3 -> {
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_grok_3_dialog)
                    binding.tvTitle.text = getString(R.string.grok_3_is_here)
                    binding.tvDescription.text = getString(R.string.check_out_grok_3_elon_musk_s_latest_ai_model)
                }
                ModelGpt.LLAMA_4 -> {
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_llama4_dialog)
                    binding.tvTitle.text = getString(R.string.llama_4_is_live)
                    binding.tvDescription.text = getString(R.string.level_up_your_conversations_with_meta_s_most_advanced_ai)
                }
                else -> {
                    // Any ModelGpt not matched above gets this fallback logo and text.
                    binding.ivLogo.setImageResource(R.drawable.ic_logo_deep_seek_ai)
                    binding.tvTitle.text = getString(R.string.deepseek_ai_is_here)
                    binding.tvDescription.text = getString(R.string.try_out_a_new_ai_experience_fast_smart_and_efficient)
                }
            }
        }
        binding.btTryItNow.setDebounceClickListener {
            // The callback fires before dismiss is called.
            onDismissCallback?.invoke()
            dismiss()
        }
        binding.btLater.setDebounceClickListener {
            dismiss()
        }
        binding.bgLayout.setDebounceClickListener {
            dismiss()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = -1
    }
}
