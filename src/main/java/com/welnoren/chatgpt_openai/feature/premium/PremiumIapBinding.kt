/*
 * Looks up the premium layout's close, options, buy and status views once, on creation. inflate
 * gives no parent, so the layout's root keeps no layout params until setContentView attaches it.
 */
package com.welnoren.chatgpt_openai.feature.premium

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R

/** The views of the premium screens (layout activity_premium_iap). */
class PremiumIapBinding(val root: View) {
    val ivClose: View = root.findViewById(R.id.ivClose)
    val layoutOptions: LinearLayout = root.findViewById(R.id.layoutOptions)
    val btnBuy: TextView = root.findViewById(R.id.btnBuy)
    val tvStatus: TextView = root.findViewById(R.id.tvStatus)

    companion object {
        fun inflate(inflater: LayoutInflater) = PremiumIapBinding(inflater.inflate(R.layout.activity_premium_iap, null))
    }
}
