/*
 * Supplies the main pager's four pages, with each position matching one of MainFragment's page
 * constants.
 */
package com.welnoren.chatgpt_openai.feature

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.util.HomeArtPageFragment
import com.welnoren.chatgpt_openai.feature.assistant.AssistantFragment
import com.welnoren.chatgpt_openai.feature.history.HistoryChatFragment
import com.welnoren.chatgpt_openai.feature.home_new.HomeOptimalFragment

/** The main screen's pages, in the bottom bar's order: home, assistant, history, art. */
class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This must cover the constants 0 to 3, or the pager would never request the higher pages.
     */
    override fun getItemCount(): Int = 4

    /**
     * The else branch serves PAGE_HOME (0) and any position that no other constant matches.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        MainFragment.PAGE_ASSISTANT -> AssistantFragment()
        MainFragment.PAGE_HISTORY -> HistoryChatFragment()
        MainFragment.PAGE_ART -> HomeArtPageFragment()
        else -> HomeOptimalFragment()
    }
}
