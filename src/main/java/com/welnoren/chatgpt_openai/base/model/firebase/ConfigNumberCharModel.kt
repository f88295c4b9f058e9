/*
 * Pairs a chat count with a character limit, and mockData returns fixed sample values.
 */
package com.welnoren.chatgpt_openai.base.model.firebase

data class ConfigNumberCharModel(
    val numberOfChat: Int,
    val characterLimit: Int
) {
    companion object {
        // Mock data
        fun mockData(): ConfigNumberCharModel {
            return ConfigNumberCharModel(
                numberOfChat = 1,
                characterLimit = 868
            )
        }
    }
}
