package app.ui.util

/** A full-screen ad loader the SDK starts and stops with the app's lifecycle. */
interface AdLoader {
    fun start()

    fun stop()
}

/** The caller's loader an interstitial's show pauses while the ad is up (none when null). */
typealias AdUnit = AdLoader?
