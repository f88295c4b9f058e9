package com.welnoren.chatgpt_openai.open.dto

/** The token counts of a request, as the edit and embedding results carry them. */
class Usage {
    var promptTokens: Long? = null
    var completionTokens: Long? = null
    var totalTokens: Long? = null
}
