/*
 * Runs a chat screen. Each prompt adds a SEND entry and an empty RECEIVE placeholder to the
 * current conversation. The conversation is saved through the repository, and a request built from
 * recent history goes to the chat service. handleResult writes the reply into the placeholder,
 * adds the assistant message to mArrListPrompt, updates the stored conversation and pushes a
 * date-formatted copy to the UI on the main dispatcher. mCurrentChatBaseDto is shared by sendChat,
 * regenerateChat, seeMoreChat and getChatRequest, and the placeholder must exist before
 * getChatRequest runs. A remaining-message counter, the chosen model and question suggestions are
 * exposed as observable state.
 */
package com.welnoren.chatgpt_openai.feature.chat

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.util.AppConfig
import app.ui.util.AppEvent
import app.ui.util.AppPreferences
import app.ui.util.ChatDataRepository
import app.ui.util.ChatHolder
import app.ui.util.ChatMode
import app.ui.util.ChatObservable
import app.ui.util.EventChannel
import app.ui.util.ListUtils
import app.ui.util.TimeFormatter
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto
import com.welnoren.chatgpt_openai.base.model.ChatRole
import com.welnoren.chatgpt_openai.base.model.ChatType
import com.welnoren.chatgpt_openai.base.model.DataBundleChat
import com.welnoren.chatgpt_openai.base.model.ErrorType
import com.welnoren.chatgpt_openai.base.mvvm.BaseViewModel
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.welnoren.chatgpt_openai.open.client.OpenAiChatService
import com.welnoren.chatgpt_openai.open.dto.completion.Completion35Result
import com.welnoren.chatgpt_openai.open.dto.completion.CompletionImageInputRequest
import com.welnoren.chatgpt_openai.open.dto.completion.ContentData
import com.welnoren.chatgpt_openai.open.dto.completion.ImageUrlInput
import com.welnoren.chatgpt_openai.open.dto.completion.Message35Request
import com.welnoren.chatgpt_openai.open.dto.completion.MessageImageInput
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse
import java.io.File
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChatBoxViewModel @Inject constructor(
    val dataRepository: ChatDataRepository,
    private val eventChannel: EventChannel,
    private val openAiService: OpenAiChatService
) : BaseViewModel(dataRepository) {

    /**
     * Tri-state result of the latest call. callChat resets it to null when a call starts, and it
     * becomes true after a non-blank reply or false after an exception or blank content.
     */
    private var isCallChatSuccess: Boolean? = null

    var dataBundleChat = DataBundleChat()

    private val _isStartGenerating = MutableStateFlow(false)
    var isStartGenerating = _isStartGenerating.asStateFlow()

    companion object {
        const val MORE_PROMPT =
            "Let's continue the answer. " + "Note: Just reply in the language of the previous sentence, no description needed. " + "The answer must continue the content of the previous sentence."
    }

    //lưu lại 20 tin nhắn gần nhất
    private val limitSavePrevConversation = 20

    /**
     * Read once when the view model is constructed, default false, so later changes to the
     * preference do not reach this field unless it is assigned again.
     */
    var mAutoSpeak = run {
        AppPreferences.logger.log(null)
        AppPreferences.getBoolean("ENABLE_AUTO_SPEAK", false)
    }

    /**
     * Starts at -1 and stays there until loadMessageNumber stores the saved count, or if no
     * preferences are available.
     */
    private val _uiNumberChat = ChatHolder(-1)
    val uiNumberChat: ChatObservable<Int> = _uiNumberChat
    /**
     * Set to false by updateChatNumber and back to true when callChat finishes, so the counter
     * drops by one for each call, not for each tap.
     */
    private var flagUpdateNumberChat = true

    /**
     * GPT_4O is only the value before init, which replaces it with the stored model.
     */
    private val _uiModelChat: MutableStateFlow<ModelGpt> = MutableStateFlow(ModelGpt.GPT_4O)
    val uiModelChat = _uiModelChat.asStateFlow()

    /**
     * Conversation currently on screen. A null value or empty details makes the next send start a
     * new conversation.
     */
    private var mCurrentChatBaseDto = ChatHolder<ChatBaseDto?>()

    /**
     * Role and content history. Assistant replies are added in handleResult, regenerate removes
     * the last two entries, and loading another conversation clears it.
     */
    private val mArrListPrompt = arrayListOf<Message35Request>()

    /**
     * Null means loading or cleared. A failed fetch emits an empty response instead, so the two
     * states can be told apart.
     */
    private val _suggestChatQuestion = MutableStateFlow<SuggestionChatQuestionResponse?>(null)
    val suggestChatQuestion = _suggestChatQuestion.asStateFlow()

    init {
        // The counter load and the model restore run at construction, so both flows carry stored
        // values before the screen reads them.
        getMessNumber()
        AppPreferences.logger.log(null)
        _uiModelChat.value = AppPreferences.getModelGpt()
    }

    fun getCurrentDto(): ChatObservable<ChatBaseDto?> {
        return mCurrentChatBaseDto
    }

    override fun getEventFlow(): Flow<AppEvent> {
        return eventChannel.flow
    }

    fun getMessNumber() {
        viewModelScope.launch(Dispatchers.Default) {
            loadMessageNumber()
        }
    }

    fun getSuggestionChatQuestion() {
        viewModelScope.launch(Dispatchers.IO) {
            loadSuggestionChatQuestion()
        }
    }

    /**
     * Runs on Default but writes the holder on Main.immediate. When preferences are missing the
     * whole block is skipped and the counter stays at -1.
     */
    private suspend fun loadMessageNumber() {
        AppPreferences.logger.log(null)
        AppPreferences.getPreferences()?.runCatching {
            withContext(Dispatchers.Main.immediate) {
                // SAVE_NUMBER_REMAIN wins when present. Otherwise the value comes from
                // MessageNumberUtils.getMessNumber().
                _uiNumberChat.value = getInt(
                    AppPreferences.Companion.SAVE_NUMBER_REMAIN,
                    MessageNumberUtils.getMessNumber()
                )
            }
        }?.onFailure {
            logger.recordEvent(it)
        }
    }

    private suspend fun loadSuggestionChatQuestion() {
        // Data Questions suggestion
        AppPreferences.logger.log(null)
        eventChannel.send(AppEvent.HiddenKeyboard(isDelay = true))

        runCatching {
            // Emitting null first lets observers show a loading state while the repository call
            // runs.
            _suggestChatQuestion.emit(null)
            dataRepository.getTitleChatQuestion()
        }.onSuccess {
            _suggestChatQuestion.emit(it)
        }.onFailure {
            logger.recordEvent(it)
            // Failures are logged and become an empty response, so collectors never stay on null
            // after a failed fetch.
            _suggestChatQuestion.emit(SuggestionChatQuestionResponse())
        }

    }

    fun clearOldSuggestionChatQuestions() {
        _suggestChatQuestion.value = null
    }

    fun chat(context: Context, prompt: String, imageUrl: String? = null) {
        viewModelScope.launch(Dispatchers.Default) {
            sendChat(prompt, imageUrl, context)
        }
    }

    fun seeMore(context: Context) {
        viewModelScope.launch(Dispatchers.Default) {
            seeMoreChat(context)
        }
    }

    fun regenerate(
        context: Context,
        valueError: String
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            regenerateChat(
                context = context,
                value = valueError
            )
        }
    }

    /**
     * Order matters: setUpNewChat adds the SEND entry and the placeholder and inserts new
     * conversations, the UI is updated, the counter drops, and only then does callChat build its
     * request, which counts on the placeholder being last.
     */
    private suspend fun sendChat(
        input: String,
        imagePath: String? = null,
        context: Context? = null
    ) {
        var dto = setUpNewChat(input, imagePath)
        dto = reFormatDate(dto)
        withContext(Dispatchers.Main.immediate) {
            showChat(dto)
            showAnimation()
        }
        updateChatNumber()
        callChat(ChatMode.NEW_CHAT)
    }

    /**
     * No entries are added here, so SEE_MORE uses size - 1 and includes the last answer.
     * handleResult then writes the reply into that same last RECEIVE entry.
     */
    private suspend fun seeMoreChat(context: Context) {
        callChat(ChatMode.SEE_MORE)
    }

    private suspend fun regenerateChat(
        context: Context,
        value: String
    ) {
        val imageUrl = mCurrentChatBaseDto.value?.chatDetail?.lastOrNull {
            it.chatType == ChatType.SEND.value
        }?.imageUrl
        // Removes the last SEND entry and its answer from both lists. For example, 6 details
        // become 4, and setUpNewChat brings them back to 6 with the given text and a fresh
        // placeholder.
        repeat(2)
        {
            mArrListPrompt.removeLastOrNull()
            mCurrentChatBaseDto.value?.chatDetail?.removeLastOrNull()
        }
        // The image is taken from the removed prompt, read before the removal.
        var dto = setUpNewChat(
            value,
            imageUrl
        )
        withContext(Dispatchers.Main) {

            dto.let { it1 -> showChat(it1) }
            showAnimation()
        }
        callChat(ChatMode.REGENERATE)
    }

    /**
     * The choice is saved across sessions. getChatRequest still switches to GPT_4O whenever an
     * image is attached.
     */
    fun setModelGpt(value: ModelGpt) {
        _uiModelChat.value = value
        AppPreferences.logger.log(null)
        AppPreferences.saveModelGpt(value)
    }

    fun initViewChatHistory(chatBaseDto: ChatBaseDto) {
        // Entries are appended to whatever the list already holds. It is not cleared here.
        mArrListPrompt.addAll(
            chatBaseDto.chatDetail.map {
                Message35Request(
                    ListUtils.getRole(it.chatType),
                    it.message
                )
            }
        )
        // Keeps only the newest limitSavePrevConversation entries by dropping from the front. For
        // example, 27 entries lose the first 7.
        val remainSize = mArrListPrompt.size - limitSavePrevConversation
        if (remainSize > 0) {
            for (i in 0 until remainSize) {
                if (mArrListPrompt.isNotEmpty()) {
                    mArrListPrompt.removeAt(0)
                }
            }
        }
        // Setting the conversation makes isNewChat false, so the next send appends to it instead
        // of creating a new one.
        mCurrentChatBaseDto.value = chatBaseDto
    }

    fun isHaveResponse(): Boolean {
        // Empty placeholders do not count. Only a non-SEND entry with text does, and a missing
        // conversation gives false.
        return mCurrentChatBaseDto.value?.chatDetail?.any {
            it.chatType != ChatType.SEND.value && it.message.isNotEmpty()
        } ?: false
    }

    suspend fun setUpNewChat(
        value: String
        , imageUrl: String? = null
    ): ChatBaseDto {
        // The placeholder is built before the branch, so both paths end with the SEND entry
        // followed by this RECEIVE entry.
        val newChat = ListUtils.createReceiveChat(value)
        val prompt = if (isNewChat()) {
            ChatBaseDto(
                System.currentTimeMillis(),
                arrayListOf(
                    initChatDetailDto(
                        value,
                        ChatType.SEND.value,
                        value, imageUrl
                    ), newChat
                ), System.currentTimeMillis()
            )
        } else {
            // The current conversation is changed in place. Its details are copied into a new
            // list, the two entries are appended, and the new list replaces the old one.
            mCurrentChatBaseDto.value!!.apply {
                val chatLists = arrayListOf<ChatDetailDto>().apply {
                    addAll(chatDetail)
                    add(
                        initChatDetailDto(
                            value,
                            ChatType.SEND.value,
                            value, imageUrl = imageUrl
                        )
                    )
                    add(newChat)
                }
                chatDetail = chatLists
                lastTimeUpdate = System.currentTimeMillis()
            }
        }

        // This check gives the same answer as the first one. An existing conversation now has at
        // least two entries, and for a new one nothing above has touched mCurrentChatBaseDto.
        if (isNewChat()) {
            AppPreferences.logger.log(null)
            // With no stored value the count becomes 1. With no preferences the edit call is
            // skipped.
            val conversationCount =
                (AppPreferences.getPreferences()?.getLong("key_conversation_count", 0L) ?: 0L) + 1L
            AppPreferences.getPreferences()?.edit()?.putLong("key_conversation_count", conversationCount)?.apply()
            // Only new conversations are inserted here. Existing ones are saved by updateChat in
            // handleResult.
            dataRepository.insertChat(prompt)
        }
        withContext(Dispatchers.Main) {
            showNewChat(prompt)
        }
        return prompt
    }

    private fun initChatDetailDto(
        mes: String,
        chatType: Int,
        userName: String = "",
        imageUrl: String? = null
    ): ChatDetailDto {
        // userName is passed positionally between named arguments. sendChat and regenerate pass
        // the prompt text as the user name.
        return ChatDetailDto(
            message = mes,
            time = System.currentTimeMillis(),
            action = TimeFormatter.format("at"),
            isBookmark = false,
            chatType = chatType,
            userName,
            imageUrl = imageUrl
        )
    }

    private fun isNewChat(): Boolean {
        val currentDto =
            mCurrentChatBaseDto.value?.chatDetail
        // A null conversation and an empty detail list both count as new.
        return currentDto.isNullOrEmpty()
    }

    suspend fun reFormatDate(chatBaseDto: ChatBaseDto): ChatBaseDto {
        return withContext(Dispatchers.Default) {
            chatBaseDto.formatChatDates()
        }
    }

    /**
     * On success the current conversation holder is replaced and the prompt history is cleared
     * before the result is published to the given holder.
     */
    private suspend fun loadChatDto(chatId: Long, dto: ChatHolder<ChatBaseDto?>) {
        runCatching {
            dataRepository.getChatBaseDto(chatId)
        }.onSuccess { chatDto ->
            mCurrentChatBaseDto = ChatHolder(null)
            mArrListPrompt.clear()
            dto.value = chatDto
        }.onFailure {
            logger.recordEvent(it)
        }
        // When the lookup fails or yields null, observers receive an empty ChatBaseDto instead of
        // nothing.
        if (dto.value == null) {
            dto.value = ChatBaseDto()
        }
    }

    /**
     * Returns the holder at once. It is filled later by the launched load.
     */
    fun getChatDto(chatId: Long): ChatObservable<ChatBaseDto?> {
        val dto = ChatHolder<ChatBaseDto?>()

        uiScope.launch(Dispatchers.Default) {
            loadChatDto(chatId, dto)
        }

        return dto
    }

    fun featureNewChat() {
        viewModelScope.launch {
            startNewChat()
        }
    }

    /**
     * Decrements once per call cycle. For example, 5 becomes 4, and a second call before callChat
     * ends leaves 4. A non-Int value counts as 0.
     */
    fun updateChatNumber() {
        if (flagUpdateNumberChat) {
            val value = uiNumberChat.value as? Int ?: 0
            _uiNumberChat.value = value.minus(1)
            flagUpdateNumberChat = false
        }
    }

    /**
     * Building the request is inside runCatching, so a failure there, such as reading an attached
     * image file, also takes the error path.
     */
    private suspend fun callChat(mode: ChatMode) {
        runCatching {
            isCallChatSuccess = null
            val chatRequest = getChatRequest(mode)
            openAiService.createMessage(chatRequest)
        }.onSuccess {
            handleResult(
                result = it,
                defaultMessage = ""
            )
        }.onFailure { error ->
            isCallChatSuccess = false
            logger.recordEvent(error)
            dispatchErrorChat(ErrorType.UNKNOWN)
        }
        // Reset after both outcomes, so the next send can decrement the counter again.
        flagUpdateNumberChat = true
    }

    // defaultMessage is kept on the last answer when the result has no content
    suspend fun handleResult(
        result: Completion35Result?,
        defaultMessage: String
    ) {
        // callChat passes an empty string, so after a blank reply the placeholder is left with
        // empty text.
        var answer = defaultMessage
        val finishReason =
            result?.choices?.firstOrNull()?.finishReason

        // Any finish reason other than "stop", for example "length", marks the answer as cut
        // short. A missing reason gives false.
        val seeMore = finishReason?.let {
            it != "stop"
        } ?: false
        // The text comes from the last choice, while the history entry below uses the first. With
        // a single choice they are the same message.
        val prompt = result?.choices?.lastOrNull()?.message?.content

        // A blank reply is reported as an error, but the placeholder is still updated and saved
        // below.
        if (prompt.isNullOrBlank()) {
            isCallChatSuccess = false
            dispatchErrorChat(errorType = ErrorType.UNKNOWN)
        } else {
            AppPreferences.logger.log(null)
            AppPreferences.onChatSuccess()
            flagUpdateNumberChat = true

            val firstMess = result?.choices?.getOrNull(0)?.message
            mArrListPrompt.add(
                Message35Request(
                    firstMess?.role,
                    firstMess?.content
                )
            )
            isCallChatSuccess = true
            dispatchSuccessChat(prompt)
            answer = prompt
        }

        // The last RECEIVE entry is the placeholder from setUpNewChat, or the previous answer in
        // SEE_MORE mode. Clearing typing marks it finished.
        mCurrentChatBaseDto.value?.apply {
            lastTimeUpdate = System.currentTimeMillis()
            chatDetail.lastOrNull {
                it.chatType == ChatType.RECEIVE.value
            }?.let {
                it.message = answer
                it.typing = false
                it.seeMore = seeMore
            }
        }

        // Without a current conversation nothing is saved or shown.
        val dto = mCurrentChatBaseDto.value ?: return
        dataRepository.updateChat(dto)

        val dataList = reFormatDate(dto)

        dto.chatDetail
            .lastOrNull {
                it.chatType == ChatType.RECEIVE.value
            }?.seeMore = seeMore

        withContext(Dispatchers.Main) {
            showFormattedChat(dto = dataList)
        }
    }

    private suspend fun dispatchSuccessChat(successLog: String) {
        AppPreferences.logger.log(null)
        AppPreferences.getPreferences()?.let {
            // The counter defaults to 1, so the first successful reply stores 2.
            it.getLong("pref_save_number_chat", 1)
                .plus(1)
                .also { update ->
                    it.edit().putLong("pref_save_number_chat", update).apply()
                }
        }
        withContext(Dispatchers.Main.immediate) {
            saveSuccessChat(
                successLog
            )
        }
    }

    /**
     * Not suspending, so it can be called from any thread; the launch moves the UI call to the
     * main dispatcher.
     */
    fun dispatchErrorChat(errorType: ErrorType) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            showErrorChat(errorType)
        }
    }

    fun getChatRequest(mode : ChatMode): CompletionImageInputRequest {

        val allChat = mCurrentChatBaseDto.value?.chatDetail.orEmpty()
        val arrPrompt = arrayListOf<MessageImageInput>()
        // The newest entries are the just-added empty RECEIVE placeholder and, before it, the SEND
        // prompt, so size - 2 points at the prompt; REGENERATE re-adds the prompt first, so the
        // same holds. Example: 10 details in NEW_CHAT mode give latestIndex 8.
        val latestIndex = allChat.size - (when(mode) {
            ChatMode.REGENERATE -> 2
            ChatMode.SEE_MORE -> 1
            else -> 2
        })
        // The window ends at latestIndex and spans at most limitSavePrevConversation entries. For
        // example, latestIndex 30 gives preIndex 10 and from 11, so indices 11 to 30 are sent.
        // latestIndex 8 gives from 0.
        val preIndex = latestIndex - limitSavePrevConversation
        val from = max(0, preIndex + 1)

        AppPreferences.logger.log(null)
        // Defaults to 2 when the key or the preferences are missing.
        val limitImage = AppPreferences.getPreferences()?.getInt(
            "limit_resend_image",
            2
        ) ?: 2

        var isExistedImage = false

        // newest messages first, so only the latest image is sent
        for (id in allChat.indices.reversed()) {
            if(id>= from && id <= latestIndex) {
                val item = allChat[id]
                val dataContent = arrayListOf<ContentData>()
                dataContent.add(
                    ContentData(
                        type = "text",
                        text = item.message
                    )
                )
                // Only the newest image in the window is attached, and only when at most
                // limitImage messages were already collected. With limit 2, an image on the prompt
                // (size 0) is sent, but one four entries back (size 3) is dropped while its text
                // is still sent.
                if (!item.imageUrl.isNullOrEmpty() && !isExistedImage && arrPrompt.size <= limitImage) {
                    isExistedImage = true
                    // The file is read and base64-encoded now and sent inline as a JPEG data URL.
                    dataContent.add(
                        ContentData(
                            type = "image_url",
                            imageUrl = ImageUrlInput(
                                urlImage = "data:image/jpeg;base64,${item.imageUrl?.let { 
                                    ListUtils.encodeBase64(
                                        File(it), false)
                                }}"
                            )
                        )
                    )
                }

                arrPrompt.add(
                    MessageImageInput(
                        role = ListUtils.getRole(item.chatType),
                        content = dataContent
                    )
                )
            }
        }

        if (mode == ChatMode.SEE_MORE) {
            // The follow-up is sent with the user role and asks the model to continue the previous
            // answer.
            arrPrompt.add(
                0,
                MessageImageInput(
                    role = ChatRole.USER.value,
                    content = listOf(ContentData(type = "text", text = MORE_PROMPT))
                )
            )
        }

        val bodyCompletion = CompletionImageInputRequest().apply {
            // Requests with an image always use GPT_4O. Otherwise the user's chosen model is used.
            model = if(isExistedImage) ModelGpt.GPT_4O.value else uiModelChat.value.value
            // arrPrompt is newest first, and any SEE_MORE follow-up was inserted at the front, so
            // after reversal it becomes the last message in the request.
            messages = arrPrompt.reversed().toMutableList()
            maxTokens = AppConfig.getMaxTokens()
        }
        return bodyCompletion
    }

}
