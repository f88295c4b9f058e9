package com.dortalor.sdk.ik_sdk.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import com.dortalor.sdk.ik_sdk.config.SdkGlobals
import org.json.JSONObject

// The side-lock screen's content (SideLockContentLoader): a JSON object under the remote-config
// key config_side_lock with the keys of a notification's data (NotifyDataCollector): the texts
// "ik_hp_ntf_title" and "ik_hp_ntf_des", the image URL "ik_hp_ntf_image", "feature" and
// "wait_unlock", and the action's text "action".

/** The side-lock config the remote config holds for [activity]; null when absent or not JSON. */
internal object ActRemoteConfigLoader {
    const val KEY = "config_side_lock"

    fun loadConfig(activity: Activity): JSONObject? =
        runCatching { JSONObject(SdkGlobals.remoteConfig()?.getString(KEY).orEmpty()) }.getOrNull()
}

/** The icon of the app [activity] belongs to. */
internal object ActAppIconLoader {
    fun loadIcon(activity: Activity): Drawable? =
        runCatching { activity.packageManager.getApplicationIcon(activity.packageName) }.getOrNull()
}

/** The side-lock config's texts; null where the config has none. */
internal object TitleFormatter {
    fun toTitleFormatted(config: JSONObject?): String? = textOf(config, "ik_hp_ntf_title")

    fun toDescFormatted(config: JSONObject?): String? = textOf(config, "ik_hp_ntf_des")

    fun toActionText(config: JSONObject?): String? = textOf(config, "action")

    fun textOf(config: JSONObject?, key: String): String? = config?.optString(key)?.takeIf { it.isNotEmpty() }
}

/** The side-lock config's image URL. */
internal object ContentFormatter {
    fun getRemoteExit(config: JSONObject?): String? = TitleFormatter.textOf(config, "ik_hp_ntf_image")
}
