package app.ui.util

import com.welnoren.chatgpt_openai.open.dto.TimeStampDto
import kotlinx.coroutines.flow.MutableStateFlow

/** The server's time as last fetched (null until a fetch succeeds). */
val serverTimeStamp = MutableStateFlow<TimeStampDto?>(null)

/** Keeps a fetched server time; a failed fetch (null) keeps the last one. */
fun TimeStampDto?.applyTimeStamp() {
    if (this != null) serverTimeStamp.value = this
}
