package app.ui.util

import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.SummaryData

/** Clicks on a chat message (type 0 the message, 4 report) and on a gallery image. */
interface ChatItemClickListener {
    fun onClick(type: Int, chatDetail: ChatDetailDto) {}

    fun onImageClick(data: SummaryData) {}
}
