/*
 * Shows a backup full-screen open ad with the same header and close control as IkmOpenAdActivity.
 * It reports the screen as shown, then asks SuspendConsentSource for an ad under the static
 * placementKey, passing an OpenBackUpAdCallback bound to this activity. The native view is built
 * by the public buildNativeAdView, which nothing in this class calls. Both companion fields are
 * static, so placementKey and adCallback must be set before the activity starts. adCallback is
 * reported to and then cleared in onDestroy.
 */
package com.dortalor.android.sdk.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.ui.util.ActivitySetup

import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.callback.OpenBackUpAdCallback
import com.dortalor.sdk.ik_sdk.nativefull.SuspendConsentSource
import com.dortalor.sdk.ik_sdk.listener.AdShowListener2

/**
 * No back handling is registered here, so back keeps the default AppCompatActivity behaviour.
 */
class IkmOpenBackUpAdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivitySetup.prepare(this)
        setContentView(R.layout.ikml_open_activity)

        val tvAppName = findViewById<TextView>(R.id.custom_appText)
        val ivIcon = findViewById<ImageView>(R.id.custom_appIcon)
        val vCloseBtn = findViewById<View>(R.id.custom_close_btn)
        val vLoading = findViewById<View>(R.id.custom_adsLoadingView)
        // The close button shows at once, before any ad is requested, so the user can leave while
        // the request is pending.
        vLoading?.visibility = View.GONE
        vCloseBtn?.visibility = View.VISIBLE

        // A labelRes of 0 means there is no string resource, so nonLocalizedLabel is used; any
        // failure leaves the text as "".
        runCatching {
            tvAppName?.text = runCatching {
                applicationInfo.run {
                    if (labelRes == 0) nonLocalizedLabel.toString() else getString(labelRes)
                }
            }.getOrDefault("")
        }
        // A failed icon lookup yields null, and setImageDrawable(null) then leaves the view blank
        // instead of throwing.
        ivIcon?.apply {
            runCatching {
                val icon = runCatching { packageManager.getApplicationIcon(packageName) }.getOrNull()
                setImageDrawable(icon)
            }
        }

        // The shown event fires before the ad request is made.
        adCallback?.onAdShowed(0)

        findViewById<View?>(R.id.custom_close_container)?.setOnClickListener {
            finish()
        }

        val container = findViewById<IkmWidgetAdView?>((R.id.openAd_containerAds))
        container?.setEnableShimmer(false)

        val loading = findViewById<View?>(R.id.openAd_loadingAds)
        // The loading view stays visible; nothing in this class hides it again.
        loading?.visibility = View.VISIBLE

        // placementKey is read from the companion at this moment, so changing it after onCreate
        // does not affect this request.
        SuspendConsentSource.requestAd("", placementKey, OpenBackUpAdCallback(this))
    }

    /**
     * Inflates layout_native_full and binds every variant's subviews into an IkmWALF, the same
     * wiring IkmOpenAdActivity does inline. It returns null when the root is not an IkmWALF, and
     * each call inflates a fresh view.
     */
    fun buildNativeAdView(): IkmWALF? {
        val inflateView = LayoutInflater.from(applicationContext).inflate(R.layout.layout_native_full, null, false)
        val nativeView = inflateView as? IkmWALF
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

            setMute(false)
            mediaView?.setMediaAdjustViewBounds(true)
        }
        // The radius falls back to 0 when resources is null.
        nativeView?.setupLayout(true)
        nativeView?.setRoundIconValue(resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0)
        return nativeView
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity, so dismissal is reported only on a real
        // finish; the static callback is then cleared so it fires once.
        if (isChangingConfigurations) return
        adCallback?.onAdDismiss()
        adCallback = null
    }

    companion object {
        var adCallback: AdShowListener2? = null
        /**
         * Defaults to empty and is read only once, in onCreate.
         */
        var placementKey: String = ""
    }
}
