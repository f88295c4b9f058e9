/*
 * Reads the consent state and stores whether ads may be requested as a boolean preference, writing
 * on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.google.android.ump.ConsentInformation
import com.dortalor.sdk.ik_sdk.prefs.WriteBoolPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores whether the consent state currently allows requesting ads.
class CmpStatusSaver(private val consentInformation: ConsentInformation) {
    suspend fun run() {
        // The consent check runs on the caller's dispatcher, and only the write moves to IO.
        if (consentInformation.canRequestAds()) {
            withContext(Dispatchers.IO) {
                // Both branches write the same key and differ only in the value.
                WriteBoolPref("key_cmp_status", true)()
            }
        } else {
            withContext(Dispatchers.IO) {
                WriteBoolPref("key_cmp_status", false)()
            }
        }
    }
}
