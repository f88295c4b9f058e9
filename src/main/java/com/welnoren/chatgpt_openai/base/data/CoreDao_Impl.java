package com.welnoren.chatgpt_openai.base.data;

import androidx.room.RoomDatabase;

/** Room's generated implementation of CoreDao. */
public final class CoreDao_Impl implements CoreDao {
    private final RoomDatabase __db;

    public CoreDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
