package com.dortalor.sdk.ik_sdk.listener

/**
 * Hears billing events the app registers for, such as a restored purchase history.
 */
interface BillingEventListener {
    fun onPurchaseHistoryRestored()
}
