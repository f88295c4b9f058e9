package app.ui.util

import common.core.util.IapProductConfig

/** The product ids of the billing's file config, as ProductListLoader names them. */
object ProductIdCache {
    val subProductIds: List<String>
        get() = IapProductConfig.subscriptionIds

    val inAppProductIds: List<String>
        get() = IapProductConfig.inAppIds
}
