/*
 * Holds the token counts for an edit, each as a nullable String.
 */
package com.welnoren.chatgpt_openai.open.dto.edit

class EditUsage {
    var promptTokens: String? = null
    var completionTokens: String? = null
    var totalTokens: String? = null
}
