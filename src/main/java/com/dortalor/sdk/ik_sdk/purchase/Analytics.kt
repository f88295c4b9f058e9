package com.dortalor.sdk.ik_sdk.purchase

import android.os.Handler
import android.os.Looper
import app.ui.util.InitListener
import kotlin.jvm.internal.Ref
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.listener.BillingEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Billing state shared with the callbacks: the listeners the app registered, and the main thread
 * the callbacks are posted to; as the purchase handler it takes the completed purchases.
 */
class Analytics {
    @JvmField
    var initializing = false

    @JvmField
    var initListener: InitListener? = null

    @JvmField
    var eventListener: BillingEventListener? = null

    /** The app's listener of completed purchases: its billing event listener. */
    val purchaseListener: BillingEventListener?
        get() = eventListener

    private val handler = Handler(Looper.getMainLooper())

    fun post(action: () -> Any?) {
        handler.post { action() }
    }

    @JvmName("logPurchase")
    fun log(tag: String, message: () -> String) = BillingLog.log(tag, message)

    /** Records a completed purchase ([PurchaseRecordTask]); the flag tells a subscription. */
    fun handlePurchase(productId: String, info: PurchaseInfo) {
        val facade = BillingFacade.instance
        val subscription = Ref.BooleanRef().apply { element = facade.manager?.subsProducts?.contains(productId) == true }
        facade.scope.launch(block = PurchaseRecordTask(facade, productId, info, subscription, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        fun log(tag: String, message: () -> String) = BillingLog.log(tag, message)

        /** A completed purchase's line in the billing log. */
        @JvmStatic
        fun handlePurchase(productId: String, info: PurchaseInfo, subscription: Boolean) =
            log("handlePurchase") { "productId=$productId orderId=${info.purchaseData?.orderId} subscription=$subscription" }
    }
}
