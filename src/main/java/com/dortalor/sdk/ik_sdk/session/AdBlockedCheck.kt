/*
 * Returns true only when AdsRemovalChecker, run on the IO dispatcher, reports that ads are not
 * removed.
 */
package com.dortalor.sdk.ik_sdk.session

import com.dortalor.sdk.ik_sdk.purchase.AdsRemovalChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdBlockedCheck {

    suspend fun check(): Boolean {
        return !withContext(Dispatchers.IO) {
            AdsRemovalChecker().check()
        }
    }
}
