package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import com.welnoren.chatgpt_openai.base.BaseActivity

/** Ends the intro once its ad is over (or can't show): the app starts. */
class IntroFlowCallback(private val fragment: IntroFragment, private val kind: Int) : AdsListener {
    override fun onAdsDismiss() {
        (fragment.activity as? BaseActivity)?.handleStartApp()
    }

    override fun onAdsShowFail(error: IKAdError?) {
        (fragment.activity as? BaseActivity)?.handleStartApp()
    }
}
