package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads4.ScreenInterstitialListener

/** The interstitial's log line for a screen: kind 8 dismissed, else shown. */
class LogAction(private val screen: String, private val kind: Int) : () -> String {
    override fun invoke(): String =
        if (kind == 8) ScreenInterstitialListener.dismissLog(screen) else ScreenInterstitialListener.showedLog(screen)
}

/** The interstitial's show-failed log line for a screen. */
class LogFailAction(private val screen: String, private val error: IKAdError, private val kind: Int) : () -> String {
    override fun invoke(): String = ScreenInterstitialListener.showFailLog(screen, error)
}
