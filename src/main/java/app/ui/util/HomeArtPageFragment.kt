/*
 * Shows two pages in a pager, GenerateArtFragment first and WallPapersFragment second, with a tab
 * layout linked to them. initViews builds the adapter and attaches a TabPagerMediator that ties
 * the tabs to the pages. onDestroyView detaches the mediator and drops the adapter. initActions
 * and onResume both refresh the premium upgrade label. The header views share one listener class,
 * given this fragment and an index of 0, 1 or 2.
 */
package app.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.welnoren.chatgpt_openai.databinding.FragmentHomeArtPageBinding
import com.welnoren.chatgpt_openai.feature.ShareDataViewModel
import com.welnoren.chatgpt_openai.feature.art.vyro.GenerateArtFragment
import com.welnoren.chatgpt_openai.feature.art.wallpaper.WallPapersFragment
import com.chatbot.ai.aichat.openaibot.chat.R

class HomeArtPageFragment : AdsHost<FragmentHomeArtPageBinding>(R.layout.fragment_home_art_page), FragmentInitializer {
    private var tabMediator: TabPagerMediator? = null
    var selectedPage = DEFAULT_INDEX

    override val initBackAction: Boolean
        get() = false

    private val shareViewModel by activityViewModels<ShareDataViewModel>()
    private val fragmentList = ArrayList<Fragment>()

    private var artAdapter: ArtPagerAdapter? = null

    override fun initViews() {
        val generateArtFragment = GenerateArtFragment.newInstance()
        val wallPapersFragment = WallPapersFragment.newInstance()
        val fragments = arrayListOf<Fragment>(generateArtFragment, wallPapersFragment)

        val artPagerAdapter = ArtPagerAdapter(this, fragments)
        artAdapter = artPagerAdapter
        mBinding?.vpArt?.apply {
            adapter = artPagerAdapter
            // The user cannot swipe between pages, so the pager does not react to drag gestures.
            isUserInputEnabled = false
        }
        // These non-null assertions throw if the binding is not present when initViews runs.
        val tabLayout = mBinding?.tlArt!!
        val viewPager2 = mBinding?.vpArt!!
        // This fragment itself configures the tabs
        tabMediator = TabPagerMediator(
            tabLayout, viewPager2, this,
        ).also { it.attach() }

        mBinding?.tlArt?.addOnTabSelectedListener(ArtTabListener(this, 0))
    }

    override fun initActions() {
        refreshTextViews()
        launchOnLifecycle(this, ArtPageActionsBlock(this, null))

        // Each view passes a different index to the same listener class: 0 for the left title
        // icon, 1 for history and 2 for the premium label.
        mBinding?.ivTitleLeft?.clickWithOriginPressView(ArtMenuClickListener(this, 0))
        mBinding?.ivHistory?.clickWithOriginPressView(ArtMenuClickListener(this, 1))

    }

    private fun refreshTextViews() {
        // The label is visible only while PremiumPrefs reports a non-premium version.
        mBinding?.tvUpgradePremium?.let { updateVisibility(it, !PremiumPrefs.isPremiumVer(), true) }
        mBinding?.tvUpgradePremium?.clickWithOriginPressView(ArtMenuClickListener(this, 2))
    }

    override fun onResume() {
        // The premium check runs again on every resume, so the label follows any change in status
        // made while this fragment was not visible.
        refreshTextViews()
        super.onResume()
    }

    override fun initData() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        // The view can be destroyed while the fragment lives on, so the adapter and mediator are
        // released here.
        artAdapter = null
        tabMediator?.detach()
        tabMediator = null
        super.onDestroyView()
    }
}
