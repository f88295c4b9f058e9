/*
 * Handles each elapsed-time tick from TickFlow. Below thresholdMillis the time goes to showAction.
 * At or past it, awaitAdLoad runs once, guarded by shownFlag. isLoading is then set false, which
 * ends TickFlow's loop, since ResumeTickerJob passes the same flow.
 */
package com.dortalor.sdk.ik_sdk.session

import app.ui.util.ResultFlag
import com.dortalor.sdk.ik_sdk.ads5.ShowAdAction
import com.dortalor.sdk.ik_sdk.ads5.ShowSplashCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ResumeTickCollector(
    private val thresholdMillis: Long,
    private val showAction: ShowAdAction,
    private val shownFlag: ResultFlag,
    private val awaitAdLoad: ShowSplashCoroutine,
    private val isLoading: MutableStateFlow<Boolean>
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        if (value < thresholdMillis) {
            showAction.invoke(value)
        } else {
            // shownFlag stops a second await when another tick at or past the threshold arrives.
            if (!shownFlag.value) {
                awaitAdLoad()
                shownFlag.value = true
            }
            isLoading.value = false
        }
    }
}
