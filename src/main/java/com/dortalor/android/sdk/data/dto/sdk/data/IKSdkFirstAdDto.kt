/*
 * Holds the splash ad's settings from one ik_prod_first_config row. Every field except idAuto is
 * nullable, so a setting the row leaves out stays null.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The first (splash) ad setting: the ik_prod_first_config row.
 */
data class IKSdkFirstAdDto(
    var idAuto: Int = 0,
    var adFormat: String? = null,
    var adNetwork: String? = null,
    var backupAdFormat: String? = null,
    var backupAdEnable: Boolean? = null,
    var timeOut: Long? = null,
    var timeExtend: Long? = null,
    var timeReload: Long? = null,
    var timeOutSoon: Long? = null,
    var timeOutWaitLoading: Long? = null,
    var enableTimeOutWaitLoading: Boolean? = null,
    var disableAd: Boolean? = null,
    var disableDataLocal: Boolean? = null,
    var enableBid: Boolean? = null,
    var customLabel: String? = null,
) {
    /**
     * Has the same effect as assigning adFormat directly, and passing null clears the format.
     */
    fun setAdsFormat(format: String?) {
        adFormat = format
    }
}
