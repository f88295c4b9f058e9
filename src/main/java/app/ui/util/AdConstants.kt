package app.ui.util

/** The app-open facade's settings: after a failed load, the caller's delayed callback runs this much later. */
object AdConstants {
    @JvmField
    var delayedCallbackEnabled = true

    @JvmField
    var callbackDelayMs = 1000L
}
