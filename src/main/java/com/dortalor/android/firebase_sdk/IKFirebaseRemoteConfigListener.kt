package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.Task

/**
 * Told when a remote config fetch-and-activate completes or fails.
 */
interface IKFirebaseRemoteConfigListener {
    fun onComplete(value: Task<*>)

    fun onError(error: Exception)
}
