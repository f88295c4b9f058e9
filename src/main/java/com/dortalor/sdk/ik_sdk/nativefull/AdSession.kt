package com.dortalor.sdk.ik_sdk.nativefull

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.sdk.ik_sdk.listener.AdListener2
import kotlinx.coroutines.CoroutineScope

/** A network's native loader as the native controllers drive it (load.BaseLoadController). */
interface AdSession {
    /** Hands this network's best ready ad to [listener], loading its units of [config] for [screen] first when none is ready; [listener] hears the outcome once. */
    fun loadAd(config: IKSdkBaseDto?, screen: String, scope: CoroutineScope, listener: AdListener2)
}
