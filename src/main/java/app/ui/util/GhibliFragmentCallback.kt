/*
 * Wraps a GenerateArtGhibliFragment and an integer id as a no-argument function, so one class can
 * stand in for many separate fragment callbacks. Calling it dispatches on the id. Ids 0 through 19
 * forward to the fragment's matching static invokeCallback helper and return that helper's result.
 * Id 20 calls startPremiumIap with the source "reward_ads_dialog". Any other id shows a rewarded
 * ad.
 */
package app.ui.util

import com.welnoren.chatgpt_openai.feature.MainActivity
import com.welnoren.chatgpt_openai.feature.chat.ghibli.GenerateArtGhibliFragment

class GhibliFragmentCallback(
    val fragment: GenerateArtGhibliFragment,
    val callbackId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (callbackId) {
            0 -> GenerateArtGhibliFragment.invokeCallback0(fragment)
            1 -> GenerateArtGhibliFragment.invokeCallback1(fragment)
            2 -> GenerateArtGhibliFragment.invokeCallback2(fragment)
            3 -> GenerateArtGhibliFragment.invokeCallback3(fragment)
            4 -> GenerateArtGhibliFragment.invokeCallback4(fragment)
            5 -> GenerateArtGhibliFragment.invokeCallback5(fragment)
            6 -> GenerateArtGhibliFragment.invokeCallback6(fragment)
            7 -> GenerateArtGhibliFragment.invokeCallback7(fragment)
            8 -> GenerateArtGhibliFragment.invokeCallback8(fragment)
            9 -> GenerateArtGhibliFragment.invokeCallback9(fragment)
            10 -> GenerateArtGhibliFragment.invokeCallback10(fragment)
            11 -> GenerateArtGhibliFragment.invokeCallback11(fragment)
            12 -> GenerateArtGhibliFragment.invokeCallback12(fragment)
            13 -> GenerateArtGhibliFragment.invokeCallback13(fragment)
            14 -> GenerateArtGhibliFragment.invokeCallback14(fragment)
            15 -> GenerateArtGhibliFragment.invokeCallback15(fragment)
            16 -> GenerateArtGhibliFragment.invokeCallback16(fragment)
            17 -> GenerateArtGhibliFragment.invokeCallback17(fragment)
            18 -> GenerateArtGhibliFragment.invokeCallback18(fragment)
            19 -> GenerateArtGhibliFragment.invokeCallback19(fragment)
            20 -> {
                fragment.startPremiumIap("reward_ads_dialog")
                // Unit is returned so that the side-effect branches still yield a value for the
                // Any? result.
                Unit
            }
            else -> {
                val activity = fragment.getActivity() as MainActivity
                fragment.showRewardAd(activity.rewardAd, "chat_detail", GhibliRewardCallback(fragment, 20))
                Unit
            }
        }
    }
}
