package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener

/** Starts the store's purchase flow of [productId] as a product of [type]. */
internal class StartPurchaseJob(
    private val store: BillingManager,
    private val productId: String,
    private val type: String,
    private val listener: PurchaseListener,
    private val activity: Activity
) {
    operator fun invoke() = store.launchPurchase(productId, type, listener, activity)
}
