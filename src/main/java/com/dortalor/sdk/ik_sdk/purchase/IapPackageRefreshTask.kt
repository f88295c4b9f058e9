package com.dortalor.sdk.ik_sdk.purchase

/**
 * Refreshes the owned packages from the store in the background.
 */
internal class IapPackageRefreshTask {
    fun run() {
        BillingFacade.instance.recheckPurchases(false, null)
    }
}
