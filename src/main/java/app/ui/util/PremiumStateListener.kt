package app.ui.util

import com.dortalor.sdk.ik_sdk.listener.BillingEventListener
import com.dortalor.sdk.ik_sdk.purchase.BillingFacade
import kotlinx.coroutines.launch

/** The app's billing listener: restored purchases update the premium gate. */
class PremiumStateListener : BillingEventListener {
    override fun onPurchaseHistoryRestored() {
        BillingFacade.instance.scope.launch { PremiumPrefs.refresh() }
    }
}
