package app.ui.util

import com.google.android.material.tabs.TabLayout

/** Keeps the art home's selected page as the tabs change (kind 0: the only kind). */
class ArtTabListener(private val owner: HomeArtPageFragment, private val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        owner.selectedPage = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
