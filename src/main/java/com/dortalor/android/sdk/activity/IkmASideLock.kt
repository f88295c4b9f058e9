package com.dortalor.android.sdk.activity

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.sdk.ik_sdk.ui.SideLockContentLoader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The SDK's side-lock screen, shown over the lock screen: the app's icon with the texts and image
 * of the side-lock config (SideLockContentLoader). Its action opens the app's screen the intent
 * names, else the app's default one (BuildFlags.defaultClass), once the device is unlocked where
 * the config says to wait for it.
 */
class IkmASideLock : AppCompatActivity() {
    private val feature = Ref.ObjectRef<String>().apply { element = "" }
    private val target = Ref.ObjectRef<Class<*>?>()
    private val waitUnlock = Ref.BooleanRef()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 27) setShowWhenLocked(true)
        setContentView(R.layout.ikml_side_lock)
        findViewById<View>(R.id.ikAsTvAction).setOnClickListener { openTarget() }
        lifecycleScope.launch { SideLockContentLoader(feature, this@IkmASideLock, target, waitUnlock).load() }
    }

    private fun openTarget() {
        val keyguard = getSystemService(KeyguardManager::class.java)
        if (waitUnlock.element && keyguard?.isKeyguardLocked == true && Build.VERSION.SDK_INT >= 26) {
            keyguard.requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {
                override fun onDismissSucceeded() = openTarget()
            })
            return
        }
        target.element?.let { startActivity(Intent(this, it).putExtra("feature", feature.element).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        finish()
    }
}
