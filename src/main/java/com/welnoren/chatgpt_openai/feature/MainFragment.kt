package com.welnoren.chatgpt_openai.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The SDK shows the main screen's banner in its widget view.
        binding?.adBanner?.loadAd("main_banner", null)
    }

    /** Opens the screen of class [tagFragment] with [inputBundle] over the main screen (back returns). */
    fun pushScreenWithAnimate(inputBundle: Bundle?, tagFragment: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragment = fragmentManager.fragmentFactory.instantiate(requireContext().classLoader, tagFragment)
        fragment.arguments = inputBundle
        fragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            .add(R.id.mainFrameLayoutContainer, fragment, tagFragment)
            .addToBackStack(tagFragment)
            .commit()
    }
}
