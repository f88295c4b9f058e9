/*
 * Declares the queries Room implements over chat_base and summary_history: upserts by primary key,
 * lookups, newest-first listings and deletion by md5.
 */
package com.welnoren.chatgpt_openai.base.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welnoren.chatgpt_openai.base.model.ChatBaseDto
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto

/** The app's Room DAO: chats, their messages and the summary history. */
@Dao
interface CoreDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChat(chat: ChatBaseDto)

    /**
     * Matches the row by chatId; when no such row exists, nothing changes.
     */
    @Update
    fun updateChat(chat: ChatBaseDto)

    @Query("SELECT * FROM chat_base WHERE chatId = :chatId")
    fun getChatBaseDto(chatId: Long): ChatBaseDto?

    @Query("SELECT * FROM chat_base ORDER BY lastTimeUpdate DESC")
    fun getAllChat(): List<ChatBaseDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSummary(summary: SummaryHistoryDto)

    /**
     * Returns the newest summary by time, or null when the table is empty.
     */
    @Query("SELECT * FROM summary_history ORDER BY time DESC LIMIT 1")
    fun getLastSummaryFileDto(): SummaryHistoryDto?

    @Query("SELECT * FROM summary_history ORDER BY time DESC")
    fun getAllSummary(): List<SummaryHistoryDto>

    /**
     * Deletes each row whose md5 is in the list; md5s that are not in the table are ignored.
     */
    @Query("DELETE FROM summary_history WHERE md5 IN (:md5s)")
    fun deleteSummary(md5s: List<String>)
}
