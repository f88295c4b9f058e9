package com.welnoren.chatgpt_openai.feature.chat.widget

/** The chat models the user can choose; value is the model name sent to the chat server. */
enum class ModelGpt(val value: String) {
    GPT_4O("gpt-4o"),
    GROK_3("grok-3"),
    LLAMA_4("llama-4"),
    DEEP_SEEK("deepseek"),
    GHIBLI("ghibli");

    companion object {
        fun fromModelName(name: String?): ModelGpt? = entries.firstOrNull { it.value == name || it.name == name }
    }
}
