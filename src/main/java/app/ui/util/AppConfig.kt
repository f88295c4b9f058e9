package app.ui.util

/** App-wide settings read from the preferences that remote config fills. */
object AppConfig {
    /** The answer length limit sent with each chat request. */
    fun getMaxTokens(): Int = AppPreferences.getPreferences()?.getInt("limit_token_for_normal_user", 1000) ?: 1000
}
