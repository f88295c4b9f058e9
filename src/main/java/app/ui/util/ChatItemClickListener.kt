package app.ui.util

import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.SummaryData

/** Clicks on a chat message (type 0 the message, 4 report) and on a speech language. */
interface ChatItemClickListener {
    fun onClick(type: Int, chatDetail: ChatDetailDto) {}

    /** A speech language picked in the voice list. */
    fun onSelect(language: VoiceLanguage) {}

    /** A gallery image clicked. */
    fun onImageClick(data: SummaryData) {}
}
