/*
 * Holds the streaming chat's state and runs each send. chat appends the prompt and an empty answer
 * to the current chat, inserting the chat first when it is new. It then collects StreamEvents,
 * appends each Delta to the answer and redraws on the main thread after every part. On success it
 * counts the answer, may ask for feedback or speech, refreshes the remaining count and saves the
 * chat; on failure it logs and shows an unknown error. The model, the free-chat count and the chat
 * counter are kept in AppPreferences.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.util.AppPreferences
import app.ui.util.ChatDataRepository
import app.ui.util.ChatDetailLoader
import app.ui.util.ChatHolder
import app.ui.util.ChatObservable
import app.ui.util.CurrentChatUpdate
import app.ui.util.ListUtils
import app.ui.util.StreamEvent
import app.ui.util.StreamProcessor
import app.ui.util.TimeFormatter
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionImageInputRequest
import com.welnoren.chatgpt_openai.open.dto.completion.ContentData
import app.ui.util.AppConfig
import com.welnoren.chatgpt_openai.open.dto.completion.ImageUrlInput
import com.welnoren.chatgpt_openai.open.dto.completion.MessageImageInput
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The stream chat screen's view model: the current chat, the chosen model, the remaining free
 * chats, and the answer written in as its parts arrive from the stream.
 */
class ChatBoxWithStreamViewModel(
    private val context: Context,
    val dataRepository: ChatDataRepository,
    private val streamProcessor: StreamProcessor,
    private val openAiService: OpenAiChatService
) : BaseViewModel(dataRepository) {

    @JvmField
    val _currentChatBaseDto = ChatHolder<ChatBaseDto?>()

    private val _uiModelChat = MutableStateFlow(AppPreferences.getModelGpt())
    val uiModelChat = _uiModelChat.asStateFlow()

    private val _uiNumberChat = ChatHolder(remainingChats())
    val uiNumberChat: ChatObservable<Int> = _uiNumberChat

    /** Answers are read out when the user turned auto-speak on. */
    var mAutoSpeak = AppPreferences.getBoolean("ENABLE_AUTO_SPEAK", false)

    /** An answer to read out. */
    val uiSpeak = ChatHolder<String?>(null)

    /** True when the conversation feedback should be asked (after remote config rate_conversation answers). */
    val uiAskFeedback = ChatHolder(false)

    fun setModelGpt(value: ModelGpt) {
        _uiModelChat.value = value
        AppPreferences.saveModelGpt(value)
    }

    /** Opens a past chat. */
    fun loadChat(chatId: Long) {
        viewModelScope.launch(Dispatchers.IO) { ChatDetailLoader(this@ChatBoxWithStreamViewModel, chatId).load() }
    }

    /** A loaded chat becomes the current one and is shown. */
    fun showLoadedChat(chatDto: ChatBaseDto) {
        // CurrentChatUpdate is cast to a suspend block and launched, while showChat runs right
        // away without waiting for it.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = CurrentChatUpdate(this, chatDto, null) as suspend CoroutineScope.() -> Unit)
        showChat(chatDto)
    }

    /**
     * Falls back to MessageNumberUtils.getMessNumber() when no count is stored yet, and to 0 when
     * preferences are unavailable.
     */
    fun remainingChats(): Int =
        AppPreferences.getPreferences()?.getInt(AppPreferences.SAVE_NUMBER_REMAIN, MessageNumberUtils.getMessNumber()) ?: 0

    /** The free chats a watched reward ad grants (remote config number_of_free_chat_after_watch_reward). */
    fun addFreeChatsAfterReward() {
        val prefs = AppPreferences.getPreferences() ?: return
        // For example, 0 chats left plus a stored reward value of 3 saves 3. With no stored reward
        // value, 1 is added.
        val remain = remainingChats() + prefs.getInt("number_of_free_chat_after_watch_reward", 1)
        prefs.edit().putInt(AppPreferences.SAVE_NUMBER_REMAIN, remain).apply()
        _uiNumberChat.value = remain
    }

    /** Sends [prompt] (with the image at [imagePath], if any) and writes the answer in as it streams. */
    fun chat(prompt: String, imagePath: String?) {
        viewModelScope.launch(Dispatchers.Default) {
            val now = System.currentTimeMillis()
            val current = _currentChatBaseDto.value
            // A held chat with no messages counts as new, so it is replaced by a fresh ChatBaseDto
            // and inserted.
            val isNew = current == null || current.chatDetail.isEmpty()
            val dto = if (isNew) ChatBaseDto(now, arrayListOf(), now) else current!!
            val answer = ListUtils.createReceiveChat(prompt)
            // The message list is copied before adding, so a list already handed to the adapter is
            // not changed in place. The answer object itself is still shared and is mutated as
            // parts arrive.
            dto.chatDetail = ArrayList(dto.chatDetail).apply {
                add(ChatDetailDto(prompt, now, TimeFormatter.format("at"), false, ChatType.SEND.value, prompt, imagePath))
                add(answer)
            }
            dto.lastTimeUpdate = now
            if (isNew) dataRepository.insertChat(dto)
            _currentChatBaseDto.value = dto
            withContext(Dispatchers.Main) {
                showChat(dto.formatChatDates())
                showAnimation()
            }
            runCatching {
                // A Done event whose finishReason is anything but stop, such as length, marks the
                // answer for see-more.
                streamProcessor.stream(buildRequest(dto)).collect { event ->
                    when (event) {
                        is StreamEvent.Delta -> {
                            // Each part is appended to the same answer object and the whole chat
                            // is redrawn, so n parts cause n redraws.
                            answer.message += event.text
                            withContext(Dispatchers.Main) { showChat(dto.formatChatDates()) }
                        }
                        is StreamEvent.Done -> answer.seeMore = event.finishReason != "stop"
                    }
                }
                // A stream that ends with only blank text is treated as a failure.
                if (answer.message.isBlank()) throw IOException("empty answer")
            }.onSuccess {
                answer.typing = false
                AppPreferences.onChatSuccess()
                countAnswer()
                if (mAutoSpeak) uiSpeak.value = answer.message
                _uiNumberChat.value = remainingChats()
                // A new chat was already inserted before streaming, so this update stores the
                // finished answer in both cases.
                dataRepository.updateChat(dto)
                withContext(Dispatchers.Main) { showFormattedChat(dto.formatChatDates()) }
            }.onFailure {
                // On failure, the partial answer stays in the chat in memory, but the chat is not
                // updated in the repository.
                logger.recordEvent(it)
                answer.typing = false
                withContext(Dispatchers.Main) {
                    showFormattedChat(dto.formatChatDates())
                    showErrorChat(ErrorType.UNKNOWN)
                }
            }
        }
    }

    private fun countAnswer() {
        val prefs = AppPreferences.getPreferences() ?: return
        // The counter counts as 1 when unset, so the first answer stores 2. Feedback is asked when
        // the count before this answer equals key_rate_conversation. With the default of 3, that
        // happens on the third answer.
        val count = prefs.getLong("pref_save_number_chat", 1) + 1
        prefs.edit().putLong("pref_save_number_chat", count).apply()
        if (count - 1 == prefs.getLong("key_rate_conversation", 3)) uiAskFeedback.value = true
    }

    /** The newest 20 messages before the answer placeholder; the newest image goes with its prompt. */
    private fun buildRequest(dto: ChatBaseDto): CompletionImageInputRequest {
        // dropLast(1) leaves out the empty answer placeholder, and takeLast(20) keeps the newest
        // 20 of the rest, new prompt included.
        val history = dto.chatDetail.dropLast(1).takeLast(20)
        var hasImage = false
        // The list is walked newest first, so only the newest image is attached, then reversed
        // back to oldest first. For example, with images on messages 2 and 5 of 6, only message
        // 5's image is sent.
        val messages = history.asReversed().map { item ->
            val content = arrayListOf(ContentData(type = "text", text = item.message))
            val image = item.imageUrl
            if (!image.isNullOrEmpty() && !hasImage) {
                hasImage = true
                content.add(ContentData(type = "image_url", imageUrl = ImageUrlInput(urlImage = "data:image/jpeg;base64," + ListUtils.encodeBase64(File(image), false))))
            }
            MessageImageInput(role = ListUtils.getRole(item.chatType), content = content)
        }.asReversed()
        return CompletionImageInputRequest().apply {
            // Any attached image forces GPT_4O; otherwise the chosen model is used.
            model = if (hasImage) ModelGpt.GPT_4O.value else uiModelChat.value.value
            this.messages = messages.toMutableList()
            maxTokens = AppConfig.getMaxTokens()
        }
    }
}
