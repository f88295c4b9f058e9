/*
 * Pushes SetWallpaperFragment for the chosen wallpaper through mainFragment. The flag is cleared
 * for half a second, so repeated taps push only one screen.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.art.wallpaper.SetWallpaperFragment
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPaperData
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment
import kotlinx.coroutines.delay

suspend fun WallPapersFragment.setWallpaperPushCoroutine(data: WallPaperData) {
    // A call made during that half-second window returns at once.
    if (!isPushFragment) return
    isPushFragment = false
    mainFragment?.pushScreenWithAnimate(
        SetWallpaperFragment.newInstance(data),
        SetWallpaperFragment::class.java.name
    )
    delay(500)
    isPushFragment = true
}
