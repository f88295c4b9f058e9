package com.welnoren.chatgpt_openai.feature.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.util.AppUtils
import java.util.Calendar

/** The daily alarm: at the start of a new day it tells a user out of free chats that they are renewed. */
class DailyNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppUtils.maybeShowRenewalNotification(context)
    }

    companion object {
        /** Sets the alarm for each midnight (once set, setting it again replaces it). */
        fun schedule(context: Context) {
            val alarm = PendingIntent.getBroadcast(
                context, 0, Intent(context, DailyNotificationReceiver::class.java), PendingIntent.FLAG_IMMUTABLE
            )
            val midnight = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                .setInexactRepeating(AlarmManager.RTC, midnight.timeInMillis, AlarmManager.INTERVAL_DAY, alarm)
        }
    }
}
