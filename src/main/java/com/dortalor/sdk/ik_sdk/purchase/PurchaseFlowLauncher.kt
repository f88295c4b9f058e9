/*
 * Starts the Play purchase flow through the shared billing manager. It records currentSubId as
 * pending and wraps the listener in PurchaseCallbackAdapter. For upgrade ids it first confirms
 * that subscription updates are supported. It then launches the flow on Dispatchers.Default.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import com.dortalor.sdk.ik_sdk.purchase.BillingListener
import app.ui.util.StringUtils
import com.android.billingclient.api.BillingClient
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Launches the Google Play purchase flow for a given product.
 */
internal class PurchaseFlowLauncher(
    private val activity: Activity,
    private val productId: String,
    private val currentSubId: String,
    private val listener: BillingListener?,
) {
    suspend fun start() {
        val manager = ServiceHolder.instance.billingManager ?: return
        // Set before the upgrade check, so it stays set even when the upgrade is rejected.
        manager.pendingProductId = currentSubId

        val safeListener = PurchaseCallbackAdapter(listener)

        //Check upgrade
        if (StringUtils.isUpgradeSubscription(productId)) {
            if (!manager.upgradeSupported) {
                // The result is cached on the manager and is not checked again once true; a client
                // that is not ready, a null client or a non-OK code leaves it false.
                manager.upgradeSupported = manager.isReady() &&
                    manager.billingClient?.isFeatureSupported("subscriptionsUpdate")
                        ?.takeIf { it.responseCode == BillingClient.BillingResponseCode.OK } != null
            }
            if (!manager.upgradeSupported) {
                // The failure is reported under currentSubId, not productId.
                safeListener.onFailed(
                    currentSubId,
                    IKSdkBillingErrorCode.BILLING_UPGRADE_NOT_VALID,
                )
                return
            }
        }

        withContext(Dispatchers.Default) {
            manager.launchBillingFlow(currentSubId, safeListener, activity, productId)
        }
    }
}
