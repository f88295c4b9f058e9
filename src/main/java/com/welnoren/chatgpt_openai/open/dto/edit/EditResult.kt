/*
 * Holds an edit response with token usage, creation time and generated choices.
 */
package com.welnoren.chatgpt_openai.open.dto.edit

import com.welnoren.chatgpt_openai.open.dto.Usage

class EditResult {
    var usage: Usage? = null

    var edit: String? = null
    var created: Long = 0
    var choices: List<EditChoice>? = null
}
