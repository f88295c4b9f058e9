/*
 * Inflates the survey layout; on Continue it finds the IntroFragment that the parent fragment
 * manager holds under its class name as tag, and calls its startApp.
 */
package app.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chatbot.ai.aichat.openaibot.chat.R

/** The survey after the onboarding; Continue ends the intro and the app starts. */
class SurveyFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_survey, container, false)
        // If no fragment has that tag, or it is not an IntroFragment, the as? cast gives null and
        // the click does nothing.
        view.findViewById<View>(R.id.onboard_btnContinue).setOnClickListener {
            (parentFragmentManager.findFragmentByTag(IntroFragment::class.java.name) as? IntroFragment)?.startApp()
        }
        return view
    }
}
