package com.dortalor.sdk.ik_sdk.callback

import androidx.lifecycle.lifecycleScope
import app.ui.util.AdShowListener
import com.chatbot.ai.aichat.openaibot.chat.R
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ui.OpenAdTimeoutTask
import kotlinx.coroutines.launch

/**
 * The custom native open ad's listener: once the ad shows, back and the close button wait for the
 * config's close time (OpenAdTimeoutTask); an ad that can't be shown closes the screen.
 */
class BillingManager(private val activity: IkmOpenAdActivity, private val closeButton: android.view.View?) : AdShowListener {
    override fun onAdShowed() {
        activity.findViewById<android.view.View?>(R.id.openAd_loadingAds)?.visibility = android.view.View.GONE
        activity.lifecycleScope.launch { OpenAdTimeoutTask(activity, null, closeButton).execute() }
    }

    override fun onAdShowFail(error: IKAdError) {
        IkmOpenAdActivity.adCallback?.onAdShowFail(error)
        activity.finish()
    }
}
