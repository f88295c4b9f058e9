/*
 * Inflates the assistant page and sends each click on its Continue button to SwitchLambda kind 17
 * together with this fragment. The onContinue callback is only stored here, for other code to set
 * and read.
 */
package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chatbot.ai.aichat.openaibot.chat.R

/** The "AI assistant" onboarding page; Continue goes to the next page. */
class OnboardAssistantFragment : Fragment() {
    var onContinue: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_onboard_assistant, container, false)
        view.findViewById<View>(R.id.onboard_btnContinue).setOnClickListener { SwitchLambda(17, this).invoke(it) }
        return view
    }
}
