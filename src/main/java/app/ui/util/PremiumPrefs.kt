package app.ui.util

import com.dortalor.sdk.ik_sdk.purchase.BillingFacade

/** The app's premium gate: a stored copy of the SDK's premium state (whether ads are removed). */
object PremiumPrefs {
    private const val KEY_PREMIUM_VER = "key_premium_ver"

    fun isPremiumVer(): Boolean = AppPreferences.getBoolean(KEY_PREMIUM_VER, false)

    /** Reads the SDK's premium state and keeps it as the gate. */
    suspend fun refresh(): Boolean {
        val premium = BillingFacade.instance.isPremium()
        AppPreferences.getPreferences()?.edit()?.putBoolean(KEY_PREMIUM_VER, premium)?.apply()
        return premium
    }
}
