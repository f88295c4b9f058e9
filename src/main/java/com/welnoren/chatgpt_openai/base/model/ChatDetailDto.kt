package com.welnoren.chatgpt_openai.base.model

/** One message of a chat, stored inside its ChatBaseDto. */
data class ChatDetailDto(
    var message: String = "",
    var time: Long = 0L,
    var action: String = "",
    var isBookmark: Boolean = false,
    var chatType: Int = ChatType.SEND.value,
    var userName: String = "",
    var imageUrl: String? = null,
    @get:JvmName("isTyping")
    var typing: Boolean = false,
    @get:JvmName("isSeeMore")
    var seeMore: Boolean = false,
    var timeChatString: String = ""
) {
    /** The name a chat screen shows with the message (userName). */
    var chatUserNane: String
        get() = userName
        set(value) {
            userName = value
        }

    /** The message's time (time). */
    val timeChat: Long get() = time

    /** True for the newest message of a loaded chat. */
    @Transient
    var isLastItem: Boolean = false

    /** True once the message is fully written (a loaded message always is). */
    @Transient
    var isFinished: Boolean = false
}
