package com.dortalor.sdk.ik_sdk.purchase

import android.util.Log

/**
 * Debug log of the billing side.
 */
object BillingLog {
    fun log(tag: String, message: () -> String) {
        Log.d("IKBilling", "$tag: ${message()}")
    }
}
