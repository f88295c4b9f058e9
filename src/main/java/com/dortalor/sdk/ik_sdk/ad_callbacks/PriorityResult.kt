package com.dortalor.sdk.ik_sdk.ad_callbacks

import app.ui.util.uv1
import kotlinx.coroutines.CoroutineScope

/** The scope of a native load that carries the priority entry (SDKAdPriorityDto) it loads for. */
class PriorityResult(scope: CoroutineScope, private val result: Any?) : uv1, CoroutineScope by scope {
    companion object {
        /** The priority entry [priorityResult] carries. */
        @JvmStatic
        fun getResult(priorityResult: PriorityResult): Any? = priorityResult.result
    }
}
