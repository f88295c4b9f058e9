package app.ui.util

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/** NotificationCompat.Builder under the names the app's notification code uses. */
open class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /** The fields of the notification being built that the app sets directly (its small icon). */
    inner class Fields {
        var icon: Int = 0
            set(value) {
                field = value
                setSmallIcon(value)
            }
    }

    @get:JvmName("notificationFields")
    val notification = Fields()

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    fun setTitle(title: CharSequence?) {
        setContentTitle(title)
    }

    fun setText(text: CharSequence?) {
        setContentText(text)
    }

    fun setStyle(style: BigTextStyle) {
        setStyle(NotificationCompat.BigTextStyle().bigText(style.bigText))
    }

    fun setFlag(mask: Int, value: Boolean) {
        if (mask == Notification.FLAG_AUTO_CANCEL) setAutoCancel(value) else if (mask == Notification.FLAG_ONGOING_EVENT) setOngoing(value)
    }

    companion object {
        @Suppress("RestrictedApi")
        fun formatBigText(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}

/** The big-text style's text, handed to NotificationCompat.BigTextStyle by NotificationBuilder.setStyle. */
class BigTextStyle {
    var bigText: CharSequence? = null
}
