/*
 * Names the tabs of a ViewPager2 through Material's TabLayoutMediator, taking each title string
 * from the owning fragment.
 */
package app.ui.util

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.chatbot.ai.aichat.openaibot.chat.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Material's TabLayoutMediator for the art pages: tab 0 "Generate art", tab 1 "Wallpapers". */
class TabPagerMediator(tabLayout: TabLayout, viewPager: ViewPager2, owner: Fragment) {
    /**
     * Any position other than 0 gets the wallpaper title, so a third page would be titled that way
     * as well.
     */
    private val mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
        tab.text = owner.getString(if (position == 0) R.string.art_tab_generate else R.string.art_tab_wallpaper)
    }

    fun attach() = mediator.attach()

    fun detach() = mediator.detach()
}
