package app.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The art home's start: opens the page its arguments name (ART_PAGE), once the pager is set. */
class ArtPageActionsBlock(private val owner: HomeArtPageFragment, private val continuation: Continuation<*>?) {
    suspend fun invoke(scope: CoroutineScope) {
        val page = owner.arguments?.getInt(ART_PAGE, HomeArtPageFragment.DEFAULT_INDEX) ?: HomeArtPageFragment.DEFAULT_INDEX
        owner.mBinding?.tlArt?.let { tabs -> tabs.selectTab(tabs.getTabAt(page)) }
    }

    companion object {
        const val ART_PAGE = "key_art_page"
    }
}

/** Runs [block] while [fragment]'s views live. */
fun launchOnLifecycle(fragment: Fragment, block: ArtPageActionsBlock) {
    fragment.viewLifecycleOwner.lifecycleScope.launch { block.invoke(this) }
}
