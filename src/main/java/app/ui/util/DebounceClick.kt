package app.ui.util

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second click within 500 ms. */
fun View.setDebounceClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= 500L) {
            lastClick = now
            action(it)
        }
    }
}

/** The same debounced click (setDebounceClickListener) under the name the dialogs use. */
fun View.clipClicks(action: (View) -> Unit) = setDebounceClickListener(action)
