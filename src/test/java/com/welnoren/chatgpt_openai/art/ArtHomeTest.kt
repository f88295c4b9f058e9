/*
 * Drives the art home page from the main screen's art tab through its tab bar, premium badge,
 * settings icon and back arrow, checking each step on the live fragments and intents. The single
 * test shares one binding, so the wallpapers tab chosen midway is still selected when the settings
 * icon is tapped. The settings screen must be popped before the back arrow is tried. Robolectric
 * records started activities instead of running them, which lets the premium intent be read back.
 */
package com.welnoren.chatgpt_openai.art

import android.view.View
import app.ui.util.HomeArtPageFragment
import app.ui.util.ScreenIds
import com.welnoren.chatgpt_openai.chat.ChatBaseTest
import com.welnoren.chatgpt_openai.chat.ChatHost
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import com.welnoren.chatgpt_openai.feature.setting.FragmentSetting
import com.welnoren.chatgpt_openai.summary.SummaryHost
import org.junit.Assert.assertEquals
import org.junit.Test
import com.welnoren.chatgpt_openai.feature.MainFragment
import com.welnoren.chatgpt_openai.mainscr.MainHost
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The art home's two tabs, its menu (settings, back home) and the pro badge. */
@RunWith(RobolectricTestRunner::class)
class ArtHomeTest : ChatBaseTest() {
    @Test
    fun tabsMenuAndProBadge() {
        val main = SummaryHost.openMain()
        val mainFragment = MainHost.mainFragment(main)
        MainHost.tapTab(mainFragment, MainFragment.PAGE_ART)
        val home = MainHost.page<HomeArtPageFragment>(mainFragment)
        val b = home.mBinding!!
        assertEquals(listOf("Generate art", "Wallpapers"), (0 until b.tlArt.tabCount).map { b.tlArt.getTabAt(it)!!.text.toString() })
        // At the start the page is expected to hold exactly one GenerateArtFragment child, the
        // first tab's screen.
        assertEquals(1, home.childFragmentManager.fragments.filterIsInstance<GenerateArtFragment>().size)

        b.tlArt.getTabAt(1)!!.select()
        ChatHost.settle()
        assertEquals(1, b.vpArt.currentItem)
        assertEquals(1, home.selectedPage)

        assertEquals(View.VISIBLE, b.tvUpgradePremium.visibility)
        b.tvUpgradePremium.performClick()
        val premium = shadowOf(main).nextStartedActivity
        assertEquals("com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity", premium.component!!.className)
        assertEquals("home_art_top", premium.getStringExtra(ScreenIds.KEY_FROM_SCREEN))

        // The wallpapers tab is still selected here, and that is the screen the settings screen is
        // told it came from.
        b.ivHistory.performClick()
        ChatHost.settle()
        val setting = SummaryHost.shown(main, FragmentSetting::class.java)
        assertEquals("ai_art_wallpaper", setting.arguments!!.getString(ScreenIds.KEY_FROM_SCREEN))

        main.supportFragmentManager.popBackStack()
        ChatHost.settle()
        // Once settings is popped, the back arrow is expected to leave the back stack empty and
        // return the main pager to the home page.
        b.ivTitleLeft.performClick()
        ChatHost.settle()
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        assertEquals(MainFragment.PAGE_HOME, mainFragment.binding!!.viewPager.currentItem)
    }
}
