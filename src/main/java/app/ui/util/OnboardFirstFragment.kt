/*
 * Inflates the first onboarding layout through data binding and returns its root. The binding is
 * not kept, so the page has no behavior beyond what its layout declares.
 */
package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.databinding.FragmentOnboardFirstBinding

/** The first onboarding page: a title over four images. */
class OnboardFirstFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentOnboardFirstBinding>(inflater, R.layout.fragment_onboard_first, container, false).getRoot()
}
