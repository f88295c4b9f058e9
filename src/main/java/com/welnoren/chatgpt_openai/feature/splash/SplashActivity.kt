/*
 * Launcher activity that hosts a bare FrameLayout container, starts runSplashStartJob in its
 * lifecycle scope and schedules the daily notification. isNetworkAvailable, showLostConnect,
 * retryStart and onSplashAdDone are public entry points, and the two public flags can be set from
 * outside. The first run ends with IntroFragment in the container. Other runs go to
 * handleStartApp, which clears the first-open flag before the base class continues.
 */
package com.welnoren.chatgpt_openai.feature.splash

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.util.Analytics
import app.ui.util.AppPreferences
import app.ui.util.DispatchingFunction0
import app.ui.util.IntroFragment
import app.ui.util.runSplashStartJob
import com.chatbot.ai.aichat.openaibot.chat.R
import com.welnoren.chatgpt_openai.base.BaseActivity
import com.welnoren.chatgpt_openai.base.model.TrackingEventNameDto
import com.welnoren.chatgpt_openai.dialog.LostConnectDialog
import com.welnoren.chatgpt_openai.feature.notification.DailyNotificationReceiver
import kotlinx.coroutines.launch

/**
 * The launcher: checks the network, loads the remote config, asks the SDK for the first ad, then
 * shows the onboarding on the first run, else goes on to the main screen.
 */
class SplashActivity : BaseActivity() {
    var mIsShowOpenAds = false
    var isStartFlowRunning = false
    /**
     * Taken when the activity is constructed, so the splash_done time also covers the part of
     * start-up before onCreate.
     */
    private val startTime = SystemClock.elapsedRealtime()
    val viewModel: SplashViewModel by viewModels()
    /**
     * Resolved lazily, on the first isNetworkAvailable call.
     */
    private val connectivityManager by lazy { DispatchingFunction0(this, 8).invoke() as ConnectivityManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This container id is the one onSplashAdDone fills with IntroFragment.
        setContentView(FrameLayout(this).apply { id = R.id.mainFrameLayoutContainer })
        lifecycleScope.launch { runSplashStartJob(this@SplashActivity) }
        DailyNotificationReceiver.schedule(this)
    }

    /**
     * False both when there is no active network and when it is not connected.
     */
    fun isNetworkAvailable(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    fun showLostConnect() {
        // The lookup by the class-name tag keeps a second dialog from stacking on one already
        // shown.
        if (supportFragmentManager.findFragmentByTag(LostConnectDialog::class.java.name) == null) {
            LostConnectDialog().show(supportFragmentManager, LostConnectDialog::class.java.name)
        }
    }

    /** The lost-connection dialog's retry: the start runs again. */
    fun retryStart() {
        // Starts the launch block in a new coroutine and does not cancel a run already going.
        lifecycleScope.launch { app.ui.util.splashLaunchBlock(this@SplashActivity) }
    }

    /** The first ad is over: the onboarding on the first run, else the main screen. */
    fun onSplashAdDone() {
        // Stops when the activity is already finishing, so no fragment is committed to a closing
        // activity.
        if (isFinishing) return
        // Elapsed milliseconds since construction, sent as text: 2350 ms becomes "2350".
        Analytics.logEvent(TrackingEventNameDto.START_APP_TIME.value, "splash_done", (SystemClock.elapsedRealtime() - startTime).toString(), 0)
        if (AppPreferences.isFirstOpenApp()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainFrameLayoutContainer, IntroFragment(), IntroFragment::class.java.name)
                .commit()
        } else {
            handleStartApp()
        }
    }

    override fun handleStartApp() {
        // The flag is cleared here, on the way to the main screen, not when the onboarding is
        // shown.
        AppPreferences.setFirstOpenApp(false)
        super.handleStartApp()
    }

    companion object {
        /**
         * Lets Java callers use it as a static method of SplashActivity.
         */
        @JvmStatic
        fun getConnectivityManager(activity: SplashActivity): ConnectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
