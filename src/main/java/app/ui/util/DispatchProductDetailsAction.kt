package app.ui.util

import com.dortalor.sdk.ik_sdk.purchase.ProductDetailsCallback
import com.dortalor.sdk.ik_sdk.purchase.ProductDetailsForwarder

/**
 * Hands a product-details list to the app's callback on the main thread.
 */
class DispatchProductDetailsAction(
    private val callback: ProductQueryCallback?, private val list: List<*>?, private val kind: Int
) : () -> kotlin.Unit {
    override fun invoke() = if (kind == 1) ProductDetailsForwarder.deliverFirstProduct(callback, list)
        else ProductDetailsCallback.deliverFirstProduct(callback, list)
}
