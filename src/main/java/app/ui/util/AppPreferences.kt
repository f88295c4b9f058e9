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

    /** Opens the application's preferences file (the context given, or the application). */
    object Loader {
        fun log(context: Context?): SharedPreferences =
            (context ?: MyApp.instance).getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    companion object {
        const val SAVE_NUMBER_REMAIN = "save_number_remain"
        private const val KEY_MODEL_GPT = "key_model_gpt"

        /** Makes sure the preferences are ready; every access name below goes through it. */
        val logger = Loader

        fun getPreferences(): SharedPreferences? = logger.log(null)

        /** Opens the preferences (the "make sure it is ready" call of the art-style loader). */
        fun initialize(context: Context?) {
            logger.log(context)
        }

        /** getPreferences under the name the art-style loader uses. */
        fun preferences(): SharedPreferences? = getPreferences()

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
