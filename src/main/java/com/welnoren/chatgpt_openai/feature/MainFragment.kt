package com.welnoren.chatgpt_openai.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.ScreenIds
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentMainBinding

/** The main screen: the pager of pages, the floating bottom bar and the banner. */
class MainFragment : Fragment() {
    var binding: FragmentMainBinding? = null

    private val shareViewModel by activityViewModels<ShareDataViewModel>()

    /** Back on a page other than home, with no screen pushed, returns home. */
    private val backToHome = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = moveToHome("back_press")
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener { updateBackToHome() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentMainBinding>(inflater, R.layout.fragment_main, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.viewPager.adapter = MainPagerAdapter(this)
        binding.viewPager.isUserInputEnabled = false
        binding.bottomBar.setTabs(resources.getStringArray(R.array.main_pages).toList())
        binding.bottomBar.onTabSelected = { binding.viewPager.setCurrentItem(it, false) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.bottomBar.select(position)
                shareViewModel.currentPage.value = position
                updateBackToHome()
            }
        })
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToHome)
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        // The SDK shows the main screen's banner in its widget view.
        binding.adBanner.loadAd("main_banner", null)
    }

    override fun onDestroyView() {
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        binding = null
        super.onDestroyView()
    }

    private fun updateBackToHome() {
        backToHome.isEnabled = requireActivity().supportFragmentManager.backStackEntryCount == 0 &&
            (binding?.viewPager?.currentItem ?: PAGE_HOME) != PAGE_HOME
    }

    /** Opens the screen of class [tagFragment] with [inputBundle] over the main screen (back returns). */
    fun pushScreenWithAnimate(inputBundle: Bundle?, tagFragment: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragment = fragmentManager.fragmentFactory.instantiate(requireContext().classLoader, tagFragment)
        fragment.arguments = inputBundle
        pushScreenWithAnimate(fragment, tagFragment)
    }

    /** Opens the screen of class [tagFragment], telling it where it was opened from. */
    fun pushScreenWithAnimate(screenIds: ScreenIds, tagFragment: String) =
        pushScreenWithAnimate(screenIds.bundle, tagFragment)

    /** Opens [fragment] over the main screen, tagged [tagFragment] (back returns). */
    fun pushScreenWithAnimate(fragment: Fragment, tagFragment: String) {
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            .add(R.id.mainFrameLayoutContainer, fragment, tagFragment)
            .addToBackStack(tagFragment)
            .commit()
    }

    /** Closes every pushed screen and shows the home page; [source] names what asked. */
    fun moveToHome(source: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        binding?.viewPager?.setCurrentItem(PAGE_HOME, false)
    }

    /** Shows page [page] of the pager. */
    fun selectPage(page: Int) {
        binding?.viewPager?.setCurrentItem(page, false)
    }

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_ASSISTANT = 1
        const val PAGE_HISTORY = 2
        const val PAGE_ART = 3
    }
}

/**
 * Runs [load] each time the page resumes and when the screens pushed over it are all closed (the
 * page stays resumed under them).
 */
fun Fragment.reloadWhenShown(load: () -> Unit) {
    val fragments = requireActivity().supportFragmentManager
    val reloadOnReturn = FragmentManager.OnBackStackChangedListener { if (fragments.backStackEntryCount == 0) load() }
    fragments.addOnBackStackChangedListener(reloadOnReturn)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = load()

        override fun onDestroy(owner: LifecycleOwner) = fragments.removeOnBackStackChangedListener(reloadOnReturn)
    })
}
