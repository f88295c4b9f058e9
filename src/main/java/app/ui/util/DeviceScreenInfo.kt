/*
 * Captures the default display's pixel width and height once, at construction.
 */
package app.ui.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

data class DeviceScreenInfo(val context: Context) {
    private val dm = DisplayMetrics()

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Filled only here, so later reads of width and height return these values.
        windowManager.defaultDisplay.getMetrics(dm)
    }

    val deviceWidth: Int
        get() = dm.widthPixels
    val deviceHeight: Int
        get() = dm.heightPixels
}
