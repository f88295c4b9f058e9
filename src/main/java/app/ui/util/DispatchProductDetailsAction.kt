package app.ui.util

import com.dortalor.sdk.ik_sdk.purchase.ProductDetailsCallback

/**
 * Hands a product-details list to the app's callback on the main thread.
 */
class DispatchProductDetailsAction(
    private val callback: ProductQueryCallback?, private val list: List<*>?, private val kind: Int
) : () -> kotlin.Unit {
    override fun invoke() = ProductDetailsCallback.deliverFirstProduct(callback, list)
}
