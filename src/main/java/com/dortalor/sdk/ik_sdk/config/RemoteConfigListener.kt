/*
 * Handles remote config fetch callbacks. A successful task starts RemoteConfigUpdateTask in
 * SdkGlobals.scope. Failed tasks and errors are logged and may be passed to
 * SdkGlobals.failListener as IKError.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.android.gms.tasks.Task
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.android.sdk.data.dto.pub.IKError
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class RemoteConfigListener : IKFirebaseRemoteConfigListener {

    override fun onComplete(value: Task<*>) {
        if (value.isSuccessful) {
            SdkGlobals.logLazy("FirebaseRemoteCallback") { logOnComplete() }
            // Passing a SupervisorJob gives the coroutine its own parent job. Its failure does not
            // reach the scope's job, and cancelling the scope does not cancel it.
            SdkGlobals.scope.launch(SupervisorJob()) { RemoteConfigUpdateTask().run() }
        } else {
            SdkGlobals.logLazy("FirebaseRemoteCallback") { logOnFail() }
            // A failed task is reported only while RemoteConfigUpdateTask has isFetching set.
            // Otherwise it is only logged.
            if (SdkGlobals.isFetching) {
                val exception = value.exception
                SdkGlobals.failListener?.onFail(IKError(exception))
            }
        }
    }

    /**
     * Errors here are forwarded whatever the isFetching state is.
     */
    override fun onError(error: Exception) {
        SdkGlobals.logLazy("FirebaseRemoteCallback") { logOnError(error) }
        SdkGlobals.failListener?.onFail(IKError(error))
    }

    private companion object {
        fun logOnComplete(): String = "onComplete"

        fun logOnFail(): String = "on Fail"

        fun logOnError(e: Exception): String = "onError $e"
    }
}
