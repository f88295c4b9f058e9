package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.listener.PurchaseListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The Play Billing wrapper: connects, queries product details and owned purchases, launches the
 * purchase flow and passes each purchase through [PurchaseProcessor] (signature check).
 */
class BillingManager(context: Context, val inAppProducts: ArrayList<String>, val subsProducts: ArrayList<String>) :
    PurchasesUpdatedListener {
    /** The app's licence key; the signature check runs whenever it is set. */
    var publicKey: String = ""
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val inAppCache = IapCacheStore(context, "inapp")
    val subscriptionCache = IapCacheStore(context, "subs")
    val subsCache: IapCacheStore
        get() = subscriptionCache

    /** Listener of the purchase in progress. */
    var listener: PurchaseListener? = null
    private var pendingListener: BillingListener? = null
    var pendingProductId: String? = null

    val billingClient: BillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    fun isReady() = billingClient.isReady

    /** Connects (once) and runs [onReady] when the connection is up, else [onFail]. */
    fun connect(onFail: () -> Unit = {}, onReady: () -> Unit) {
        if (billingClient.isReady) {
            onReady()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady() else onFail()
            }

            override fun onBillingServiceDisconnected() = onFail()
        })
    }

    fun reportError(code: IKSdkBillingErrorCode, error: Throwable?) {
        listener?.onPurchaseFailure(pendingProductId.orEmpty(), code)
        scope.launch(block = ErrorNotifyTask(code, error, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The kept purchase of [productId] in [cache], if any. */
    fun queryPurchase(productId: String, cache: IapCacheStore): PurchaseInfo? = cache.purchases[productId]

    fun clearPending(productId: String?) {
        pendingProductId = productId
    }

    private fun productType(productId: String) =
        if (subsProducts.contains(productId)) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

    private fun queryDetails(type: String, productId: String, onDetails: (List<ProductDetails>) -> Unit) {
        connect {
            val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            ) { _, details -> onDetails(details) }
        }
    }

    /** Queries one product's details and hands them to [callback] as the SDK's DTOs. */
    fun fetchProductDetails(type: String, callback: QueryResultCallback, productId: String) {
        queryDetails(type, productId) { callback.onResult(it) }
    }

    /** Starts the store's purchase flow for [productId]; the result comes to [onPurchasesUpdated]. */
    fun launchPurchase(productId: String, type: String, purchaseListener: PurchaseListener, activity: Activity) {
        queryDetails(type, productId) { details ->
            listener = purchaseListener
            pendingProductId = productId
            val params = details.map { BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build() }
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build())
        }
    }

    /** Like [launchPurchase], with the listener that hears a cancelled or failed flow. */
    fun launchPurchase(productId: String, billingListener: BillingListener?, activity: Activity) {
        pendingListener = billingListener
        launchPurchase(productId, productType(productId), PurchaseCallback(billingListener), activity)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { scope.launch { PurchaseProcessor(it, this@BillingManager).process() } }
            return
        }
        val productId = pendingProductId.orEmpty()
        pendingListener?.onPurchaseError(productId, IKBillingError(billingResult.responseCode, billingResult.debugMessage))
        clearPending(null)
    }

    /**
     * Asks the store for the owned purchases of both types, checks and stores each one, then hands
     * back the owned product ids.
     */
    fun queryOwned(onDone: (List<String>) -> Unit) {
        connect {
            val owned = ArrayList<Purchase>()
            var answers = 0
            for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, list ->
                    owned.addAll(list)
                    if (++answers == 2) {
                        scope.launch {
                            // The store's answer replaces what was kept before.
                            CacheClearer(inAppCache).clear()
                            CacheClearer(subscriptionCache).clear()
                            owned.distinctBy { it.originalJson }.forEach { PurchaseProcessor(it, this@BillingManager).process() }
                            // Queued after the caches' own stores of the checked purchases (the
                            // caches' locks, which their saves to the prefs also take, are fair).
                            scope.launch {
                                inAppCache.mutex.withLock {}
                                subscriptionCache.mutex.withLock {}
                                onDone(inAppCache.purchases.keys.toList() + subscriptionCache.purchases.keys.toList())
                            }
                        }
                    }
                }
            }
        }
    }
}
