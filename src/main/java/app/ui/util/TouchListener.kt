package app.ui.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Touch handlers the first commit builds as (owner, kind) pairs. */
class TouchListener(private val owner: Any?, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = when (kind) {
        // 4: the loading overlay consumes every touch.
        4 -> true
        else -> false
    }
}
