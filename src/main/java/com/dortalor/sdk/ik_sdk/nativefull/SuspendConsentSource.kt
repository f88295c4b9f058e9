package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import com.dortalor.sdk.ik_sdk.session.AdLogger

/** The native ads controller (widget natives load through ad_callbacks.NativeWidgetController). */
object SuspendConsentSource {
    @JvmField
    val instance: SuspendConsentSource = this

    /** Tells [listener] the native show failed with [error]. */
    @JvmStatic
    fun notifyAdFailed(error: IKAdError, listener: AdListener2?) {
        AdLogger.log("IKNativeController_") { "showAdNormal" }
        listener?.onAdShowFail(error, "", "unknown")
    }
}
