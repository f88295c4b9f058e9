package app.ui.util

import com.welnoren.chatgpt_openai.databinding.ItemSelectLanguageVoiceBinding

/** A row of LanguageVoiceAdapter; a click hands the language to the screen's listener. */
class LanguageVoiceViewHolder(
    val adapter: LanguageVoiceAdapter,
    binding: ItemSelectLanguageVoiceBinding,
    private val callback: ChatItemClickListener
) : NativeAdsBinder(binding) {
    fun onItemClick(language: VoiceLanguage) {
        callback.onSelect(language)
    }
}
