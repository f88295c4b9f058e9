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
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The Play Billing wrapper (BillingManager is its other name): connects, queries product details
 * and owned purchases, launches the purchase flow and passes each purchase through
 * [PurchaseProcessor] (signature check); it keeps the owned-purchase state and the listeners
 * waiting on a product.
 */
class PurchaseManager(context: Context, val inAppProducts: ArrayList<String>, val subsProducts: ArrayList<String>) :
    PurchasesUpdatedListener {
    /** The app's licence key; the signature check runs whenever it is set. */
    var publicKey: String = ""
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val inAppCache = IapCacheStore(context, "inapp")
    val subscriptionCache = IapCacheStore(context, "subs")
    val subsCache: IapCacheStore
        get() = subscriptionCache

    /** Whether an owned subscription or in-app product counts ([IapCacheStore.isValid]). */
    val subscriptionCheck: IapCacheStore
        get() = subscriptionCache
    val inAppCheck: IapCacheStore
        get() = inAppCache

    /** Both caches, in-app and subscriptions, seen as one. */
    val cache = OwnedPurchases()

    /** Listener of the purchase in progress; it hears the one outcome of its flow. */
    var listener: PurchaseListener? = null

    /** The app's listener of the purchase in progress, told when the store's flow fails. */
    var pendingListener: BillingListener? = null
    var pendingProductId: String? = null

    /** Whether the store takes subscription upgrades; asked until it first says yes. */
    var upgradeSupported = false

    /** Wait before the next connection attempt; doubles after each retry. */
    var retryDelayMs = 1000L

    @JvmField
    val pendingListeners = ConcurrentHashMap<String, PurchaseListener>()

    /** The listeners waiting on a product, as the purchase callback task names them. */
    val listeners: ConcurrentHashMap<String, PurchaseListener>
        get() = pendingListeners

    @JvmField
    var historyStore: PurchaseHistoryStore? = PurchaseHistoryStore(this)

    /** The subscription products. */
    @JvmField
    val productIds: ArrayList<String> = subsProducts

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

    /** Connects to the store; a failed connection is retried with a growing delay. */
    fun initBilling(request: InitStateCallback?) {
        connect(onFail = {
            request?.onInitError(IKBillingError(IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE))
            scope.launch { RetryBackoffTask(request) }
        }) { request?.onInitialized() }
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

    private fun queryDetails(type: String, productId: String, onDetails: (List<ProductDetails>) -> Unit) {
        connect {
            val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build()
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            ) { _, details -> onDetails(details) }
        }
    }

    /** One product's details, through the details cache of its type ([ProductLookupJob]). */
    fun fetchProductDetails(type: String, callback: QueryResultCallback, productId: String) {
        scope.launch { ProductLookupJob(type, this@PurchaseManager, callback.callback, productId)() }
    }

    /** Asks the store for one product's details; [callback] keeps them and hands them on. */
    fun lookupProduct(productId: String, type: String, callback: PurchaseFlowCallback) {
        queryDetails(type, productId) { callback.onResult(it) }
    }

    /**
     * Starts the store's purchase flow for [productId]; the result comes to [onPurchasesUpdated].
     * An [oldPurchaseToken] makes it the upgrade of that owned subscription.
     */
    fun launchPurchase(productId: String, type: String, purchaseListener: PurchaseListener, activity: Activity, oldPurchaseToken: String? = null) {
        queryDetails(type, productId) { details ->
            listener = purchaseListener
            pendingProductId = productId
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(details.map { BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build() })
            if (oldPurchaseToken != null) {
                params.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchaseToken).build())
            }
            billingClient.launchBillingFlow(activity, params.build())
        }
    }

    /** The subscription flow for [productId] that replaces the owned [oldProductId] (PurchaseFlowLauncher). */
    fun launchBillingFlow(productId: String, purchaseListener: PurchaseListener, activity: Activity, oldProductId: String) {
        launchPurchase(productId, BillingClient.ProductType.SUBS, purchaseListener, activity, subscriptionCache.purchases[oldProductId]?.purchaseData?.purchaseToken)
    }

    /** Hands [productId]'s kept purchase (null when none is kept) to [listener] and the listeners waiting on it. */
    fun launchPurchase(productId: String, listener: PurchaseListener?) {
        val info = queryPurchase(productId, inAppCache) ?: queryPurchase(productId, subscriptionCache)
        PurchaseResultCallback(this, productId, info, listener).onSuccess(info)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { scope.launch { PurchaseProcessor(it, this@PurchaseManager).process() } }
            return
        }
        val productId = pendingProductId.orEmpty()
        pendingListener?.onPurchaseError(productId, IKBillingError(billingResult.responseCode, billingResult.debugMessage))
        // The flow is over: its listeners hear nothing more.
        listener = null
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
                            owned.distinctBy { it.originalJson }.forEach { PurchaseProcessor(it, this@PurchaseManager).process() }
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

    /**
     * Asks the store for the owned purchases of [type]; the first checked one among [ids] goes to
     * [listener] (null when none is owned).
     */
    fun queryPurchases(type: String, ids: List<String>, listener: PurchaseOutcomeListener) {
        queryOwned {
            val cache = if (type == "subs") subscriptionCache else inAppCache
            listener.onSuccess(ids.firstNotNullOfOrNull { cache.purchases[it] })
        }
    }

    /** [queryPurchases] as the purchase state check names it. */
    fun queryProductDetails(type: String, ids: List<String>, listener: PurchaseOutcomeListener) = queryPurchases(type, ids, listener)

    fun handlePurchaseSuccess(purchaseInfo: PurchaseInfo?, delegate: PurchaseOutcomeListener?) {
        delegate?.onSuccess(purchaseInfo)
    }

    fun handlePurchaseFailure(errorCode: IKSdkBillingErrorCode, delegate: PurchaseOutcomeListener?) {
        delegate?.onFailure(errorCode)
    }

    /** Keeps a purchase result for later while a rewarded ad is on screen; it is delivered once the ad is gone. */
    fun deferPurchaseResult(productId: String, callback: PurchaseOutcomeListener) {
        scope.launch {
            while (AdsPolicy.isShowingRewardAd != null) delay(500L)
            callback.onSuccess(queryPurchase(productId, inAppCache) ?: queryPurchase(productId, subscriptionCache))
        }
    }

    inner class OwnedPurchases {
        suspend fun hasPurchase(productId: String): Boolean =
            inAppCache.hasPurchase(productId) || subscriptionCache.hasPurchase(productId)
    }

    companion object {
        /**
         * Connects to the store again, then answers [listener] with [productId]'s kept purchase (it
         * waits among the pending listeners); a failed connection fails it
         * (BILLING_ERROR_INITIALIZE_PURCHASE).
         */
        fun reconnect(store: PurchaseManager, productId: String, listener: PurchaseListener) {
            store.pendingListeners[productId] = listener
            store.connect(onFail = {
                store.scope.launch(block = RemovePendingPurchase(store, productId, null) as suspend CoroutineScope.() -> Unit)
            }) { store.launchPurchase(productId, null) }
        }
    }
}
