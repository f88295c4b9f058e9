package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentOnboardBinding

/**
 * The onboarding of the first run, shown by the splash: the pager of the first page, "ask",
 * "assistant" and "happy users"; the survey ends it and the app starts.
 */
class IntroFragment : Fragment() {
    var binding: FragmentOnboardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentOnboardBinding>(inflater, R.layout.fragment_onboard, container, false)
        this.binding = binding
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 4

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> OnboardFirstFragment()
                1 -> OnboardAskFragment().apply { onContinue = ::nextPage }
                2 -> OnboardAssistantFragment().apply { onContinue = ::nextPage }
                else -> OnboardHappyFragment()
            }
        }
    }

    fun nextPage() {
        binding?.viewPager?.let { it.currentItem = it.currentItem + 1 }
    }

    /**
     * If the splash already showed an open ad, the app starts at once; otherwise the intro ad
     * shows first and IntroFlowCallback goes on.
     */
    fun startApp() {
        SwitchLambda(14, this).invoke(null)
    }
}
