/*
 * Gates a one-time mobile ads startup on a stored boolean preference: the first call sets it and
 * runs MobileAdsInitializer on the IO dispatcher; later calls only log.
 */
package com.dortalor.sdk.ik_sdk.repository

import com.dortalor.sdk.ik_sdk.prefs.readBoolPref
import com.dortalor.sdk.ik_sdk.prefs.writeBoolPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CmpStatusChecker(private val owner: FirstAdRepository) {

    /**
     * Starts the mobile ads initialization only once, guarded by the stored CMP status flag.
     */
    suspend fun check() {
        val cmpReady = readBoolPref("key_cmp_status", false)
        if (cmpReady) {
            owner.showLogSdk("initializeMobileAdsSdk") { cmpInitMessage }
            return
        }
        // Set before initializing, so a failed start is not retried.
        writeBoolPref("key_cmp_status", true)
        withContext(Dispatchers.IO) { MobileAdsInitializer(null).invoke(this, null) }
    }

    companion object {
        val cmpInitMessage = "cmp init sdk start request =true"
    }
}
