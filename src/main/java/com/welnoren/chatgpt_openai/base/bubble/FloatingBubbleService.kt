/*
 * Subclasses supply the notification and the bubble's show and remove steps. onCreate marks the
 * service as running, enters the foreground and shows the bubble, and onDestroy undoes these steps
 * in reverse order.
 */
package com.welnoren.chatgpt_openai.base.bubble

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Base of the floating bubble's foreground service; isRunning tells whether a bubble is up. */
abstract class FloatingBubbleService : Service() {
    abstract fun buildNotification(): Notification

    abstract fun showBubble()

    abstract fun removeBubble()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        // The foreground starts before showBubble, so the bubble appears only once the
        // notification is posted.
        startForeground(NOTIFICATION_ID, buildNotification())
        showBubble()
    }

    override fun onDestroy() {
        removeBubble()
        isRunning = false
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 1011

        @JvmStatic
        var isRunning = false
    }
}
