/*
 * Packs a wallpaper into a Bundle as Gson JSON under one key, and turns it back into an object
 * with Gson.
 */
package app.ui.util

import android.os.Bundle
import com.google.gson.Gson
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperData

/** A wallpaper as the set-wallpaper screen's arguments (JSON). */
object WallpaperDataJson {
    const val KEY_WALLPAPER = "key_wallpaper"

    fun createBundle(item: WallPaperData): Bundle = Bundle().apply { putString(KEY_WALLPAPER, Gson().toJson(item)) }

    /**
     * A null bundle or a missing key gives null.
     */
    fun fromBundle(bundle: Bundle?): WallPaperData? =
        bundle?.getString(KEY_WALLPAPER)?.let { Gson().fromJson(it, WallPaperData::class.java) }
}
