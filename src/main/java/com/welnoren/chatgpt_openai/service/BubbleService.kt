package com.welnoren.chatgpt_openai.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.app.NotificationCompat
import app.ui.util.FloatingWindow
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.bubble.FloatingBubbleService
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/**
 * The floating chat bubble over other apps, kept up by a foreground service with its notification;
 * a tap on the bubble opens the app's chat.
 */
class BubbleService : FloatingBubbleService() {
    private var window: FloatingWindow? = null
    var bubbleView: View? = null

    override fun buildNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW))
        val open = PendingIntent.getActivity(this, 0, Intent(this, SplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_chat_logo)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.str_bubble_running))
            .setContentIntent(open)
            .build()
    }

    override fun showBubble() {
        val window = object : FloatingWindow(this) {}
        window.applyLayoutParams()
        val view = ImageView(this).apply {
            id = R.id.bubble_icon
            setImageResource(R.drawable.ic_chat_logo)
            setOnClickListener { onViewClick(this@BubbleService, it) }
        }
        window.windowManager.addView(view, window.layoutParams)
        this.window = window
        bubbleView = view
    }

    override fun removeBubble() {
        bubbleView?.let { window?.windowManager?.removeView(it) }
        bubbleView = null
    }

    companion object {
        const val CHANNEL_ID = "bubble_chat_channel"

        /** The bubble's tap: the app opens on its chat. */
        @JvmStatic
        fun onViewClick(service: BubbleService, view: View): Any? {
            service.startActivity(Intent(service, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return null
        }
    }
}
