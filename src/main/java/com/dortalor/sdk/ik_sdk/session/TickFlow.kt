/*
 * Emits 0, step, 2×step and so on up to limitMillis, pausing stepMillis after each, and stops once
 * isActive reads false.
 */
package com.dortalor.sdk.ik_sdk.session

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class TickFlow(
    private val isActive: MutableStateFlow<Boolean>,
    private val limitMillis: Long,
    private val stepMillis: Long
) {

    suspend fun emitTicks(collector: FlowCollector<Long>) {
        var time = 0L
        // isActive is read only here, so clearing it during a delay takes effect at the next
        // check; with a step of 0, time stays 0 and ticks repeat until isActive is false.
        while (isActive.value && time <= limitMillis) {
            collector.emit(time)
            delay(stepMillis)
            time += stepMillis
        }
    }
}
