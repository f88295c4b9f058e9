@file:Suppress("FunctionName")

package com.dortalor.sdk.ik_sdk.ui

import android.widget.TextView
import app.ui.util.SdkPayload
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.timer.InterstitialViewListener

/**
 * The custom interstitial screen's payload (InterAdLoadShower): the screen closes with the
 * interstitial; when it can't show, the screen's native ad shows instead.
 */
class WidgetPayload(
    private val activity: IkmInterAdActivity,
    private val adLayout: IkmWALF?,
    private val widgetView: IkmWidgetAdView?,
    private val textView: TextView?,
) : SdkPayload {
    override fun onAdsDismiss() {
        activity.finish()
    }

    override fun onAdsShowFail(error: IKAdError) {
        if (adLayout == null || widgetView == null || textView == null) return activity.finish()
        widgetView.bindAd(adLayout, "ik_native_ct_it", InterAdCallback(activity, textView))
    }
}

/**
 * The custom interstitial screen's native ad (InterstitialViewListener): shown, the loading view
 * goes; not shown, the close image takes the countdown's place at once.
 */
fun InterAdCallback(activity: IkmInterAdActivity, label: TextView) =
    InterstitialViewListener(activity.rootView, label, activity.findViewById(R.id.interAd_timeAdImage))
