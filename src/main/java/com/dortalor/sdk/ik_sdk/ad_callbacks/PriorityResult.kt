package com.dortalor.sdk.ik_sdk.ad_callbacks


import kotlinx.coroutines.CoroutineScope

/** The scope of a native load that carries the priority entry (SDKAdPriorityDto) it loads for. */
class PriorityResult(scope: CoroutineScope, private val result: Any?) : CoroutineScope by scope {
    companion object {
        /** The priority entry [priorityResult] carries. */
        @JvmStatic
        fun getResult(priorityResult: PriorityResult): Any? = priorityResult.result
    }
}
