package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdsShowListener
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment

/** What the Ghibli screen hears of the rewarded ad it showed (kind 20: the prompt unlock). */
class GhibliRewardCallback(
    private val fragment: GenerateArtGhibliFragment,
    private val kind: Int,
) : AdsShowListener {
    override fun onAdsRewarded() {
        fragment.onRewardEarned()
    }

    override fun onAdsShowFail(error: IKAdError) {
        fragment.onRewardFailed()
    }
}
