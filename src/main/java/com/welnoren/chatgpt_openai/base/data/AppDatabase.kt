package com.welnoren.chatgpt_openai.base.data

import androidx.room.RoomDatabase

/** The app's Room database (its _Impl is written in Room's generated shape). */
abstract class AppDatabase : RoomDatabase() {
    abstract fun coreDao(): CoreDao
}
