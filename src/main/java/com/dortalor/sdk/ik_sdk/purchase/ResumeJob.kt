/*
 * Suspendable job that, like ReconnectJob, hands store, product ID and listener to
 * PurchaseManager.reconnect.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.listener.PurchaseListener

internal class ResumeJob(
    private val store: PurchaseManager,
    private val productId: String,
    private val callback: PurchaseListener
) {

    suspend operator fun invoke() {
        PurchaseManager.reconnect(store, productId, callback)
    }

}
