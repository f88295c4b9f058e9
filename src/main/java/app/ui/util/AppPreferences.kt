package app.ui.util

import android.content.Context
import android.content.SharedPreferences
import com.welnoren.chatgpt_openai.MyApp
import com.welnoren.chatgpt_openai.feature.chat.MessageNumberUtils
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt

/**
 * The app's preferences (one SharedPreferences file of the application). Callers reach it through
 * the companion; logger.log(null) is their "make sure it is ready" call.
 */
class AppPreferences {

    fun getPreferences(): SharedPreferences? = Companion.getPreferences()

    /** The context the next init() opens the preferences with (else the application). */
    object ContextHolder {
        var context: Context? = null
            private set

        fun setContext(context: Context?) {
            this.context = context
        }
    }

    /** Opens the application's preferences file (the context given, or the application). */
    object Loader {
        fun log(context: Context?): SharedPreferences =
            (context ?: MyApp.instance).getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

        fun getInstance(context: Context?): SharedPreferences = log(context)

        fun load(context: Context?): SharedPreferences = log(context)
    }

    companion object {
        const val SAVE_NUMBER_REMAIN = "save_number_remain"
        private const val KEY_MODEL_GPT = "key_model_gpt"

        /** Makes sure the preferences are ready; every access name below goes through it. */
        val logger = Loader

        fun getPreferences(): SharedPreferences? = logger.log(null)

        fun getPrefs(): SharedPreferences? = getPreferences()

        fun prefs(): SharedPreferences? = getPreferences()

        val loader = Loader

        /** The free chats left today. */
        fun remainingChats(): Int = getPreferences()?.getInt(SAVE_NUMBER_REMAIN, MessageNumberUtils.getMessNumber()) ?: 0

        val contextHolder = ContextHolder

        fun init(): SharedPreferences = logger.log(contextHolder.context)

        /** The settings toggle: the answers are spoken aloud. */
        fun saveToggle(enable: Boolean) {
            getPreferences()?.edit()?.putBoolean("ENABLE_AUTO_SPEAK", enable)?.apply()
        }

        private const val KEY_FIRST_OPEN_APP = "key_first_open_app"
        private const val KEY_FIRST_OPEN_TIME = "key_first_open_time"

        /** True until the start flow has once reached the main screen (the onboarding shows then). */
        fun isFirstOpenApp(): Boolean = getPreferences()?.getBoolean(KEY_FIRST_OPEN_APP, true) ?: true

        fun setFirstOpenApp(first: Boolean) {
            getPreferences()?.edit()?.putBoolean(KEY_FIRST_OPEN_APP, first)?.apply()
        }

        /** Days since the app was first opened: 0 on the first day. */
        fun getDayIndex(): Int {
            val prefs = getPreferences() ?: return 0
            val now = System.currentTimeMillis()
            val first = prefs.getLong(KEY_FIRST_OPEN_TIME, 0L)
            if (first == 0L) {
                prefs.edit().putLong(KEY_FIRST_OPEN_TIME, now).apply()
                return 0
            }
            return ((now - first) / 86_400_000L).toInt()
        }

        /** The free chats left today. */
        fun setFreeChatCount(count: Int) {
            getPreferences()?.edit()?.putInt(SAVE_NUMBER_REMAIN, count)?.apply()
        }

        /** The free Ghibli-art prompts left today. */
        fun setFreeGhibliArtCount(count: Int) {
            getPreferences()?.edit()?.putInt("free_mess_pro_ghibil", count)?.apply()
        }

        fun getBoolean(key: String, default: Boolean): Boolean = getPreferences()?.getBoolean(key, default) ?: default

        fun getModelGpt(): ModelGpt =
            ModelGpt.fromModelName(getPreferences()?.getString(KEY_MODEL_GPT, null)) ?: ModelGpt.GPT_4O

        fun saveModelGpt(model: ModelGpt) {
            getPreferences()?.edit()?.putString(KEY_MODEL_GPT, model.value)?.apply()
        }

        /** One answered chat: one fewer remaining free chat. */
        fun onChatSuccess() {
            val prefs = getPreferences() ?: return
            val remain = prefs.getInt(SAVE_NUMBER_REMAIN, MessageNumberUtils.getMessNumber())
            prefs.edit().putInt(SAVE_NUMBER_REMAIN, maxOf(0, remain - 1)).apply()
        }
    }
}
