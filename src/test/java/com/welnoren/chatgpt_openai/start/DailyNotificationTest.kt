/*
 * Launches the splash so it schedules a daily repeating alarm, sets the free chat count to 0 and
 * fires the alarm's PendingIntent by hand. It checks that a notification on the daily channel
 * appears and that its tap intent opens the splash. Afterwards pref_first_send_notify must be
 * stored as false.
 */
package com.welnoren.chatgpt_openai.start

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import app.ui.util.AppPreferences
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {
    @Test
    fun dailyAlarmTellsAUserOutOfChatsAndOpensTheSplash() {
        AppHost.launch(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The splash set the daily alarm; the day's free chats are used up when it goes off.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        AppPreferences.setFreeChatCount(0)
        // The operation is sent directly instead of moving the clock a day forward.
        alarm.operation!!.send()
        AppHost.settle()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val notification = notifications.getNotification(11111)
        assertEquals("daily_notification_channel", notification.channelId)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        // Sent once until the flag is set again.
        assertTrue(!AppPreferences.getBoolean("pref_first_send_notify", true))
    }
}
