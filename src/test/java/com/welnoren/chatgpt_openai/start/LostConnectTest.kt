/*
 * Starts the splash with no active network and checks that it shows the lost-connection dialog and
 * starts no activity. With the network restored, the dialog's submit button reruns the start,
 * which must reach MainActivity. If an ad activity is started first, it is closed before that
 * check.
 */
package com.welnoren.chatgpt_openai.start

import android.content.Context
import android.net.ConnectivityManager
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.AppHost
import com.welnoren.chatgpt_openai.dialog.LostConnectDialog
import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import com.google.android.gms.ads.AdActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LostConnectTest {
    @Test
    fun withoutNetworkTheDialogShowsAndRetryGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The original network info is kept so it can be put back before the retry.
        val network = cm.activeNetworkInfo
        // With null, the device looks offline to any code asking for the active network info.
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = AppHost.launch(SplashActivity::class.java) as SplashActivity
        val dialog = splash.supportFragmentManager.findFragmentByTag(LostConnectDialog::class.java.name) as LostConnectDialog
        assertTrue(dialog.dialog!!.isShowing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // The network is back: retry runs the start again, which reaches the main screen.
        shadowOf(cm).setActiveNetworkInfo(network)
        dialog.dialog!!.findViewById<android.view.View>(R.id.fmLostInternet_tvSubmit).performClick()
        AppHost.settle()
        var next = shadowOf(app).nextStartedActivity
        // The start may or may not show an ad first, so both paths are accepted; closing runs the
        // ad activity through its whole lifecycle before the next start is read.
        if (next.component!!.className == AdActivity::class.java.name) {
            // The start's first ad shows; its user closes it.
            Robolectric.buildActivity(AdActivity::class.java, next).setup().pause().stop().destroy()
            AppHost.settle()
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
