package app.ui.util

import com.chatbot.ai.aichat.openaibot.chat.R

/** The art models to choose from: their id on the art server and their title. */
enum class GenerateStyle(val id: Int, val title: Int) {
    ANIME_V5(1, R.string.style_anime_v5),
    REALISTIC(2, R.string.style_realistic),
    FANTASY(3, R.string.style_fantasy),
    SKETCH(4, R.string.style_sketch)
}
