package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import android.content.Context
import app.ui.util.BillingListenerImpl
import app.ui.util.BillingOutcomeListener
import app.ui.util.ProductQueryCallback
import app.ui.util.PurchaseListener
import app.ui.util.ResultFlag
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import com.dortalor.sdk.ik_sdk.prefs.BillPrefs

/** The billing as the purchase jobs name it. */
typealias BillingController = BillingFacade

/** The holder of the billing manager the product list loaders filter by. */
typealias ConfigHolder = BillingFacade

/** A restore or recheck request: its outcome listener. */
typealias PurchaseRequest = BillingOutcomeListener?

/**
 * The SDK's billing: the object the app holds as `billing`. It buys products, lists their prices,
 * restores owned purchases and answers whether the user is premium (ads removed).
 */
class BillingFacade private constructor() {
    var manager: BillingManager? = null
    val purchaseManager: PurchaseManager?
        get() = manager
    val billingManager: BillingManager?
        get() = manager
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var isFetchInProgress = false

    /**
     * Starts billing for the products the remote config names (sdk_other_product_id_in_app and
     * sdk_other_product_id_sub); the first call wins.
     */
    fun init(context: Context): BillingFacade {
        if (manager != null) return this
        val inApp = ArrayList(AdPreloader.getStringList("sdk_other_product_id_in_app"))
        val subs = ArrayList(AdPreloader.getStringList("sdk_other_product_id_sub"))
        IapCache.productConfig = inApp.map { SdkIapPackageDto(it, "inapp") } + subs.map { SdkIapPackageDto(it, "subscription") }
        // The bill store holds the saved purchases the caches load at once.
        if (BillPrefs.preferences == null) BillPrefs.preferences = context.getSharedPreferences("ik_sdk_bill_lc", 0)
        scope.launch { loadIapCache() }
        val billingManager = BillingManager(context.applicationContext, inApp, subs)
        manager = billingManager
        // The product list (no wait for the remote config: it is read at once), in-app products
        // first as the premium options list them.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val products = ArrayList<SdkIapPackageDto>()
            ProductListLoader(false, ArrayList(), ArrayList(), ResultFlag(), this@BillingFacade, products, ResultFlag()).load()
            IapCache.billingConfig = products.sortedBy { it.type != "inapp" }
        }
        analytics.initializing = true
        billingManager.initBilling(InitStateCallback(null))
        return this
    }

    /**
     * Buys [productId]: an in-app product through [InAppQuery], a subscription through
     * [SubscribeFlowJob], or as the upgrade of another owned subscription through
     * [PurchaseIfNotOwned]; the outcome comes to the callback.
     */
    suspend fun launchPurchaseFlow(activity: Activity, productId: String, callback: BillingListener?) {
        val billingManager = manager ?: return
        billingManager.pendingListener = callback
        if (!billingManager.subsProducts.contains(productId)) {
            InAppQuery(activity, productId, callback).query()
            return
        }
        val ownedSubscription = billingManager.subsCache.purchases.keys.firstOrNull { it != productId }
        if (ownedSubscription != null) {
            PurchaseIfNotOwned(productId, callback, activity, ownedSubscription).run()
        } else {
            SubscribeFlowJob(productId, callback, activity)()
        }
    }

    /** The app's purchase: reports start, completion or failure to [listener]. */
    fun purchase(activity: Activity, productId: String, listener: PurchaseListener) {
        listener.onPurchaseStarted()
        val callback = object : BillingListenerImpl {
            override fun onProductAlreadyPurchased(productId: String) {
                scope.launch { completePurchase(productId, listener) }
            }

            override fun onProductPurchased(productId: String) {
                scope.launch {
                    val info = manager?.let { it.inAppCache.purchases[productId] ?: it.subscriptionCache.purchases[productId] }
                    if (info != null) {
                        PurchaseTracker(productId, info).run()
                        // The owned state is asked again, so the premium state follows the purchase.
                        ConsumePurchaseJob(this@BillingFacade, info, null, true)()
                    }
                    completePurchase(productId, listener)
                }
            }

            override fun onPurchaseError(productId: String, error: IKBillingError) = listener.onBillingFailed(error)
        }
        scope.launch { PurchaseVerifier(productId, callback, activity) }
    }

    /** Tells [listener] the purchase of [productId] completed, with the order id of its kept purchase ([PurchaseStateCheck]). */
    private suspend fun completePurchase(productId: String, listener: PurchaseListener) {
        val billingManager = manager ?: return
        PurchaseStateCheck(scope, billingManager, productId, object : com.dortalor.sdk.ik_sdk.listener.PurchaseListener {
            override fun onPurchaseSuccess(purchaseInfo: PurchaseInfo?, productId: String) =
                listener.onPurchaseCompleted(productId, purchaseInfo?.purchaseData?.orderId.orEmpty())

            override fun onPurchaseFailure(productId: String, error: IKSdkBillingErrorCode) = listener.onBillingFailed(IKBillingError(error))
        }).run()
    }

    /** Looks up [productId]'s price. */
    fun queryProductDetails(productId: String, callback: app.ui.util.ProductDetailsCallback<SdkProductDetails?>) {
        val query = object : ProductQueryCallback, app.ui.util.ProductDetailsCallback<SdkProductDetails?> by callback {}
        scope.launch { InAppPurchaseQuery(productId, ProductDetailsCallback(analytics, query)).run() }
    }

    /** The main screen's recheck of what the user owns ([RestoreStateJob]). */
    fun recheckPurchases(force: Boolean, listener: BillingOutcomeListener?) {
        scope.launch { RestoreStateJob(this@BillingFacade, listener, force)() }
    }

    /** The settings screen's restore: the same as a recheck. */
    fun restorePurchase(force: Boolean, listener: BillingOutcomeListener?) = recheckPurchases(force, listener)

    /**
     * Asks the store again for what the user owns, keeps the owned packages (the premium state,
     * [AdsPolicy.loadIapPackages]) and tells [request] whether anything was found.
     */
    suspend fun restoreState(request: PurchaseRequest, force: Boolean) {
        val billingManager = manager ?: return
        // The fetch of what the user owns is marked for 20 s (DelayedFlagReset).
        isFetchInProgress = true
        scope.launch { DelayedFlagReset() }
        val owned = suspendCancellableCoroutine { done -> billingManager.queryOwned { done.resume(it) } }
        IapCache.iapPackageCache = Pair(System.currentTimeMillis(), AdsPolicy.loadIapPackages(this))
        IapCache.removeAdsCache = Pair(0L, false)
        if (owned.isNotEmpty()) {
            scope.launch(block = NotifyHistoryRestored(null) as suspend CoroutineScope.() -> Unit)
            scope.launch(block = NotifySuccessTask(request, null) as suspend CoroutineScope.() -> Unit)
        } else {
            scope.launch(block = NotifyFailureTask(request, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** After a purchase: the owned state is read again ([restoreState]) before the app is told. */
    suspend fun consumePurchase(request: PurchaseRequest, force: Boolean) = restoreState(request, force)

    /** Whether the user owns a product that removes ads. */
    suspend fun isPremium(): Boolean = AdsRemovalChecker().check()

    companion object {
        @JvmField
        val analytics = Analytics()

        /** The purchase handler the purchase tracker hands completed purchases to. */
        val purchaseHandler: Analytics
            get() = analytics

        /** The billing manager, as the purchase jobs read it from the billing controller. */
        val manager: BillingManager?
            get() = instance.manager

        fun log(tag: String, message: () -> String) = BillingLog.log(tag, message)

        @JvmStatic
        val instance: BillingFacade by lazy { BillingFacade() }
    }
}
