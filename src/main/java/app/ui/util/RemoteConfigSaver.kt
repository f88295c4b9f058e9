/*
 * Fetched remote-config values are copied into local preferences, and the free-use quotas are then
 * refilled at most once per formatted date. `save` first runs a loading block on the main
 * dispatcher and waits for it. It then reads the config map from `CompletedSignal` and writes each
 * present value to `AppPreferences`. Last, it seeds the daily counters from those stored limits,
 * choosing by day index, and records a per-date flag so later calls on the same date leave the
 * counters alone.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.splash.SplashViewModel
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the `SplashViewModel`, which is handed to the loading block at the start of each
 * `save`.
 */
internal class RemoteConfigSaver(private val model: SplashViewModel) {

    suspend fun save() {
        // The config map is read only after this block finishes on the main thread, so `save`
        // should be called from a coroutine that may wait for it.
        withContext(Dispatchers.Main.immediate, LoadRemoteConfigBlock(model))

        // Each entry below is written only when its key exists and its getter returns non-null.
        // Otherwise the value already stored stays as it was.
        val config: HashMap<String, IKRemoteConfigValue> = CompletedSignal.getRemoteConfigData()

        // Long values are narrowed with `toInt`, which keeps the low 32 bits; for example
        // 4294967301 would be stored as 5.
        config["number_free_chat"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("number_free_chat", it.toInt())?.apply()
        }
        config["number_of_free_chat_after_watch_reward"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("number_of_free_chat_after_watch_reward", it.toInt())?.apply()
        }
        config["number_of_free_vyro_art_after_watch_reward"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("number_of_free_vyro_art_after_watch_reward", it.toInt())?.apply()
        }
        config["number_free_chat_next_day"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("number_free_chat_next_day", it.toInt())?.apply()
        }
        config["limit_resend_image"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("limit_resend_image", it.toInt())?.apply()
        }
        config["number_free_generate_art"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("number_free_generate_art", it.toInt())?.apply()
        }
        // Unlike the other counts, this one stays a Long and goes under a different key,
        // `key_rate_conversation`, so readers must use that key and type.
        config["rate_conversation"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putLong("key_rate_conversation", it.toLong())?.apply()
        }
        config["limit_input_character_with_premium"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("limit_input_character_with_premium", it.toInt())?.apply()
        }
        config["limit_input_character_without_premium"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("limit_input_character_without_premium", it.toInt())?.apply()
        }
        config["show_bottom_dialog_exit_app"]?.getBoolean()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putBoolean("show_bottom_dialog_exit_app", it)?.apply()
        }
        // This boolean is also stored under a different local key, `key_enable_start_app_iap`,
        // than the remote one.
        config["config_enable_start_app_iap"]?.getBoolean()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putBoolean("key_enable_start_app_iap", it)?.apply()
        }
        config["enable_feature_input_image"]?.getBoolean()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putBoolean("enable_feature_input_image", it)?.apply()
        }
        config["ghibli_art_prompt_limit_paid"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("ghibli_art_prompt_limit_paid", it.toInt())?.apply()
        }
        config["ghibli_art_show_reward_dialog"]?.getBoolean()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putBoolean("ghibli_art_show_reward_dialog", it)?.apply()
        }
        config["ghibli_art_prompt_limit_free_day0"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("ghibli_art_prompt_limit_free_day0", it.toInt())?.apply()
        }
        config["ghibli_art_prompt_limit_free_after_day0"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("ghibli_art_prompt_limit_free_after_day0", it.toInt())?.apply()
        }
        config["ghibli_art_bonus_prompt_after_reward_ad"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("ghibli_art_bonus_prompt_after_reward_ad", it.toInt())?.apply()
        }
        config["limit_token_for_premium_user"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("limit_token_for_premium_user", it.toInt())?.apply()
        }
        config["limit_token_for_normal_user"]?.getLong()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putInt("limit_token_for_normal_user", it.toInt())?.apply()
        }
        config["vyro_art_feature_enable"]?.getBoolean()?.let {
            AppPreferences.logger.getInstance(null)
            AppPreferences.getPrefs()?.edit()?.putBoolean("vyro_art_feature_enable", it)?.apply()
        }

        // Refill the free quotas once per calendar day.
        AppPreferences.logger.getInstance(null)
        // The formatted date becomes part of the flag key, so each distinct date string gets its
        // own flag and refill.
        val date = DateFormatter.formatDate(System.currentTimeMillis())
        // The refill runs on the first `save` for a date and is skipped on later calls that
        // produce the same string.
        if (AppPreferences.getPrefs()?.getBoolean("reset_available_free_message$date", false) != true) {
            val prefs = AppPreferences.getPrefs()
            // When no preferences exist, nothing is refilled and no flag is written, so the next
            // call tries again.
            if (prefs != null) {
                // This reads the limits written above in the same call. On day index 0 it uses
                // `number_free_chat`; otherwise it uses `number_free_chat_next_day`. If config
                // never supplied `number_free_chat`, a day-0 user gets 5.
                val freeChat = if (AppPreferences.getDayIndex() == 0) {
                    AppPreferences.getPrefs()?.getInt("number_free_chat", 5) ?: 5
                } else {
                    AppPreferences.getPrefs()?.getInt("number_free_chat_next_day", 2) ?: 2
                }
                AppPreferences.setFreeChatCount(freeChat)

                // The same day-0 split applies here, but both branches default to 3.
                val freeGhibliArt = if (AppPreferences.getDayIndex() == 0) {
                    AppPreferences.getPrefs()?.getInt("ghibli_art_prompt_limit_free_day0", 3) ?: 3
                } else {
                    AppPreferences.getPrefs()?.getInt("ghibli_art_prompt_limit_free_after_day0", 3) ?: 3
                }
                AppPreferences.setFreeGhibliArtCount(freeGhibliArt)

                // The paid Ghibli art limit is copied with a default of 10, whatever the day
                // index.
                val paidGhibliArt = AppPreferences.getPrefs()?.getInt("ghibli_art_prompt_limit_paid", 10) ?: 10
                AppPreferences.getPrefs()?.edit()?.putInt("free_mess_pro_ghibil_paid", paidGhibliArt)?.apply()

                // The flag is set last, after all three counters are written for this date.
                prefs.edit()?.putBoolean("reset_available_free_message$date", true)?.apply()
            }
        }
    }
}
