package app.ui.util

import com.dortalor.sdk.ik_sdk.purchase.IapCache

/**
 * The app's own products (the billing config), which all remove ads.
 */
object DefaultProductIds {
    val ids: List<String>
        get() = IapCache.billingConfig.orEmpty().mapNotNull { it.productId }
}
