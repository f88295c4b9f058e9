/*
 * Stores whether the UMP consent state currently allows ad requests as the boolean preference
 * key_cmp_status, writing on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.google.android.ump.ConsentInformation
import com.dortalor.sdk.ik_sdk.prefs.WriteBoolPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ConsentStatusSaver {
    suspend fun save(consentInfo: ConsentInformation) {
        // Both branches write the same key; only the value differs.
        if (consentInfo.canRequestAds()) {
            withContext(Dispatchers.IO) {
                WriteBoolPref("key_cmp_status", true)()
            }
            return
        }
        withContext(Dispatchers.IO) {
            WriteBoolPref("key_cmp_status", false)()
        }
    }
}
