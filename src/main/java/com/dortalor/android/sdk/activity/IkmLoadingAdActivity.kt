package com.dortalor.android.sdk.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.ui.LoadingLaunchTask
import kotlinx.coroutines.launch

/**
 * The SDK's loading screen while a full-screen ad is on its way: unless it is left within its
 * first second (an ad covering it, or the user), it brings the app's launcher activity back to
 * the front (LoadingLaunchTask).
 */
class IkmLoadingAdActivity : AppCompatActivity() {
    @JvmField
    var skipRelaunch = false

    @JvmField
    var needRelaunch = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikml_loading_ad)
        lifecycleScope.launch { LoadingLaunchTask(this@IkmLoadingAdActivity).execute() }
    }

    override fun onStop() {
        super.onStop()
        skipRelaunch = true
    }
}
