package app.ui.util

import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.sdk.ik_sdk.purchase.ProductDetailsCallback
import com.dortalor.sdk.ik_sdk.purchase.ProductDetailsForwarder

/**
 * Hands a product-details error to the app's callback on the main thread.
 */
class DispatchErrorAction(
    private val callback: ProductQueryCallback?, private val error: IKBillingError, private val kind: Int
) : () -> kotlin.Unit {
    override fun invoke() = if (kind == 1) ProductDetailsForwarder.deliverError(callback, error)
        else ProductDetailsCallback.deliverError(callback, error)
}
