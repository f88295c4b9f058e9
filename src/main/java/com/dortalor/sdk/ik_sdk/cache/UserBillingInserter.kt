/*
 * Runs UserBillingSaveBlock on the IO dispatcher, then passes the billing list to the DAO insert;
 * both steps share one runCatching, so any throw becomes a failed Result.
 */
package com.dortalor.sdk.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Batch-insert a list of user billing entries through the SDK DAO. */
class UserBillingInserter(private val billings: ArrayList<out Any>) {
    suspend fun execute(): Result<Unit?> {
        val billings = billings
        return runCatching {
            withContext(Dispatchers.IO) {
                UserBillingSaveBlock()()
            }
            // If no DAO is returned, the insert is skipped and the Result is still a success
            // holding null. This call runs on the caller's dispatcher, not on IO.
            AdDataRepository.getCommonAdsDao()?.insertAllUserBilling(billings)
        }
    }

    suspend operator fun invoke(): Result<Unit?> = execute()
}
