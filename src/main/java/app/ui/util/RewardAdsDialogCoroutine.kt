/*
 * Opens the rewarded-ad dialog from the chat fragment after closing any open keyboard and logging
 * the source. The dialog's watch button calls showRewardAd with the source and the unlock action.
 * That action adds free chats through the view model. It suspends so it can wait for the keyboard.
 */
package app.ui.util

import com.dortalor.sdk.ik_sdk.reward.SuspendSettingSource
import com.welnoren.chatgpt_openai.feature.chat.ChatBoxWithStreamChatFragment
import kotlinx.coroutines.delay

suspend fun ChatBoxWithStreamChatFragment.showRewardAdsDialog(source: String)  {
    if (AdViewUtils.isKeyboardShowing(this@showRewardAdsDialog)) {
        KeyboardUtils.hideKeyboard(this@showRewardAdsDialog.activity)
        // The pause gives the keyboard time to close before the dialog appears.
        delay(500)
    }
    Analytics.logEvent(
        this@showRewardAdsDialog.activity,
        source, "reward_ads_dialog"
    )

    logShowRewardAdsDialogTracking()

    // The rewarded ad loads ahead while the dialog asks, so it is ready when the user watches.
    SuspendSettingSource.loadAd(null)
    val rewardAdsDialog = RewardAdsDialog().apply {
        onUnlock = Runnable {
            viewModel.addFreeChatsAfterReward()
        }
        onClickWatchAdsListener = {
            showRewardAd(source, onUnlock)
        }
    }
    rewardAdsDialog.show(requireActivity().supportFragmentManager,
        DialogTag.REWARD_ADS.tag
    )
}
