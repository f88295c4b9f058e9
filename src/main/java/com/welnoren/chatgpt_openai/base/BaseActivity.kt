package com.welnoren.chatgpt_openai.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.welnoren.chatgpt_openai.feature.MainActivity

/** Base of the app's activities. */
abstract class BaseActivity : AppCompatActivity() {

    /** Leaves the start flow for the main screen. */
    open fun handleStartApp() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
