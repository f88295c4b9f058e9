package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * An entry of the remote purchase-ignore list (purchase_user_ignore): the same row as
 * UserBillingDetail, the name the remote config parsers use.
 */
typealias IKUserBillingDto = UserBillingDetail
