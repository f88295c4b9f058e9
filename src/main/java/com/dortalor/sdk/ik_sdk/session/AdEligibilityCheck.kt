/*
 * Returns true only when AdReadyCheckTask() reports ready and AdsRemovalChecker then reports no
 * removal; both run on IO, and the removal check is skipped when not ready.
 */
package com.dortalor.sdk.ik_sdk.session

import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdEligibilityCheck {

    suspend fun check(): Boolean {
        if (!withContext(Dispatchers.IO) { AdReadyCheckTask() }) return false
        if (withContext(Dispatchers.IO) { AdsRemovalChecker().check() }) return false
        return true
    }
}
