package com.dortalor.sdk.ik_sdk.purchase

import android.app.Activity
import android.content.Context
import app.ui.util.BillingListenerImpl
import app.ui.util.BillingOutcomeListener
import app.ui.util.ProductQueryCallback
import app.ui.util.PurchaseListener
import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.sdk.ik_sdk.session.AdPreloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.dortalor.sdk.ik_sdk.prefs.BillPrefs

/**
 * The SDK's billing: the object the app holds as `billing`. It buys products, lists their prices,
 * restores owned purchases and answers whether the user is premium (ads removed).
 */
class BillingFacade private constructor() {
    var manager: BillingManager? = null
    var purchaseManager: PurchaseManager? = null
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
        IapCache.billingConfig = inApp.map { SdkIapPackageDto(it, "inapp") } + subs.map { SdkIapPackageDto(it, "subscription") }
        // The bill store holds the saved purchases the caches load at once.
        if (BillPrefs.preferences == null) BillPrefs.preferences = context.getSharedPreferences("ik_sdk_bill_lc", 0)
        val billingManager = BillingManager(context.applicationContext, inApp, subs)
        manager = billingManager
        val purchases = PurchaseManager(billingManager)
        purchaseManager = purchases
        analytics.initializing = true
        purchases.initBilling(InitStateCallback(null))
        return this
    }

    /** Buys [productId] unless it is owned already; the outcome comes to the callback. */
    fun launchPurchaseFlow(activity: Activity, productId: String, callback: BillingListener?) {
        manager?.launchPurchase(productId, callback, activity)
    }

    /** The app's purchase: reports start, completion or failure to [listener]. */
    fun purchase(activity: Activity, productId: String, listener: PurchaseListener) {
        listener.onPurchaseStarted()
        val callback = object : BillingListenerImpl {
            override fun onProductAlreadyPurchased(productId: String) = listener.onPurchaseCompleted(productId, "")

            override fun onProductPurchased(productId: String) {
                scope.launch {
                    val orderId = manager?.let { it.inAppCache.purchases[productId] ?: it.subscriptionCache.purchases[productId] }
                        ?.purchaseData?.orderId
                    listener.onPurchaseCompleted(productId, orderId.orEmpty())
                }
            }

            override fun onPurchaseError(productId: String, error: IKBillingError) = listener.onBillingFailed(error)
        }
        scope.launch { PurchaseVerifier(productId, callback, activity) }
    }

    /** Looks up [productId]'s price. */
    fun queryProductDetails(productId: String, callback: app.ui.util.ProductDetailsCallback<SdkProductDetails?>) {
        val query = object : ProductQueryCallback, app.ui.util.ProductDetailsCallback<SdkProductDetails?> by callback {}
        scope.launch { InAppPurchaseQuery(productId, ProductDetailsCallback(analytics, query)).run() }
    }

    /**
     * Asks the store again for what the user owns, keeps it as the owned packages (the premium
     * state) and tells [listener] whether anything was found.
     */
    fun recheckPurchases(force: Boolean, listener: BillingOutcomeListener?) {
        val billingManager = manager ?: return
        billingManager.queryOwned { owned ->
            val packages = ArrayList(owned.map { SdkIapPackageDto(it, if (billingManager.subsProducts.contains(it)) "subscription" else "inapp") })
            IapCache.iapPackageCache = Pair(System.currentTimeMillis(), packages)
            IapCache.removeAdsCache = Pair(0L, false)
            if (owned.isNotEmpty()) {
                scope.launch(block = NotifyHistoryRestored(null) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = NotifySuccessTask(listener, null) as suspend CoroutineScope.() -> Unit)
            } else {
                scope.launch(block = NotifyFailureTask(listener, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /** The settings screen's restore: the same as a recheck. */
    fun restorePurchase(force: Boolean, listener: BillingOutcomeListener?) = recheckPurchases(force, listener)

    /** Whether the user owns a product that removes ads. */
    suspend fun isPremium(): Boolean = AdsRemovalChecker().check()

    companion object {
        @JvmField
        val analytics = Analytics()

        @JvmStatic
        val instance: BillingFacade by lazy { BillingFacade() }
    }
}
