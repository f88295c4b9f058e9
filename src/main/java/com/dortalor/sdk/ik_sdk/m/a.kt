package com.dortalor.sdk.ik_sdk.m

import app.ui.util.LoadingDialogFragment
import com.dortalor.sdk.ik_sdk.timer.ContextCheckedDelay
import com.dortalor.sdk.ik_sdk.timer.DelayedRefresh
import com.dortalor.sdk.ik_sdk.timer.ShortDelayAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The loading overlay's own block: its text shows after a moment and is refreshed, and the
 * overlay closes itself after [MAX_SHOW_MS] if the ad flow has not closed it by then.
 */
class a(private val fragment: LoadingDialogFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        scope.launch {
            ShortDelayAction(fragment).execute()
            ContextCheckedDelay(fragment).execute()
            DelayedRefresh(fragment).execute()
        }
        scope.launch {
            delay(MAX_SHOW_MS)
            if (!fragment.dismissed) fragment.dismissSafely()
        }
        return Unit
    }

    companion object {
        const val MAX_SHOW_MS = 10_000L
    }
}
