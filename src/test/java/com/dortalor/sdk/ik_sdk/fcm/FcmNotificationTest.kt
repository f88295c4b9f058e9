/*
 * Starts the app, then hands Firebase Messaging a push message built from a Bundle with a title,
 * body, image and notify_send_id. It checks that a notification is posted with that title, text
 * and a picture, and that the ik_feature_fcm_track event is logged. The image is written to the
 * app's cache directory and passed as a file URI, so the picture is read from local storage.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

// From the program's start: a push message handed to Firebase Messaging reaches the SDK's FCM
// service, which posts the notification with its picture and logs its tracking event.
@RunWith(RobolectricTestRunner::class)
class FcmNotificationTest {
    /**
     * Polls every 20 ms for at most 10 s, idling the main looper so posted work runs, and returns
     * the last result of the check.
     */
    private fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return check()
    }

    @Test
    fun pushMessageIsPostedWithPictureAndTracked() {
        AppHost.launch(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "push.png")
        // These decoded bytes become the file that the message's image key points to.
        image.writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT))
        val message = Bundle().apply {
            putString("gcm.notification.title", "New in chat")
            putString("gcm.notification.body", "Try the new model")
            putString("gcm.notification.image", image.toURI().toString())
            putString("notify_send_id", "n42")
        }
        FirebaseMessaging.getInstance().deliver(app, RemoteMessage(message))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val analytics = FirebaseAnalytics.getInstance(app)
        // Both conditions are awaited together because the posted notification and the analytics
        // event may finish in either order.
        assertTrue(waitFor { manager.allNotifications.isNotEmpty() && analytics.events["ik_feature_fcm_track"] != null })
        val extras = manager.allNotifications[0].extras
        assertEquals("New in chat", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Try the new model", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Either picture extra is accepted, so the check holds whether the image is carried as the
        // big picture or as the picture icon.
        assertNotNull(extras.get(Notification.EXTRA_PICTURE) ?: extras.get(Notification.EXTRA_PICTURE_ICON))
    }
}
