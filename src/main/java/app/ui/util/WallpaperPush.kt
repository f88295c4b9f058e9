/*
 * Pushes the set-wallpaper screen for one item, using isPushFragment as a gate. The flag is
 * cleared before the push and restored after 500 ms, so calls in that window return at once. When
 * mainFragment is null nothing is pushed, but the gate still closes.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.art.wallpaper.SetWallpaperFragment
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperData
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment
import kotlinx.coroutines.delay

suspend fun pushWallpaperScreen(
    fragment: WallPapersFragment,
    item: WallPaperData
) {
    if (!fragment.isPushFragment) return
    fragment.isPushFragment = false
    val main = fragment.mainFragment
    if (main != null) {
        val data = WallpaperDataJson.createBundle(item)
        main.pushScreenWithAnimate(
            data,
            SetWallpaperFragment::class.java.name
        )
    }
    // Block repeated pushes for a short moment
    delay(500)
    fragment.isPushFragment = true
}
