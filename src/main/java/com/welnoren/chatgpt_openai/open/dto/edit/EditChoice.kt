package com.welnoren.chatgpt_openai.open.dto.edit

/**
 * One generated edit from an edit request; both fields stay null when absent.
 */
class EditChoice {
    /**
     * The text of the one edit.
     */
    var text: String? = null

    /**
     * The index of the one edit.
     */
    var index: Int? = null
}
