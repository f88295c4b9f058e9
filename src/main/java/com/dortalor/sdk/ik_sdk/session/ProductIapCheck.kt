/*
 * Passes the product ids to IKUtils.isProductIAPAsync and returns its result unchanged.
 */
package com.dortalor.sdk.ik_sdk.session

import com.dortalor.android.sdk.utils.IKUtils

internal class ProductIapCheck(
    private val productIds: List<String>
) {
    suspend fun check(): Boolean {
        return IKUtils.isProductIAPAsync(productIds)
    }
}
