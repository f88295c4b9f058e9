package app.ui.util

import com.welnoren.chatgpt_openai.databinding.DialogRewardAdsBinding

/**
 * Offers a reward ad for more chats: "watch" runs onClickWatchAdsListener, whose ad runs onUnlock
 * once the reward is earned.
 */
class RewardAdsDialog : BaseBindingDialog2<DialogRewardAdsBinding>() {
    var onUnlock: Runnable? = null
    var onClickWatchAdsListener: (() -> Unit)? = null

    override fun inflateBinding() = DialogRewardAdsBinding.inflate(layoutInflater)

    override fun initActions() {
        binding.btnWatchAds.clipClicks {
            onClickWatchAdsListener?.invoke()
            dismissAllowingStateLoss()
        }
        binding.btnClose.clipClicks { dismissAllowingStateLoss() }
    }
}
