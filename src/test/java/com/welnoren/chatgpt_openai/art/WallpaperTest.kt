/*
 * Opens the art home page on its own, switches to the wallpapers tab, then opens one wallpaper and
 * sets it. The result is checked in both the screen's status text and Robolectric's
 * WallpaperManager shadow. The list load and the setting both finish asynchronously, so each is
 * awaited by polling a view.
 */
package com.welnoren.chatgpt_openai.art

import android.app.WallpaperManager
import android.widget.TextView
import app.ui.util.HomeArtPageFragment
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.chat.ChatHost.waitUntil
import com.welnoren.chatgpt_openai.feature.art.wallpaper.SetWallpaperFragment
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment
import com.welnoren.chatgpt_openai.summary.SummaryHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpapers tab lists the wallpapers; one opens and is set through WallpaperManager. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTest : ChatBaseTest() {
    @Test
    fun openAndSetWallpaper() {
        val main = SummaryHost.openMain()
        // The page is pushed directly with no arguments instead of being reached through the main
        // screen's tab.
        val home = SummaryHost.push(main, HomeArtPageFragment::class.java, null)
        home.mBinding!!.tlArt.getTabAt(1)!!.select()
        ChatHost.settle()
        val wallpapers = home.childFragmentManager.fragments.filterIsInstance<WallPapersFragment>().single()
        waitUntil("the wallpapers") { wallpapers.list.childCount == 5 }

        // Two rows tapped back to back are expected to open only one set-wallpaper screen.
        wallpapers.list.getChildAt(0).performClick()
        wallpapers.list.getChildAt(1).performClick()
        ChatHost.settle()
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<SetWallpaperFragment>().size)
        val set = SummaryHost.shown(main, SetWallpaperFragment::class.java)
        val view = set.requireView()
        assertEquals("Anime", view.findViewById<TextView>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvWallpaperName).text.toString())

        view.findViewById<TextView>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvSetWallpaper).performClick()
        val status = view.findViewById<TextView>(com.chatbot.ai.aichat.openaibot.chat.R.id.tvWallpaperStatus)
        // The status starts empty and gets text only when setting ends.
        waitUntil("the wallpaper set") { status.text.isNotEmpty() }
        assertEquals("Wallpaper set", status.text.toString())
        // The shadow keeps the bitmap set for the system screen, so a non-null result means the
        // set reached WallpaperManager.
        assertNotNull(shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
