package app.ui.util

import com.dortalor.sdk.ik_sdk.purchase.IapCache

/** Whether the user's premium is active, as the SDK's billing last found it. */
object Entitlements {
    fun isActive(): Boolean = IapCache.removeAdsCache.second
}
