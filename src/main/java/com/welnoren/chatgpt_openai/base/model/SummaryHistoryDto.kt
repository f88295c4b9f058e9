package com.welnoren.chatgpt_openai.base.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved summary: the md5 of the summarized content, its name, the summary and when it was made. */
@Entity(tableName = "summary_history")
data class SummaryHistoryDto(
    @PrimaryKey
    var md5: String = "",
    var name: String = "",
    var summary: String = "",
    var time: Long = 0L
)
