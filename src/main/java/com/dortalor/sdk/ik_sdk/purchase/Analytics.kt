package com.dortalor.sdk.ik_sdk.purchase

import android.os.Handler
import android.os.Looper
import app.ui.util.InitListener
import com.dortalor.sdk.ik_sdk.listener.BillingEventListener

/**
 * Billing state shared with the callbacks: the listeners the app registered, and the main thread
 * the callbacks are posted to.
 */
class Analytics {
    @JvmField
    var initializing = false

    @JvmField
    var initListener: InitListener? = null

    @JvmField
    var eventListener: BillingEventListener? = null

    private val handler = Handler(Looper.getMainLooper())

    fun post(action: () -> Any?) {
        handler.post { action() }
    }

    companion object {
        @JvmStatic
        fun log(tag: String, message: () -> String) = BillingLog.log(tag, message)
    }
}
