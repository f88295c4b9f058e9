/*
 * Hides the keyboard when the fragment is ready, logs an ad-dialog event, then shows the reward
 * dialog built with two fragment callbacks.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.dialog.DialogRewardGhibliArt
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment
import kotlinx.coroutines.delay

suspend fun showGhibliRewardDialog(fragment: GenerateArtGhibliFragment, screenName: String) {
    if (fragment.isFragmentReady()) {
        fragment.activity.hideKeyboard()
        // This 500 ms suspension happens only on the ready path; otherwise logging and showing
        // follow at once.
        delay(500)
    }
    fragment.activity.logEvent(screenName, "reward_ads_dialog")
    val genText = DialogRewardGhibliArt(
        GhibliFragmentCallback(
            fragment,
            20
        ), GhibliFragmentCallback(
            fragment, 21
        )
    )
    genText.show(
        fragment.requireActivity().supportFragmentManager, "DialogRewardArt"
    )
}
