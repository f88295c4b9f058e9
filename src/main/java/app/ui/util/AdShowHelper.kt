package app.ui.util

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads4.AdController
import com.dortalor.sdk.ik_sdk.listener.AdsListener
import kotlinx.coroutines.launch

/**
 * The app's way to show a full-screen (interstitial) ad at a placement: it hands on to the SDK's
 * interstitial controller, which shows the loading overlay and the ad and tells the listener.
 * (AppUtils' copied type-checker code names it as a TypeSelectors.)
 */
object AdShowHelper : TypeSelectors() {
    @JvmStatic
    fun show(tier: IntroductionTier, activity: Activity?, placement: String, listener: AdsListener) {
        AdController.scope.launch { AdController.showAd(activity = activity, id = placement, inlineLoader = listener) }
    }

    @JvmStatic
    fun showAd(tier: IntroductionTier, activity: Activity?, placement: String, listener: AdsListener, mask: Int) {
        show(tier, activity, placement, listener)
    }
}
