package app.ui.util

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdsListener

/**
 * The app's way to show a full-screen (interstitial) ad at a placement. Smallest form until the
 * SDK's interstitial facade (another issue) lands: no ad is there, so the listener hears a show
 * failure and the app goes on. (AppUtils' copied type-checker code names it as a TypeSelectors.)
 */
object AdShowHelper : TypeSelectors() {
    @JvmStatic
    fun show(tier: IntroductionTier, activity: Activity?, placement: String, listener: AdsListener) {
        listener.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
    }

    @JvmStatic
    fun showAd(tier: IntroductionTier, activity: Activity?, placement: String, listener: AdsListener, mask: Int) {
        show(tier, activity, placement, listener)
    }
}
