package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Ad events the first-ad flow announces to whoever listens (e.g. "dismiss_ad"). */
object AdEventBus {
    private val mutableEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val events: SharedFlow<String> = mutableEvents

    fun post(event: String) {
        mutableEvents.tryEmit(event)
    }
}
