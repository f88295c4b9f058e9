package com.dortalor.android.sdk.data.dto.sdk

/**
 * Error codes the billing side reports through IKBillingError.
 */
enum class IKSdkBillingErrorCode(val code: Int, val message: String) {
    BILLING_ERROR_INVALID_SIGNATURE(2001, "invalid signature"),
    BILLING_ERROR_OTHER_ERROR(2002, "other error"),
    BILLING_ERROR_INITIALIZE_PURCHASE(2003, "initialize purchase"),
    BILLING_UPGRADE_NOT_VALID(2004, "upgrade not valid"),
}
