package com.dortalor.sdk.ik_sdk.purchase

import com.dortalor.sdk.ik_sdk.prefs.BillPrefs

/**
 * A read of one billing preference, as the purchase loaders call it.
 */
internal class ReadBillStringPref(private val key: String, private val defaultValue: String) {
    fun run(): String = BillPrefs.preferences?.getString(key, defaultValue) ?: ""
}

