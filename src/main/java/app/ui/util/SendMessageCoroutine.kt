/*
 * Sends one chat message by recording the user's entry in the view model's current chat and saving
 * it. It then requests a completion on a background dispatcher and writes the answer into the last
 * received message before saving again. The current chat is the state that every step reads and
 * changes. isStateGenerating is set before the request and reset at the end. UI tasks run on the
 * main thread after the first save and at the finish.
 */
package app.ui.util

import android.content.Context
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.model.ResultDataDto
import com.welnoren.chatgpt_openai.feature.home.HomeViewModel
import com.welnoren.chatgpt_openai.open.dto.completion.Message35Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendMessageCoroutine(
    isRegenerate: Boolean,
    viewModel: HomeViewModel,
    prompt: String,
    resultListener: ChatHolder<ResultDataDto>,
    chatText: String,
    userMessage: ChatDetailDto,
    messageIndex: Int,
    promptTemplate: String,
    context: Context
) {
    // When regenerating, AddUserMessageTask adds the message; otherwise the send entry and
    // userMessage are appended here, in that order.
    if (isRegenerate) {
        withContext(Dispatchers.Main) {
            AddUserMessageTask(viewModel, chatText, userMessage, messageIndex)
        }
    } else {
        viewModel.mCurrentChatBaseDto.value?.apply {
            lastTimeUpdate = System.currentTimeMillis()
            // A new list is built and assigned back instead of changing chatDetail in place.
            val arrListChatMessage = ArrayList(chatDetail)
            arrListChatMessage.add(
                viewModel.initChatDetailDto(
                    chatText, ChatType.SEND.value, chatText
                )
            )
            arrListChatMessage.add(userMessage)
            chatDetail = arrListChatMessage
        }
    }

    // Save Chat
    viewModel.mCurrentChatBaseDto.value?.apply {
        // A regenerated chat is inserted, while a normal send updates the stored chat.
        if (isRegenerate) viewModel.dataRepository.insertChat(this)
        else viewModel.dataRepository.updateChat(this)

        withContext(Dispatchers.Main) {
            UpdateChatStateTask(viewModel, this@apply)
        }
    }
    // Call completion
    viewModel.isStateGenerating = true
    val result = PopupHolder().apply {
        text = prompt
    }
    val openAiResponse = withContext(Dispatchers.Default){
        RequestTopicTask(viewModel, chatText, promptTemplate, result, context)}
    // A null response or any code other than 200 counts as a failure and reports
    // ErrorType.UNKNOWN.
    val isSendMsgFailed = openAiResponse == null || openAiResponse.code != 200
    if (isSendMsgFailed) {
        viewModel.isCallChatSuccess = false
        val errorType = ErrorType.UNKNOWN
        resultListener.onResult(ResultDataDto.Error(errorType))
    } else {
        Logger.log("completion Result Chat: $openAiResponse")

        AppPreferences.state.update(null)
        AppPreferences.refresh()
        // Only the first assistant entry in the prompt list is overwritten with the new answer;
        // one is added if none exists.
        val chatClient = viewModel.mArrListPromt.find {
            it.role == ChatRole.ASSISTANT.value
        }
        if (chatClient != null) {
            chatClient.content = openAiResponse?.topicText
        } else {
            viewModel.mArrListPromt.add(
                Message35Request(
                    ChatRole.ASSISTANT.value,
                    openAiResponse?.topicText
                )
            )
        }

        viewModel.isCallChatSuccess = true
        resultListener.onResult(ResultDataDto.SuccessTopic(openAiResponse))
        // result.text starts as the prompt, so after a failure the bot message below shows the
        // prompt text, and a null topicText becomes an empty string.
        result.text = openAiResponse?.topicText ?: ""
    }

    // cập lại UI
    viewModel.mCurrentChatBaseDto.value?.apply {
        lastTimeUpdate = System.currentTimeMillis()

        // Only the last RECEIVE message is filled in, so earlier replies keep their text.
        val lastMessageBot =
            chatDetail.findLast {
                it.chatType == ChatType.RECEIVE.value
            }
        lastMessageBot?.apply {
            val message = result.text
            this.message = message
            this.typing = false
            this.chatUserNane = ""
            this.seeMore = false
        }
    }
    // Lưu  chat to database

    viewModel.mCurrentChatBaseDto.value?.let {
        // The chat is saved again so the stored copy holds the final answer.
        viewModel.dataRepository.updateChat(it)
        val date = viewModel.reFormatDate(it)

        val lastMessageBot = it.chatDetail.findLast { it.chatType == ChatType.RECEIVE.value }
        lastMessageBot?.apply { seeMore = false }

        withContext(Dispatchers.Main) {
            FinishChatTask(viewModel, date)
        }
    }
    // isStateGenerating is cleared only after the finish task has been dispatched.
    viewModel.isStateGenerating = false
}
