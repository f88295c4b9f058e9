package app.ui.util

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder under the name the notification code uses.
 */
open class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId)
