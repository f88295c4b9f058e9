package app.ui.util

/** The SDK's master switch for showing ads. */
object AdSwitch {
    @JvmField
    var enableShowAds = true
}
