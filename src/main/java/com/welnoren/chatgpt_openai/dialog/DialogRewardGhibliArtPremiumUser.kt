/*
 * Reuses the Ghibli reward layout as a one-button notice for premium users. The title is swapped
 * for the premium-user text, the premium button is hidden, and the watch button becomes an OK
 * button. The click is handed to SwitchLambda with kind 4 and this dialog, and the companion's
 * onViewClick dismisses the dialog it is given.
 */
package com.welnoren.chatgpt_openai.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.util.SwitchLambda
import com.chatbot.ai.aichat.openaibot.chat.R

/** A premium user has used the day's Ghibli prompts: come back tomorrow. */
class DialogRewardGhibliArtPremiumUser : DialogFragment() {
    lateinit var okButton: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_reward_ghibli_art, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvRewardGhibliTitle).setText(R.string.ghibli_reward_premium_user)
        // GONE removes the premium button from the layout entirely, so only the repurposed button
        // is left.
        view.findViewById<View>(R.id.tvRewardGhibliPremium).visibility = View.GONE
        okButton = view.findViewById(R.id.tvRewardGhibliWatch)
        okButton.setText(android.R.string.ok)
        okButton.setOnClickListener { SwitchLambda(4, this).invoke(it) }
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: DialogRewardGhibliArtPremiumUser, view: View): Any? {
            dialog.dismissAllowingStateLoss()
            return Unit
        }
    }
}
