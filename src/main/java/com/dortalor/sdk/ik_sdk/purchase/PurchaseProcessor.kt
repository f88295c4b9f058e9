/*
 * Handles one billing purchase: it reads productId from the purchase JSON, checks the signature,
 * then sends the purchase to the subscription cache or the in-app cache based on the type
 * verifyPurchase returns. In each branch a PurchaseNotifier and, if a listener is set, a
 * PurchaseCallbackTask are launched as separate coroutines, so process returns without waiting for
 * them. Failures are reported to the manager, and clearPending(null) runs on both the success and
 * error paths.
 */
package com.dortalor.sdk.ik_sdk.purchase

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class PurchaseProcessor(
    private val purchase: Purchase,
    private val manager: BillingManager
){
    suspend fun process() {
        val originalJson = purchase.originalJson
        val signature = purchase.signature
        try {
            val json = JSONObject(originalJson)
            // getString throws when productId is absent, and the catch below reports that as
            // BILLING_ERROR_OTHER_ERROR.
            val productId = json.getString("productId")
            if (!isValid(productId, originalJson, signature)) {
                manager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_INVALID_SIGNATURE, null)
            }else {
                // Every type except SUBS, including in-app, takes the else branch.
                when(val type = withContext(Dispatchers.Default) { verifyPurchase(manager, json) }) {
                    BillingClient.ProductType.SUBS -> {
                        val cache = manager.subscriptionCache
                        val info = PurchaseInfo(originalJson, signature, type)
                        // Passing a fresh SupervisorJob makes it the coroutine's parent instead of
                        // the scope's job, so cancelling cache.scope does not stop this coroutine.
                        PurchaseNotifier(cache, productId, info).run { cache.scope.launch(SupervisorJob()) { notify() }
                            // The listener is checked only here, when the callback would be
                            // launched.
                            if (manager.listener != null) {
                                manager.scope.launch(SupervisorJob() + Dispatchers.Default) {
                                    PurchaseCallbackTask(manager, productId, info, null).run()
                                }
                            }
                        }
                    }
                    else -> {
                        val cache = manager.inAppCache
                        val info = PurchaseInfo(originalJson, signature, type)
                        PurchaseNotifier(cache, productId, info).run { cache.scope.launch(SupervisorJob()) { notify() }
                            if (manager.listener != null) {
                                manager.scope.launch(SupervisorJob() + Dispatchers.Default) {
                                    PurchaseCallbackTask(manager, productId, info, null).run()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            manager.reportError(IKSdkBillingErrorCode.BILLING_ERROR_OTHER_ERROR, e)
        }
        manager.clearPending(null)
    }

    // Without a public key the signature is not checked.
    private fun isValid(productId: String, originalJson: String, signature: String): Boolean {
        if (TextUtils.isEmpty(manager.publicKey)) {
            return true
        }
        return try {
            // Any exception thrown during verification counts as an invalid signature and is not
            // treated as another kind of error.
            IapCache.verifySignature(productId, manager.publicKey, originalJson, signature)
        } catch (e: Exception) {
            false
        }
    }
}
