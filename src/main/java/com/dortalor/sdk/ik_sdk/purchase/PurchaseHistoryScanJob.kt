/*
 * Matches expired billing records against the store's cached purchases. It adds a package entry
 * for each product whose cached order ID equals the record's. Records with a future end date, and
 * records whose parsing or lookup throws, are skipped. Entries go into the caller's output list,
 * which is returned, so anything already in it is kept.
 */
package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import java.text.SimpleDateFormat
import java.util.Date

internal class PurchaseHistoryScanJob(
    private val details: List<UserBillingDetail>,
    private val output: ArrayList<SdkIapPackageDto>,
    private val formatter: SimpleDateFormat,
    private val inAppIds: ArrayList<String>,
    private val subIds: ArrayList<String>,
    private val billing: BillingFacade
) {

    suspend operator fun invoke(): ArrayList<SdkIapPackageDto> {
        details.forEach { detail ->
            try {
                val expiryDate = formatter.parse(detail.endDate)
                // A null parse or an end date later than now skips the record; an end date of
                // yesterday goes on to matching.
                if (expiryDate == null || expiryDate.after(Date())) return@forEach

                // There is no deduplication, so a product that matches several records is added
                // once per match.
                inAppIds.forEach { pid ->
                    val orderId = billing.manager?.queryPurchase(pid, billing.manager!!.inAppCache)?.purchaseData?.orderId
                    // A null orderId, from a missing manager or purchase, matches only when the
                    // record's orderId is also null.
                    if (orderId == detail.orderId) {
                        output.add(SdkIapPackageDto(pid, "inapp"))
                    }
                }
                subIds.forEach { pid ->
                    val orderId = billing.manager?.queryPurchase(pid, billing.manager!!.subsCache)?.purchaseData?.orderId
                    if (orderId == detail.orderId) {
                        output.add(SdkIapPackageDto(pid, "subscription"))
                    }
                }
            } catch (e: Exception) {
                // a detail that fails is skipped
            }
        }
        return output
    }

}
