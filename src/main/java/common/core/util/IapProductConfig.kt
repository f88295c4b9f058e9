package common.core.util

import com.dortalor.sdk.ik_sdk.purchase.IapCache

/** The subscription and in-app product ids of the products billing was started with. */
object IapProductConfig {
    val subscriptionIds: List<String>
        get() = ids("subscription")

    val inAppIds: List<String>
        get() = ids("inapp")

    private fun ids(type: String) = IapCache.productConfig.orEmpty().filter { it.type == type }.mapNotNull { it.productId }
}
