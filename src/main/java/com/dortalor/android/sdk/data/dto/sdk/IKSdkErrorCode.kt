/*
 * Lists the SDK's own ad error reasons as pairs of a numeric code and a short message. IKAdError
 * copies both from an entry, and its suffix constructor adds text to the end of the message.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * Error codes the SDK reports to its listeners through IKAdError.
 */
enum class IKSdkErrorCode(val code: Int, val message: String) {
    /**
     * Codes run from 1001 to 1015, one per entry in declaration order, so they never clash with
     * each other or with the billing codes, which start at 2001.
     */
    USER_PREMIUM(1001, "user premium"),
    NOT_VALID_ADS_TO_SHOW(1002, "not valid ads to show"),
    READY_CURRENT_AD(1003, "ready current ad"),
    NO_DATA_TO_LOAD_AD(1004, "no data to load ad"),
    NO_SCREEN_ID_AD(1005, "no screen id ad"),
    AD_NETWORK_NULL(1006, "ad network null"),
    NO_AD_FROM_SERVER(1007, "no ad from server"),
    DISABLE_SHOW(1008, "disable show"),
    VIEW_GROUP_NULL(1009, "view group null"),
    SHOWING_FAIL(1010, "showing fail"),
    VIEW_GROUP_NOT_VISIBLE(1011, "view group not visible"),
    LOAD_ADS_ERROR(1012, "load ads error"),
    CONTEXT_NOT_VALID(1013, "context not valid"),
    NETWORK_NOT_INITIALIZED(1014, "network not initialized"),
    UNIT_AD_NOT_VALID(1015, "unit ad not valid"),
}
