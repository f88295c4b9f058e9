package com.dortalor.sdk.ik_sdk.ads5

/** What a resume-ad ticker awaits once its threshold is reached: the ad load. */
fun interface ShowSplashCoroutine {
    suspend operator fun invoke()
}
