/*
 * Runs a timed wait. TickFlow emits elapsed milliseconds every stepMillis into
 * ResumeTickCollector, and both share isActive, so setting it false from either side stops the
 * ticks. run suspends until the loop ends.
 */
package com.dortalor.sdk.ik_sdk.session

import app.ui.util.ResultFlag
import com.dortalor.sdk.ik_sdk.ads5.ShowAdAction
import com.dortalor.sdk.ik_sdk.ads5.ShowSplashCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

internal class ResumeTickerJob(
    private val limitMillis: Long,
    private val stepMillis: Long,
    private val isActive: MutableStateFlow<Boolean>,
    private val showAction: ShowAdAction,
    private val shownFlag: ResultFlag,
    private val awaitAdLoad: ShowSplashCoroutine
) {
    /**
     * With limit 3000 and step 1000, ticks 0, 1000 and 2000 go to showAction; tick 3000 awaits the
     * ad load, sets shownFlag and clears isActive. If limit is not a multiple of step, no tick
     * equals it and that final branch never runs.
     */
    suspend fun run() {
        flow {
            TickFlow(
                isActive = isActive,
                limitMillis = limitMillis,
                stepMillis = stepMillis
            ).emitTicks(this@flow)
        }.collect(
            ResumeTickCollector(
                thresholdMillis = limitMillis,
                showAction = showAction,
                shownFlag = shownFlag,
                awaitAdLoad = awaitAdLoad,
                isLoading = isActive
            )
        )
    }
}
