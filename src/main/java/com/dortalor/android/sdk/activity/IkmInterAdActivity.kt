package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import app.ui.util.ChatHolder
import app.ui.util.DispatchingFunction0
import app.ui.util.IntroductionTier

import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2
import com.dortalor.sdk.ik_sdk.timer.AdHolder
import com.dortalor.sdk.ik_sdk.timer.AdTimerStarter
import com.dortalor.sdk.ik_sdk.timer.LoadingCountdownTimer
import com.dortalor.sdk.ik_sdk.ui.InterAdLoadShower
import com.dortalor.sdk.ik_sdk.y.l

import kotlinx.coroutines.launch

/**
 * The custom interstitial screen (ads4.AdController.showAd starts it for a screen whose inter
 * config is a native): the screen's native ad under a three-second countdown that ends in a close
 * image, and the interstitial over it when one loads in time (InterAdLoadShower).
 */
class IkmInterAdActivity : AppCompatActivity(), AdHolder {
    /** The screen's IntroductionTier (DispatchingFunction0 kind 14), made on first use. */
    val introductionTier = lazy { DispatchingFunction0(this, 14).invoke() }

    override val rootView: View?
        get() = findViewById(android.R.id.content)

    override val listener: ChatHolder<Int>? = null

    override var countdownTimer: LoadingCountdownTimer? = null

    override fun release() {
        countdownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ikml_inter_activity)
        (introductionTier.value as IntroductionTier).adHolder = this
        findViewById<View>(R.id.interAd_timeAdImage)?.setOnClickListener { finish() }
        adCallback?.onAdShowed(0)

        // The normal arrangement of the native layout, as IkmOpenAdActivity binds it.
        val nativeView = LayoutInflater.from(applicationContext).inflate(R.layout.layout_native_full, null, false) as? IkmWALF
        nativeView?.apply {
            titleView = findViewById(R.id.custom_headline)
            bodyView = findViewById(R.id.custom_body)
            callToActionView = findViewById(R.id.custom_call_to_action)
            iconView = findViewById(R.id.custom_app_icon)
            mediaView = findViewById(R.id.custom_media)
            containerNor = findViewById(R.id.custom_containerAds)
            containerPor = findViewById(R.id.custom_containerAdsPor)
            containerSquare = findViewById(R.id.custom_containerAdsSquare)
            setupLayout(true)
        }
        val container = findViewById<IkmWidgetAdView?>(R.id.interAd_containerAds)
        lifecycleScope.launch { AdTimerStarter(this@IkmInterAdActivity).start() }
        lifecycleScope.launch {
            InterAdLoadShower(this@IkmInterAdActivity, nativeView, container, findViewById<TextView>(R.id.interAd_timeAdText)).execute()
        }
    }

    /** The caller hears the screen's end once, as IkmOpenAdActivity tells it. */
    override fun onDestroy() {
        super.onDestroy()
        release()
        if (isChangingConfigurations) return
        adCallback?.onAdDismiss()
        adCallback = null
    }

    companion object {
        @JvmField
        val f = l()

        // Set before the screen starts: hears it shown and gone.
        var adCallback: AdShowListener2? = null
    }
}
