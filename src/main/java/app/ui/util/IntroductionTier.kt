package app.ui.util

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.dortalor.sdk.ik_sdk.timer.AdHolder

/**
 * A full-screen ad's screen state (the lifecycle of the screen asking): the container and the ad
 * view it shows, the loading countdown, and the show payloads by key. The app shows an
 * interstitial through it (AdShowHelper.show).
 */
class IntroductionTier(val lifecycle: Lifecycle? = null) {
    @JvmField
    var viewGroup: ViewGroup? = null

    @JvmField
    var adView: View? = null

    @JvmField
    var adHolder: AdHolder? = null

    val listeners = HashMap<String, Any?>()
}
