package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.welnoren.chatgpt_openai.feature.splash.SplashActivity

/** What the splash hears of its first ad: once the ad is over, or can't show, the start goes on. */
class SplashAdCallback(private val activity: SplashActivity, private val kind: Int) : AdsListener {
    override fun onAdsShowed() {
        activity.mIsShowOpenAds = true
    }

    override fun onAdsDismiss() {
        activity.onSplashAdDone()
    }

    override fun onAdsShowFail(error: IKAdError?) {
        activity.onSplashAdDone()
    }
}
