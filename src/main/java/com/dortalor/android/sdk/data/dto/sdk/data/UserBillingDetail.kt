package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * One entry of the remote purchase-ignore list: an order id and the date it ends.
 */
data class UserBillingDetail(
    var orderId: String? = null,
    var endDate: String? = null,
)
