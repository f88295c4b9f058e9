package app.ui.util

/** String checks of the billing side. */
object StringUtils {
    /** Whether a purchase replaces the owned subscription [oldProductId] (an upgrade): it names one. */
    @JvmStatic
    fun isUpgradeSubscription(oldProductId: String?): Boolean = !oldProductId.isNullOrBlank()
}
