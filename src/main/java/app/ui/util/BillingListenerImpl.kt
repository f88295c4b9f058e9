package app.ui.util

import com.dortalor.sdk.ik_sdk.purchase.BillingListener

/**
 * The name the purchase callbacks cast a [BillingListener] to.
 */
interface BillingListenerImpl : BillingListener {
    /** [onProductAlreadyPurchased] as the subscribe and upgrade flows name it. */
    fun onAlreadyOwned(productId: String) = onProductAlreadyPurchased(productId)
}

/** The names the subscribe and upgrade flows cast the purchase's listener to. */
typealias OwnedPurchaseListener = BillingListenerImpl
typealias BillingSuccessListener = BillingListenerImpl
