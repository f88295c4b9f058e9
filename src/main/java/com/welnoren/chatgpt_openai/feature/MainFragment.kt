package com.welnoren.chatgpt_openai.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.util.ScreenIds
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentMainBinding

/** The main screen: the pager of pages, the floating bottom bar and the banner. */
class MainFragment : Fragment() {
    var binding: FragmentMainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentMainBinding>(inflater, R.layout.fragment_main, container, false)
        this.binding = binding
        return binding.root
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

    companion object {
        const val PAGE_HOME = 0
    }
}
