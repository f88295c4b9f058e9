/*
 * Suspends the calling coroutine for 500 milliseconds and does nothing else.
 */
package app.ui.util

import kotlinx.coroutines.delay

suspend fun delayedAction() {
    delay(500)
}
