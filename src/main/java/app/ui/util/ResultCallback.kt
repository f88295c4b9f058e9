package app.ui.util

/**
 * Hands a yes/no result back to the caller.
 */
interface ResultCallback {
    fun onSuccess(result: Boolean)
}
