/*
 * Reads an intro dialog setting from remote config as JSON. When the setting is enabled and names
 * a model that the fragment accepts, it shows an IntroNewChatModelDialog for that model and
 * records in preferences that an intro was seen. Any exception along the way is swallowed, so a
 * failure simply means no dialog.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.base.model.IntroModelData
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import com.welnoren.chatgpt_openai.feature.chat.widget.ModelGpt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

class IntroDialogShower(
    private val fragment: ChatBoxWithStreamChatFragment,
    private val prefs: AppPreferences
) {
    suspend fun show() {
        try {
            val remoteConfig = CompletedSignal.getRemoteConfigDataAsync()
            val configValue: IKRemoteConfigValue? = remoteConfig["config_intro_dialog_settings"]
            // A missing config value falls back to a disabled setting, so nothing is shown.
            val jsonDialog = configValue?.getString()
                ?: "{ \"enable\": false, \"model\": \"none\" }"

            val dataIntroString =
                Gson().fromJson<IntroModelData>(jsonDialog, object : TypeToken<IntroModelData>() {}.type)
            if (dataIntroString?.enable == true) {
                val gptBoxModel = ModelGpt.fromModelName(dataIntroString.model)

                // The fragment check runs before the null test, so it receives a possibly null
                // model when the name matched none.
                if (fragment.checkShowDialogIntroCondition(gptBoxModel) && gptBoxModel != null) {
                    val dialog = IntroNewChatModelDialog()
                    dialog.model = gptBoxModel
                    dialog.onTryModel = ChatFragmentAction(4, fragment, gptBoxModel)
                    dialog.show(fragment.childFragmentManager, "IntroNewChatModelDialog")
                    // Remember that an intro dialog has been shown
                    prefs.getPreferences()?.edit()?.putBoolean("has_seen_any_intro_dialog", true)?.apply()
                }
            }
        } catch (_: Throwable) {
        }
    }
}
