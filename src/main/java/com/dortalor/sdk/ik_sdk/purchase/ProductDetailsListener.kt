package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Receives the details of the products a query asked for.
 */
interface ProductDetailsListener {
    fun onProductDetails(list: List<*>?)

    fun onError(error: IKBillingError)
}
