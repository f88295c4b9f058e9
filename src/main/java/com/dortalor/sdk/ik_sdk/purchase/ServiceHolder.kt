package com.dortalor.sdk.ik_sdk.purchase

/**
 * Another way in to the billing facade.
 */
object ServiceHolder {
    val instance: BillingFacade
        get() = BillingFacade.instance
}
