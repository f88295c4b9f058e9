/*
 * Suspends while passing each chat UI model to a UiModelCollector.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment

suspend fun ChatBoxWithStreamChatFragment.collectChatUiModel() {
    viewModel.uiModelChat.collect(UiModelCollector(this))
}
