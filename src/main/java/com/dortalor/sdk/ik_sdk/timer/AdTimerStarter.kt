package com.dortalor.sdk.ik_sdk.timer

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chatbot.ai.aichat.openaibot.chat.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts a loading/countdown timer for an ad holder: schedules a 3s delay, hides the
 * time text, swaps it for the ad image, wires a LoadingCountdownTimer, and joins the
 * delay coroutine.
 */
class AdTimerStarter(private val host: AdHolder) {
    suspend fun start() {
        val root = host.rootView
        coroutineScope {
            // The listener is reset to 0 before any view is looked up.
            host.listener?.update(0)
            val timeText = root?.findViewById<TextView>(R.id.interAd_timeAdText)
            val thumbImage = root?.findViewById<ImageView>(R.id.interAd_timeAdImage)
            val delayJob = launch {
                delay(3000L)
                try {
                    timeText?.visibility = View.GONE
                    thumbImage?.visibility = View.VISIBLE
                } catch (_: Throwable) { }
                host
            }
            // 3000 / 1000 - 1 = 2, the first value shown before the countdown ticks.
            val seconds = 3000L / 1000 - 1
            timeText?.text = seconds.toString()
            host.countdownTimer = LoadingCountdownTimer(timeText, host, thumbImage)
            host.countdownTimer?.start()
            // coroutineScope would wait for the child anyway; join makes start() return only after
            // the swap.
            delayJob.join()
        }
    }
}
