/*
 * Shows the dialog that offers the Ghibli reward choices: watching a rewarded ad or going premium.
 * The title and button texts are set once the view exists, and the watch text carries the number
 * of bonus prompts, read from preferences with a default of 1. Each button first dismisses the
 * dialog and then runs the callback the caller gave for it.
 */
package com.welnoren.chatgpt_openai.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.util.AppPreferences
import com.chatbot.ai.aichat.openaibot.chat.R

/** No free Ghibli prompts left: watch a rewarded ad for more, or upgrade to premium. */
class DialogRewardGhibliArt(
    private val onPremium: () -> Any?,
    private val onWatchAd: () -> Any?,
) : DialogFragment() {
    lateinit var watchButton: TextView
    lateinit var premiumButton: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_reward_ghibli_art, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvRewardGhibliTitle).setText(R.string.ghibli_reward_title)
        watchButton = view.findViewById(R.id.tvRewardGhibliWatch)
        premiumButton = view.findViewById(R.id.tvRewardGhibliPremium)
        // Falls back to 1 both when the preferences are unavailable and when the key is absent;
        // with a value of 3, the watch text is built from the format string with 3.
        val bonus = AppPreferences.getPreferences()?.getInt("ghibli_art_bonus_prompt_after_reward_ad", 1) ?: 1
        watchButton.text = getString(R.string.ghibli_reward_watch, bonus)
        premiumButton.setText(R.string.ghibli_reward_premium)
        watchButton.setOnClickListener {
            // Dismissing first closes the dialog before the callback starts an ad or a new screen,
            // and the state-loss variant does not throw if the state has already been saved.
            dismissAllowingStateLoss()
            onWatchAd()
        }
        premiumButton.setOnClickListener {
            dismissAllowingStateLoss()
            onPremium()
        }
    }
}
