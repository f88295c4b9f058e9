package com.dortalor.sdk.ik_sdk.ads5

/** The step a resume-ad ticker runs on each tick below its threshold, with the time elapsed. */
fun interface ShowAdAction {
    suspend fun invoke(elapsedMillis: Long)
}
