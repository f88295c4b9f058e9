/*
 * Turns each incoming push into a posted notification: onMessageReceived passes the message's
 * extras to showNotification on a background scope. There they become a string map, and the map
 * builds a notification whose tap reopens the launch activity with each entry as an extra. A
 * downloaded picture is added when the map names one, the notification is posted, and the map is
 * tracked. New tokens go to EventSender.
 */
package com.dortalor.android.sdk.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import app.ui.util.NotificationBuilder
import com.dortalor.sdk.ik_sdk.fcm.NotifyBigPictureLoader
import com.dortalor.sdk.ik_sdk.fcm.NotifyDataCollector
import com.dortalor.sdk.ik_sdk.fcm.NotifyIconLoader
import com.dortalor.sdk.ik_sdk.fcm.NotifyPoster
import com.dortalor.sdk.ik_sdk.fcm.NotifyTrackAction
import com.dortalor.sdk.ik_sdk.repository.AppContextHolder
import com.dortalor.sdk.ik_sdk.tracking.EventSender
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The SDK's FCM service: a push message becomes a posted notification (title, text, big picture)
 * and its tracking event; a new token goes to the event sender.
 */
class IkmCoreFMService : FirebaseMessagingService() {
    /**
     * SupervisorJob keeps one failed notification from cancelling the others launched here, and
     * Default keeps the work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onNewToken(token: String) {
        EventSender.updateToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Fills the shared holder only when it is empty, so a context set earlier by other SDK
        // code is left in place.
        if (AppContextHolder.context == null) {
            AppContextHolder.context = applicationContext
        }
        val bundle = message.toIntent().extras ?: Bundle()
        scope.launch { showNotification(this@IkmCoreFMService, applicationContext, bundle, CHANNEL_ID, null) }
    }

    companion object {
        private const val CHANNEL_ID = "ik_sdk_fcm_channel"

        // Collects the message data, builds the notification with its picture, posts it on the
        // main thread and logs its tracking event.
        @JvmStatic
        suspend fun showNotification(
            service: IkmCoreFMService,
            context: Context?,
            bundle: Bundle?,
            channelId: String?,
            smallIcon: Int?,
        ): Any? {
            // A null context or bundle ends the work with a null result and nothing is posted; a
            // null channel id falls back to the SDK channel.
            val ctx = context ?: return null
            val data = bundle ?: return null
            val channel = channelId ?: CHANNEL_ID
            val collector = NotifyDataCollector(data, null)
            @Suppress("UNCHECKED_CAST")
            val payloadMap = withContext(Dispatchers.Default) {
                // The collector yields the key-to-text map behind the title, text, image and
                // extras; a null map stops here.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.invoke(this, cont) }
            } as Map<String, String>? ?: return null
            val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT))
            }
            val launchIntent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName) ?: Intent()
            for ((key, value) in payloadMap) {
                launchIntent.putExtra(key, value)
            }
            val builder = NotificationBuilder(ctx, channel)
            // Icon order: the caller's id, else the app icon when it is not 0, else the platform
            // chat icon; onMessageReceived passes null, so only the last two apply there.
            builder.setSmallIcon(smallIcon ?: ctx.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            builder.setContentTitle(payloadMap["ik_hp_ntf_title"])
            builder.setContentText(payloadMap["ik_hp_ntf_des"])
            builder.setAutoCancel(true)
            // Request code 0 with the same launch intent gives every notification one shared
            // PendingIntent, since extras don't count in intent matching; FLAG_UPDATE_CURRENT then
            // puts the newest extras behind all shown ones.
            builder.setContentIntent(PendingIntent.getActivity(ctx, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            val image = payloadMap["ik_hp_ntf_image"].orEmpty()
            if (image.isNotBlank()) {
                val bitmap = withContext(Dispatchers.IO) {
                    // Any failure opening or decoding the URL gives null, and the notification
                    // goes out without a picture.
                    runCatching { URL(image).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                }
                if (bitmap != null) {
                    // Both loaders get the same bitmap and builder before build(), so whatever
                    // they set is part of the posted notification.
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> NotifyIconLoader(service, bitmap, builder, cont).invoke(cont) }
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> NotifyBigPictureLoader(service, bitmap, builder, cont).invoke(cont) }
                }
            }
            val notification = builder.build()
            withContext(Dispatchers.Main) {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> NotifyPoster(manager, notification, null).invoke(this, cont) }
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> NotifyTrackAction(payloadMap, null).invoke(service.scope, cont) }
            return Unit
        }

        // Scales the bitmap down, keeping its ratio, until its pixel data fits maxBytes.
        @JvmStatic
        fun scaleBitmap(service: IkmCoreFMService, bitmap: Bitmap?, maxBytes: Int): Bitmap? {
            val source = bitmap ?: return null
            if (source.byteCount <= maxBytes) return source
            // Byte count grows with area, so each side scales by the square root: 4,000,000 bytes
            // against 1,000,000 gives 0.5, and 1000 by 1000 becomes 500 by 500.
            val ratio = Math.sqrt(maxBytes.toDouble() / source.byteCount)
            // Truncation can land slightly under budget; the floor of 1 stops a tiny ratio from
            // asking for a zero-sized bitmap, which createScaledBitmap rejects.
            val width = (source.width * ratio).toInt().coerceAtLeast(1)
            val height = (source.height * ratio).toInt().coerceAtLeast(1)
            return Bitmap.createScaledBitmap(source, width, height, true)
        }
    }
}
