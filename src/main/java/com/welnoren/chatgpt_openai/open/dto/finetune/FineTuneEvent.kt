/*
 * Holds one fine-tune event with its creation time, level and message.
 */
package com.welnoren.chatgpt_openai.open.dto.finetune

class FineTuneEvent {
    var fineTuneEvent: String? = null
    var createdAt: Long? = null
    var level: String? = null
    var message: String? = null
}
