package app.ui.util

import android.content.Context
import com.bumptech.glide.Glide

/** Clears the images the SDK's ads left in Glide's disk cache (a background-thread job). */
object ContextCleaner {
    @JvmStatic
    fun clear(context: Context) {
        Glide.get(context).clearDiskCache()
    }
}
