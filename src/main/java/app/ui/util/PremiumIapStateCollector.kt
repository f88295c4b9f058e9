package app.ui.util

import com.welnoren.chatgpt_openai.feature.premium.new_iap.PremiumNewIap2Activity

/**
 * Collects the UI state of PremiumNewIap2Activity's view model.
 */
internal suspend fun collectPremiumIapState(activity: PremiumNewIap2Activity) {
    // Suspends for as long as uiState emits, so the caller's scope decides when collection stops.
    activity.viewModel.uiState.collect(
        IapSelectionCollector(activity),
    )
}
