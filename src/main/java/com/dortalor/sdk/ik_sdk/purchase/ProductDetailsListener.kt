package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.billing.dto.SdkProductDetails
import com.dortalor.android.sdk.data.dto.pub.IKBillingError

/**
 * Receives the details of the products a query asked for.
 */
interface ProductDetailsListener {
    fun onProductDetails(list: List<*>?)

    fun onDetails(list: List<SdkProductDetails>) = onProductDetails(list)

    fun onError(error: IKBillingError)
}
