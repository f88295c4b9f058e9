package com.dortalor.sdk.ik_sdk.callback

import android.view.View
import app.ui.util.AdShowListener
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmOpenBackUpAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

/** The backup open ad's request: the screen's ad slot, its native layout, and what it hears of the ad. */
class OpenBackUpAdCallback(private val activity: IkmOpenBackUpAdActivity) : AdShowListener {
    val container: IkmWidgetAdView? get() = activity.findViewById(R.id.openAd_containerAds)

    fun buildLayout(): IkmWidgetAdLayout? = activity.buildNativeAdView()

    override fun onAdShowed() {
        activity.findViewById<View?>(R.id.openAd_loadingAds)?.visibility = View.GONE
    }

    override fun onAdShowFail(error: IKAdError) {
        IkmOpenBackUpAdActivity.adCallback?.onAdShowFail(error)
        activity.finish()
    }
}
