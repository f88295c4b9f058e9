package app.ui.util

import android.util.Base64
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import java.io.File

/** Small helpers of the chat lists. */
object ListUtils {
    fun getRole(chatType: Int): String =
        if (chatType == ChatType.SEND.value) ChatRole.USER.value else ChatRole.ASSISTANT.value

    /** The empty answer placeholder that a reply fills in later. */
    fun createReceiveChat(prompt: String): ChatDetailDto = ChatDetailDto(
        message = "",
        time = System.currentTimeMillis(),
        action = TimeFormatter.format("at"),
        chatType = ChatType.RECEIVE.value,
        typing = true
    )

    /** The file's bytes in Base64; wrap chooses line-wrapped output. */
    fun encodeBase64(file: File, wrap: Boolean): String =
        Base64.encodeToString(file.readBytes(), if (wrap) Base64.DEFAULT else Base64.NO_WRAP)

    /** A price value as shown beside its currency: two decimals. */
    fun formatPrice(value: Double): String = String.format(java.util.Locale.US, "%.2f", value)
    /** A new list with the same items. */
    fun <T> toMutableCopy(list: List<T>): ArrayList<T> = ArrayList(list)
}
