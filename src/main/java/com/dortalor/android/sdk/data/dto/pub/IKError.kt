package com.dortalor.android.sdk.data.dto.pub

/**
 * A start-up or remote config error as the SDK hands it to the app.
 */
open class IKError(val code: Int, val message: String) {

    constructor(throwable: Throwable?) : this(-1, throwable?.message ?: "unknown")

    override fun toString(): String = "IKError(code=$code, message=$message)"
}
