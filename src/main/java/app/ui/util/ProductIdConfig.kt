package app.ui.util

/**
 * Products whose purchase result waits while a rewarded ad is on screen; null (none) unless set.
 */
object ProductIdConfig {
    @JvmField
    var deferredProductIds: List<String>? = null
}
