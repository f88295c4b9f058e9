package com.dortalor.sdk.ik_sdk.load

/** A loader whose load requests are logged (AdController.trackLoadRequest): a network's loader. */
interface LoadLogTarget {
    fun log(message: String)
}
