package app.ui.util

import com.welnoren.chatgpt_openai.base.data.CoreDao
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto
import com.welnoren.chatgpt_openai.data.di.AppModule
import com.welnoren.chatgpt_openai.open.dto.suggestion.SuggestionChatQuestionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's data repository over the Room DAO (Java callers name the DAO coreDao or dao). */
class ChatDataRepository(@JvmField val coreDao: CoreDao) {
    @JvmField
    val dao: CoreDao = coreDao

    suspend fun insertChat(chat: ChatBaseDto) = withContext(Dispatchers.IO) { coreDao.insertChat(chat) }

    suspend fun updateChat(chat: ChatBaseDto) = withContext(Dispatchers.IO) { coreDao.updateChat(chat) }

    suspend fun getChatBaseDto(chatId: Long): ChatBaseDto? = withContext(Dispatchers.IO) { coreDao.getChatBaseDto(chatId) }

    /** All chats, the latest first (ChatListLoader reads them off the DAO). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadChats(): List<ChatBaseDto> =
        withContext(Dispatchers.IO, ChatListLoader(this, null) as suspend CoroutineScope.() -> List<ChatBaseDto>)
    /** A stored chat (for a screen that opens it again). */
    suspend fun fetchChat(chatId: Long): ChatBaseDto? = getChatBaseDto(chatId)

    /** The suggested questions of the chat server. */
    suspend fun getTitleChatQuestion(): SuggestionChatQuestionResponse? =
        withContext(Dispatchers.IO) { AppModule.provideChatService(AppModule()).getSuggestionChatQuestion() }

    /** Removes the summaries whose md5 is in [items]. */
    fun loadSummaryAction(items: List<*>) = coreDao.deleteSummary(items.map { it.toString() })

    suspend fun insertSummary(summary: SummaryHistoryDto) = withContext(Dispatchers.IO) { coreDao.insertSummary(summary) }

    suspend fun getAllSummary(): List<SummaryHistoryDto> = withContext(Dispatchers.IO) { coreDao.getAllSummary() }
}
