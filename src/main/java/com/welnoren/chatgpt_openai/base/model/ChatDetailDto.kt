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
)
