/*
 * Stores chats and summaries in SQLite through Room. Each chat is one chat_base row whose message
 * list ChatConverters turns into a single string, and each summary is one summary_history row
 * keyed by its md5. Writes go through adapters built once in the constructor and run inside a
 * transaction that commits only when setTransactionSuccessful is reached. Reads acquire a pooled
 * RoomSQLiteQuery, read the cursor by column index, and close the cursor and release the query in
 * finally. Each call blocks and first runs Room's check against a suspending transaction on the
 * calling thread.
 */
package com.welnoren.chatgpt_openai.base.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welnoren.chatgpt_openai.base.model.ChatBaseDto;
import com.welnoren.chatgpt_openai.base.model.ChatDetailDto;
import com.welnoren.chatgpt_openai.base.model.SummaryHistoryDto;

import java.util.ArrayList;
import java.util.List;

/** Room's generated implementation of CoreDao. */
public final class CoreDao_Impl implements CoreDao {
    /**
     * Every adapter and query here runs against this database, and it owns the transactions begun
     * in this class.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter for chats. Its OR REPLACE means saving a chat whose chatId already exists
     * overwrites that row instead of failing.
     */
    private final EntityInsertionAdapter<ChatBaseDto> __insertionAdapterOfChatBaseDto;

    /**
     * Turns a chat's message list into the string stored in the chatDetail column, and back again.
     * One instance serves every write and read here.
     */
    private final ChatConverters __chatConverters = new ChatConverters();

    /**
     * Update adapter for chats; it finds the row to change by chatId.
     */
    private final EntityDeletionOrUpdateAdapter<ChatBaseDto> __updateAdapterOfChatBaseDto;

    /**
     * Insert adapter for summaries. OR REPLACE makes a second summary with the same md5 replace
     * the first row.
     */
    private final EntityInsertionAdapter<SummaryHistoryDto> __insertionAdapterOfSummaryHistoryDto;

    public CoreDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatBaseDto = new EntityInsertionAdapter<ChatBaseDto>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `chat_base` (`chatId`,`chatDetail`,`lastTimeUpdate`) VALUES (?,?,?)";
            }

            // Placeholders are 1-based and follow the column order of the INSERT: 1 is chatId, 2
            // is the converted message list, 3 is lastTimeUpdate.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final ChatBaseDto entity) {
                statement.bindLong(1, entity.getChatId());
                statement.bindString(2, __chatConverters.fromChatDetails(entity.getChatDetail()));
                statement.bindLong(3, entity.getLastTimeUpdate());
            }
        };
        this.__updateAdapterOfChatBaseDto = new EntityDeletionOrUpdateAdapter<ChatBaseDto>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `chat_base` SET `chatId` = ?,`chatDetail` = ?,`lastTimeUpdate` = ? WHERE `chatId` = ?";
            }

            // chatId is bound twice. Index 1 sets the column and index 4 is the WHERE key, so a
            // chat with chatId 5 rewrites the row whose chatId is 5. If no row matches, nothing is
            // written and no error is raised.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final ChatBaseDto entity) {
                statement.bindLong(1, entity.getChatId());
                statement.bindString(2, __chatConverters.fromChatDetails(entity.getChatDetail()));
                statement.bindLong(3, entity.getLastTimeUpdate());
                statement.bindLong(4, entity.getChatId());
            }
        };
        this.__insertionAdapterOfSummaryHistoryDto = new EntityInsertionAdapter<SummaryHistoryDto>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `summary_history` (`md5`,`name`,`summary`,`time`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final SummaryHistoryDto entity) {
                // The bind order is md5, name, summary, time, matching the four placeholders of
                // the INSERT.
                statement.bindString(1, entity.getMd5());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getSummary());
                statement.bindLong(4, entity.getTime());
            }
        };
    }

    @Override
    public void insertChat(final ChatBaseDto chat) {
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatBaseDto.insert(chat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateChat(final ChatBaseDto chat) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity. Its affected-row count is dropped, so
            // the caller can't tell whether any row matched.
            __updateAdapterOfChatBaseDto.handle(chat);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ChatBaseDto getChatBaseDto(final long chatId) {
        final String _sql = "SELECT * FROM chat_base WHERE chatId = ?";
        // A pooled query with one argument slot. It must be released in finally so the pool gets
        // it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, chatId);
        __db.assertNotSuspendingTransaction();
        // false returns the cursor as is, without copying it; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name and throw if a column is missing. A
            // renamed column therefore fails here instead of reading the wrong data.
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfChatDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetail");
            final int _cursorIndexOfLastTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeUpdate");
            final ChatBaseDto _result;
            // Only the first row is read. chatId is the primary key, so at most one row matches,
            // and an unknown id gives null.
            if (_cursor.moveToFirst()) {
                final long _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
                final ArrayList<ChatDetailDto> _tmpChatDetail = __chatConverters.toChatDetails(_cursor.getString(_cursorIndexOfChatDetail));
                final long _tmpLastTimeUpdate = _cursor.getLong(_cursorIndexOfLastTimeUpdate);
                _result = new ChatBaseDto(_tmpChatId, _tmpChatDetail, _tmpLastTimeUpdate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, both on success and on a throw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertSummary(final SummaryHistoryDto summary) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSummaryHistoryDto.insert(summary);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public SummaryHistoryDto getLastSummaryFileDto() {
        // LIMIT 1 after ORDER BY time DESC keeps only the newest summary. An empty table gives an
        // empty list and so null.
        final List<SummaryHistoryDto> _result = querySummary("SELECT * FROM summary_history ORDER BY time DESC LIMIT 1");
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public List<SummaryHistoryDto> getAllSummary() {
        return querySummary("SELECT * FROM summary_history ORDER BY time DESC");
    }

    /**
     * Shared reader for both summary queries. The SQL takes no arguments, so acquire gets zero
     * slots, and one SummaryHistoryDto is built per row in cursor order.
     */
    private List<SummaryHistoryDto> querySummary(final String _sql) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is sized from getCount so it doesn't grow while being filled.
            final List<SummaryHistoryDto> _result = new ArrayList<SummaryHistoryDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SummaryHistoryDto(_cursor.getString(_cursorIndexOfMd5), _cursor.getString(_cursorIndexOfName),
                        _cursor.getString(_cursorIndexOfSummary), _cursor.getLong(_cursorIndexOfTime)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteSummary(final List<String> md5s) {
        __db.assertNotSuspendingTransaction();
        // The IN list gets one placeholder per md5. For three md5s the SQL is DELETE FROM
        // summary_history WHERE md5 IN (?,?,?), and the loop binds them at 1, 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM summary_history WHERE md5 IN (");
        StringUtil.appendPlaceholders(_stringBuilder, md5s.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : md5s) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public java.util.List<ChatBaseDto> getAllChat() {
        // Newest change first, so the chat updated last heads the list.
        final String _sql = "SELECT * FROM chat_base ORDER BY lastTimeUpdate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfChatDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetail");
            final int _cursorIndexOfLastTimeUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTimeUpdate");
            // Each row becomes one ChatBaseDto, with its message list rebuilt from the stored
            // string.
            final java.util.List<ChatBaseDto> _result = new ArrayList<ChatBaseDto>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
                final ArrayList<ChatDetailDto> _tmpChatDetail = __chatConverters.toChatDetails(_cursor.getString(_cursorIndexOfChatDetail));
                final long _tmpLastTimeUpdate = _cursor.getLong(_cursorIndexOfLastTimeUpdate);
                _result.add(new ChatBaseDto(_tmpChatId, _tmpChatDetail, _tmpLastTimeUpdate));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
