package app.ui.util

/** How a chat request is built: a new prompt, a continuation, or the last prompt again. */
enum class ChatMode {
    NEW_CHAT,
    SEE_MORE,
    REGENERATE
}
