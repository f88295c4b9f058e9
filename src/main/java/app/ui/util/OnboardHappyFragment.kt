/*
 * Inflates the third onboarding layout, keeps its binding in mBinding and sends each "Get started"
 * click to SwitchLambda kind 18 with this fragment. Once the view exists, it starts
 * playOnboardThirdAnimation for this fragment in a coroutine tied to the view.
 */
package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentOnboardThirdBinding
import kotlinx.coroutines.launch

/**
 * The "happy users" onboarding page: its three images come in one after another; "Get started"
 * opens the survey over the onboarding.
 */
class OnboardHappyFragment : Fragment() {
    var mBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentOnboardThirdBinding>(inflater, R.layout.fragment_onboard_third, container, false)
        mBinding = binding
        binding.getStartedText.setOnClickListener { SwitchLambda(18, this).invoke(it) }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view lifecycle scope cancels the animation when the view is destroyed, even if the
        // fragment itself stays, for example on the back stack.
        viewLifecycleOwner.lifecycleScope.launch { playOnboardThirdAnimation(this@OnboardHappyFragment) }
    }
}
