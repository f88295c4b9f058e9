package com.dortalor.sdk.ik_sdk.timer

import android.view.View
import android.widget.TextView
import app.ui.util.LoadingDialogFragment
import com.chatbot.ai.aichat.openaibot.chat.R

/** Shows the loading overlay's text once the overlay has been up for a moment. */
fun LoadingDialogFragment.updateTextVisibility() {
    view?.findViewById<TextView>(R.id.sdk_loading_text)?.visibility = View.VISIBLE
}
