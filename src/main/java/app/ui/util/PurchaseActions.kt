/*
 * Wraps billing log lines and listener notifications as no-argument functions. Each function keeps
 * its arguments from construction and calls a PurchaseCallback or InitStateCallback helper only
 * when invoked. A log line is therefore built only if something asks for it, and a notification
 * can be held and run later.
 */
package app.ui.util

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.dortalor.sdk.ik_sdk.purchase.BillingListener
import com.dortalor.sdk.ik_sdk.purchase.InitStateCallback
import com.dortalor.sdk.ik_sdk.purchase.PurchaseCallback
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/** The purchase-success log line. */
class SuccessLogAction(private val productId: String, private val kind: Int) : () -> String {
    override fun invoke(): String = PurchaseCallback.successLogMessage(productId)
}

/** The purchase-failure log line. */
class FailureLogAction(private val code: IKSdkBillingErrorCode, private val kind: Int) : () -> String {
    override fun invoke(): String = PurchaseCallback.failureLogMessage(code)
}

/** Tells the listener the product was bought. */
class DispatchSuccessAction(
    private val listener: BillingListener?, private val productId: String, private val kind: Int
) : () -> kotlin.Unit {
    /**
     * The listener may be null and is passed on unchanged.
     */
    override fun invoke() = PurchaseCallback.dispatchSuccess(listener, productId)
}

/** The purchase info itself is not passed on. */
class IgnoreSuccessAction(
    private val listener: BillingListener?, private val info: PurchaseInfo?, private val kind: Int
) : () -> kotlin.Unit {
    /**
     * Both the stored listener and the stored purchase info are passed to
     * PurchaseCallback.ignoreSuccess.
     */
    override fun invoke() = PurchaseCallback.ignoreSuccess(listener, info)
}

/** Tells the listener the purchase failed. */
class DispatchFailureAction(
    private val listener: BillingListener?, private val productId: String,
    private val code: IKSdkBillingErrorCode, private val kind: Int
) : () -> kotlin.Unit {
    /**
     * The product id and the error code are passed together, in that order, with the listener.
     */
    override fun invoke() = PurchaseCallback.dispatchFailure(listener, productId, code)
}

/** The billing-ready log line. */
class InitSuccessLogAction(private val kind: Int) : () -> String {
    override fun invoke(): String = InitStateCallback.initializedLogMessage()
}

/** The billing-start-failed log line. */
class InitErrorLogAction(private val error: IKBillingError, private val kind: Int) : () -> String {
    /**
     * The error is kept from construction, so the log line describes that error even if invoke
     * runs much later.
     */
    override fun invoke(): String = InitStateCallback.initErrorLogMessage(error)
}
