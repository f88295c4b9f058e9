package com.welnoren.chatgpt_openai.feature.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.welnoren.chatgpt_openai.base.BaseActivity

/** The launcher: hands on to the main screen. */
class SplashActivity : BaseActivity() {
    var mIsShowOpenAds = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(this)[SplashViewModel::class.java].saveRemoteConfig()
        handleStartApp()
    }
}
