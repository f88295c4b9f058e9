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

        /** log under the name RemoteConfigSaver uses. */
        fun getInstance(context: Context?): SharedPreferences = log(context)

        /** log under the name the topic chat uses (AppPreferences.state.update(null)). */
        fun update(context: Context?): SharedPreferences = log(context)

        fun load(context: Context?): SharedPreferences = log(context)
    }

    companion object {
        const val SAVE_NUMBER_REMAIN = "save_number_remain"
        private const val KEY_MODEL_GPT = "key_model_gpt"
        private const val KEY_TOKEN = "key_token"
        private const val KEY_FIRST_DAY = "key_first_day"
        private const val KEY_FREE_GHIBLI_ART = "free_mess_ghibil"
        private const val DAY_MS = 24L * 60 * 60 * 1000

        /** Makes sure the preferences are ready; every access name below goes through it. */
        val logger = Loader
        val state = Loader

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

        /** True until the start flow has once reached the main screen (the onboarding shows then). */
        fun isFirstOpenApp(): Boolean = getPreferences()?.getBoolean(KEY_FIRST_OPEN_APP, true) ?: true

        fun setFirstOpenApp(first: Boolean) {
            getPreferences()?.edit()?.putBoolean(KEY_FIRST_OPEN_APP, first)?.apply()
        }

        /** Days since the app was first used (0 on the first day). */
        fun getDayIndex(): Int {
            val prefs = getPreferences() ?: return 0
            val today = System.currentTimeMillis() / DAY_MS
            if (!prefs.contains(KEY_FIRST_DAY)) prefs.edit().putLong(KEY_FIRST_DAY, today).apply()
            return (today - prefs.getLong(KEY_FIRST_DAY, today)).toInt()
        }

        /** The free chats left today. */
        fun setFreeChatCount(count: Int) {
            getPreferences()?.edit()?.putInt(SAVE_NUMBER_REMAIN, count)?.apply()
        }

        /** The free Ghibli art prompts left today. */
        fun setFreeGhibliArtCount(count: Int) {
            getPreferences()?.edit()?.putInt(KEY_FREE_GHIBLI_ART, count)?.apply()
        }

        /** getPreferences under the name the art-style loader uses. */
        fun preferences(): SharedPreferences? = getPreferences()

        fun getBoolean(key: String, default: Boolean): Boolean = getPreferences()?.getBoolean(key, default) ?: default

        fun getModelGpt(): ModelGpt =
            ModelGpt.fromModelName(getPreferences()?.getString(KEY_MODEL_GPT, null)) ?: ModelGpt.GPT_4O

        fun saveModelGpt(model: ModelGpt) {
            getPreferences()?.edit()?.putString(KEY_MODEL_GPT, model.value)?.apply()
        }

        /** Opens the preferences (the "make sure it is ready" call of the token fetch and the art-style loader). */
        fun initialize(context: Context?) {
            logger.log(context)
        }

        fun saveToken(token: String) {
            getPreferences()?.edit()?.putString(KEY_TOKEN, token)?.apply()
        }

        fun getToken(): String? = getPreferences()?.getString(KEY_TOKEN, null)

        /** onChatSuccess under the name the topic chat uses. */
        fun refresh() = onChatSuccess()

        /** One answered chat: one fewer remaining free chat. */
        fun onChatSuccess() {
            val prefs = getPreferences() ?: return
            val remain = prefs.getInt(SAVE_NUMBER_REMAIN, MessageNumberUtils.getMessNumber())
            prefs.edit().putInt(SAVE_NUMBER_REMAIN, maxOf(0, remain - 1)).apply()
        }
    }
}
