package app.ui.util

import android.content.Context
import android.provider.Settings
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.TopicResponse
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel

// The steps of the topic chat (SendMessageCoroutine) and of the token fetch (TokenFetchTask).

/** Regenerate: the new answer placeholder takes the place of the answer at [messageIndex]. */
fun AddUserMessageTask(viewModel: HomeViewModel, chatText: String, userMessage: ChatDetailDto, messageIndex: Int) {
    viewModel.mCurrentChatBaseDto.value?.apply {
        val details = ArrayList(chatDetail)
        if (messageIndex in details.indices) details[messageIndex] = userMessage else details.add(userMessage)
        chatDetail = details
        lastTimeUpdate = System.currentTimeMillis()
    }
    viewModel.showAnimation()
}

/** The saved chat is the current one and is shown while the answer is awaited. */
fun UpdateChatStateTask(viewModel: HomeViewModel, chatBaseDto: ChatBaseDto) {
    viewModel.mCurrentChatBaseDto.value = chatBaseDto
    viewModel.showChat(chatBaseDto.formatChatDates())
    viewModel.showAnimation()
}

/** The topic server's answer to [chatText] in the style of [promptTemplate], or null when it can't be had. */
fun RequestTopicTask(viewModel: HomeViewModel, chatText: String, promptTemplate: String, result: PopupHolder, context: Context): TopicResponse? =
    runCatching { viewModel.chatService.getTopic(chatText, promptTemplate) }
        .onFailure { viewModel.logger.recordEvent(it) }
        .getOrNull()

/** The finished chat is shown. */
fun FinishChatTask(viewModel: HomeViewModel, chatBaseDto: ChatBaseDto) {
    viewModel.showFormattedChat(chatBaseDto)
}

/** A token for this device from the token server, or null. */
fun TokenFetchWork(viewModel: HomeViewModel): Any? = runCatching {
    val deviceId = Settings.Secure.getString(MyApp.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: MyApp.instance.packageName
    viewModel.chatService.getToken(deviceId)
}.onFailure { viewModel.logger.recordEvent(it) }.getOrNull()
