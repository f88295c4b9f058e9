/*
 * Shows a full-screen open ad. It fills a header with the app's name and icon and reports the
 * screen as shown through the shared companion callback. It then inflates a native ad layout,
 * wires its subviews into an IkmWALF and hands that view to the IkmWidgetAdView container to load
 * under a fixed placement key. Back handling is chosen by platform level, and interceptBack
 * decides whether back closes the screen. Dismissal is reported in onDestroy, after which the
 * callback is cleared, so it must be set again before the next launch.
 */
package com.dortalor.android.sdk.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.window.OnBackInvokedCallback

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import app.ui.util.ActivitySetup
import app.ui.util.BackInvokedCompat

import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callback.BillingManager
import com.dortalor.sdk.ik_sdk.callback.OpenAdBackPressedCallback
import com.dortalor.sdk.ik_sdk.callback.OpenAdLegacyBackPressedCallback
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2

import kotlinx.coroutines.launch

class IkmOpenAdActivity : AppCompatActivity() {
    /**
     * While true, the back paths in this class leave the screen open; set it to false to let back
     * close the ad.
     */
    var interceptBack = true

    override fun onBackPressed() {
        super.onBackPressed()
        if (!interceptBack) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivitySetup.prepare(this)
        setContentView(R.layout.ikml_open_activity)

        // API 33 and up registers an OnBackInvokedDispatcher lambda that finishes only once
        // interceptBack is false, plus OpenAdBackPressedCallback; older versions get only the
        // legacy callback. Both addCallback calls are tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= 33) {
            BackInvokedCompat.register(onBackInvokedDispatcher, OnBackInvokedCallback {
                if (!interceptBack) finish()
            })
            onBackPressedDispatcher.addCallback(this, OpenAdBackPressedCallback(this))
        } else {
            onBackPressedDispatcher.addCallback(this, OpenAdLegacyBackPressedCallback(this))
        }

        val tvAppName = findViewById<TextView>(R.id.custom_appText)
        val ivIcon = findViewById<ImageView>(R.id.custom_appIcon)
        val vCloseBtn = findViewById<View>(R.id.custom_close_btn)
        val vLoading = findViewById<View>(R.id.custom_adsLoadingView)

        // Each lookup is wrapped in runCatching so a missing label or icon leaves the header empty
        // instead of crashing onCreate. A labelRes of 0 means there is no string resource, so the
        // raw nonLocalizedLabel is used; any failure falls back to "".
        runCatching {
            tvAppName?.text = runCatching {
                applicationInfo.run {
                    if (labelRes == 0) nonLocalizedLabel.toString() else getString(labelRes)
                }
            }.getOrDefault("")
        }
        ivIcon?.runCatching {
            val icon = runCatching { packageManager.getApplicationIcon(packageName) }.getOrNull()
            setImageDrawable(icon)
        }

        // The shown event fires as soon as the screen is built, before the native ad has loaded.
        adCallback?.onAdShowed(0)

        findViewById<View?>(R.id.custom_close_container)?.setOnClickListener {
            finish()
        }


        // lifecycleScope runs on the main thread and is cancelled on destroy; the loading view is
        // hidden and the close button shown before the ad load below starts.
        lifecycleScope.launch {
            vLoading?.visibility = View.GONE
            vCloseBtn?.visibility = View.VISIBLE
        }

        val container = findViewById<IkmWidgetAdView?>((R.id.openAd_containerAds))
        // Inflated with the application context and no parent. If the root is not an IkmWALF,
        // nativeView is null and no ad is loaded at all.
        val inflateView = LayoutInflater.from(applicationContext).inflate(R.layout.layout_native_full, null, false)
        val nativeView = inflateView as? IkmWALF

        // Binds each layout variant's subviews (default, Por, Por2, Square) to the ad view's
        // slots; an ID absent from the layout leaves its slot null.
        nativeView?.apply {
            titleView = findViewById(R.id.custom_headline)
            bodyView = findViewById(R.id.custom_body)
            callToActionView = findViewById(R.id.custom_call_to_action)
            iconView = findViewById(R.id.custom_app_icon)
            mediaView = findViewById(R.id.custom_media)
            storeView = findViewById(R.id.custom_store)
            starRatingView = findViewById(R.id.custom_rate)

            titleViewPor = findViewById(R.id.custom_headlinePor)
            bodyViewPor = findViewById(R.id.custom_bodyPor)
            callToActionViewPor = findViewById(R.id.custom_call_to_actionPor)
            iconViewPor = findViewById(R.id.custom_app_iconPor)
            mediaViewPor = findViewById(R.id.custom_mediaPor)

            titleViewPor2 = findViewById(R.id.custom_headlinePor2)
            bodyViewPor2 = findViewById(R.id.custom_bodyPor2)
            callToActionViewPor2 = findViewById(R.id.custom_call_to_actionPor2)
            iconViewPor2 = findViewById(R.id.custom_app_iconPor2)
            storeViewPor2 = findViewById(R.id.custom_storePor2)
            starRatingViewPor2 = findViewById(R.id.custom_ratePor2)

            titleViewSquare = findViewById(R.id.custom_headlineSquare)
            bodyViewSquare = findViewById(R.id.custom_bodySquare)
            callToActionViewSquare = findViewById(R.id.custom_call_to_actionSquare)
            iconViewSquare = findViewById(R.id.custom_app_iconSquare)
            mediaViewSquare = findViewById(R.id.custom_mediaSquare)
            storeViewSquare = findViewById(R.id.custom_storeSquare)
            starRatingViewSquare = findViewById(R.id.custom_rateSquare)

            containerNor = findViewById<View?>(R.id.custom_containerAds)
            containerPor = findViewById<View?>(R.id.custom_containerAdsPor)
            containerSquare = findViewById<View>(R.id.custom_containerAdsSquare)
            customAnimateView = findViewById<View?>(R.id.custom_actionContainerPor)
            customAnimateView2 = findViewById<View?>(R.id.custom_actionContainerPor2)

            // Media plays with sound and the media view sizes itself to its content.
            setMute(false)
            mediaView?.setMediaAdjustViewBounds(true)
        }
        container?.setEnableShimmer(false)

        nativeView?.setupLayout(true)
        // The icon corner radius comes from the sdk_icon_round dimension, and falls back to 0 if
        // resources is null.
        nativeView?.setRoundIconValue(resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0)

        val loading = findViewById<View?>(R.id.openAd_loadingAds)
        loading?.visibility = View.VISIBLE

        if (nativeView != null) {
            // The load starts only when the inflated root is an IkmWALF. Nothing in this class
            // hides openAd_loadingAds after it is shown.
            container?.loadAd(nativeView, "ik_native_ct_op", BillingManager(this@IkmOpenAdActivity, vCloseBtn))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation or other configuration change recreates the activity, so dismissal is
        // reported only when the screen really goes away. Clearing the static field afterwards
        // stops a second report and drops the reference.
        if (isChangingConfigurations) return
        adCallback?.onAdDismiss()
        adCallback = null
    }

    companion object {
        // Notified when the ad screen is shown and when it goes away.
        var adCallback: AdShowListener2? = null
    }
}
