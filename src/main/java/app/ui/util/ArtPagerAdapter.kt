package app.ui.util

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The art home's pages, in the order given. */
class ArtPagerAdapter(owner: Fragment, private val fragments: List<Fragment>) : FragmentStateAdapter(owner) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
