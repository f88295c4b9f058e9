package com.dortalor.sdk.ik_sdk.ads5

import app.ui.util.SdkPayload

/** The log text of a show payload, as DtoMappingCallable's index 11 logs it. */
object PayloadMessages {
    @JvmStatic
    fun describePayload(payload: SdkPayload) = "payload=${payload.javaClass.simpleName}"
}
