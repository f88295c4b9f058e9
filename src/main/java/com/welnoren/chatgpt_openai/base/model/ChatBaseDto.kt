package com.welnoren.chatgpt_openai.base.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.util.TimeFormatter

/** A chat: its id (the time it began), its messages and the time it last changed. */
@Entity(tableName = "chat_base")
data class ChatBaseDto(
    @PrimaryKey
    var chatId: Long = 0L,
    var chatDetail: ArrayList<ChatDetailDto> = arrayListOf(),
    var lastTimeUpdate: Long = 0L
) {
    /** A copy whose messages carry their formatted times. */
    fun formatChatDates(): ChatBaseDto = copy(
        chatDetail = ArrayList(chatDetail.map { it.copy(timeChatString = TimeFormatter.formatChatTime(it.time)) })
    )
}
