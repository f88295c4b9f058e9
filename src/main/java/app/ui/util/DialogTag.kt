package app.ui.util

/** The fragment tags of the app's dialogs. */
enum class DialogTag(val tag: String) {
    REWARD_ADS("RewardAdsDialog")
}
