package app.ui.util

import com.welnoren.chatgpt_openai.base.data.CoreDao

/** The app's data repository over the Room DAO (Java callers name the DAO coreDao or dao). */
class ChatDataRepository(@JvmField val coreDao: CoreDao) {
    @JvmField
    val dao: CoreDao = coreDao
}
