package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * An ad load or show error as the SDK hands it to its listeners.
 */
open class IKAdError(val code: Int, val message: String) {

    constructor(errorCode: IKSdkErrorCode) : this(errorCode.code, errorCode.message)
    // A GMA load or show error (LoadAdError is an AdError).
    constructor(error: com.google.android.gms.ads.AdError) : this(error.code, error.message)

    constructor(error: com.applovin.mediation.MaxError) : this(error.code, error.message)

    // The suffix tells apart the call sites that report the same code.
    constructor(errorCode: IKSdkErrorCode, suffix: String) : this(errorCode.code, "${errorCode.message} $suffix")

    override fun toString(): String = "IKAdError(code=$code, message=$message)"
}
