package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * What the app hears about a purchase it starts through the billing object.
 */
interface PurchaseListener {
    fun onBillingInitialized()

    fun onPurchaseHistoryRestored()

    fun onPurchaseStarted()

    fun onPurchaseCompleted(productId: String, purchaseId: String)

    fun onBillingFailed(error: IKBillingError)
}
