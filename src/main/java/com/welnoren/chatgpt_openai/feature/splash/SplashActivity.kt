package com.welnoren.chatgpt_openai.feature.splash

import android.os.Bundle
import com.welnoren.chatgpt_openai.base.BaseActivity

/** The launcher: hands on to the main screen. */
class SplashActivity : BaseActivity() {
    var mIsShowOpenAds = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleStartApp()
    }
}
