package app.ui.util

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener

/** Shows the SDK's rewarded ad at a placement; the listener hears shown, rewarded, dismissed or failed. */
fun interface RewardAdShower {
    fun showAd(activity: Activity?, screen: String, callback: AdsShowListener?)
}
