package com.dortalor.sdk.ik_sdk.session

import android.util.Log
import com.dortalor.sdk.ik_sdk.purchase.ReconnectJob
import com.dortalor.sdk.ik_sdk.purchase.ResumeJob

/**
 * The config loaders' log helpers under the name BannerJsonLoader and its siblings use, and the
 * error reporter the purchase callbacks run their jobs through.
 */
object AdEventDispatcher {
    /** Hands on to session.ValueFormatter. */
    object ValueFormatter {
        fun format(value: Boolean): String = com.dortalor.sdk.ik_sdk.session.ValueFormatter.format(value)
    }

    /** Runs a purchase job launched on its own; a failure is logged rather than thrown. */
    internal class AdErrorReporter private constructor(private val job: suspend () -> Unit) {
        constructor(job: ResumeJob) : this(job::invoke)
        constructor(job: ReconnectJob) : this(job::invoke)

        suspend operator fun invoke() {
            runCatching { job() }.onFailure { Log.w("IKSdk", "purchase job failed", it) }
        }
    }
}
