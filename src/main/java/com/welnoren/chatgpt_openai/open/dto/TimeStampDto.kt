package com.welnoren.chatgpt_openai.open.dto

/** The time-stamp server's answer: its time in ms and the date in the asked time zone. */
data class TimeStampDto(
    val timeStamp: Long = 0L,
    val date: String? = null
)
