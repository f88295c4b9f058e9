package app.ui.util

/** A full-screen ad loader the SDK starts and stops with the app's lifecycle. */
interface AdLoader {
    fun start()

    fun stop()
}
