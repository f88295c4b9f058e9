/*
 * Base class for overlay windows that holds the WindowManager and one shared LayoutParams
 * instance. Subclasses call or extend `applyLayoutParams` to configure that instance before
 * attaching a view through `windowManager`.
 */
package app.ui.util

import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY

abstract class FloatingWindow(context: Context) {
    val windowManager: WindowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager

    val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
    /**
     * These two defaults are read at construction, before `applyLayoutParams` runs. They hold the
     * size that the LayoutParams constructor sets, not WRAP_CONTENT.
     */
    var defaultWidth: Int = layoutParams.width
    var defaultHeight: Int = layoutParams.height

    open fun applyLayoutParams() {
        layoutParams.width = WRAP_CONTENT
        layoutParams.height = WRAP_CONTENT
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        layoutParams.format = PixelFormat.TRANSLUCENT
        // The window never takes focus, so key input stays with whatever lies beneath it. Touches
        // outside the window still arrive as ACTION_OUTSIDE.
        layoutParams.flags = FLAG_NOT_FOCUSABLE or FLAG_WATCH_OUTSIDE_TOUCH
        // This window type needs the SYSTEM_ALERT_WINDOW permission and API 26 or newer.
        layoutParams.type = TYPE_APPLICATION_OVERLAY
    }
}
