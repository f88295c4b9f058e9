package app.ui.util

import com.dortalor.sdk.ik_sdk.purchase.BillingListener

/**
 * The name the purchase callbacks cast a [BillingListener] to.
 */
interface BillingListenerImpl : BillingListener
