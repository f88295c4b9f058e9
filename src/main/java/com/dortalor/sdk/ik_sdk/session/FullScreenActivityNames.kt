package com.dortalor.sdk.ik_sdk.session

import kotlinx.coroutines.Job

/**
 * What the resume ad must know of the other full-screen ads: whether one is showing, whether the
 * next foreground must be skipped, and the activity names that count as ads.
 */
object FullScreenActivityNames {
    @JvmStatic
    var isShowing = false

    @JvmStatic
    var skipResume = false

    @JvmStatic
    var delayJob: Job = Job()

    @JvmStatic
    val names: List<String> = listOf(
        "com.google.android.gms.ads.AdActivity",
        "com.dortalor.android.sdk.activity.IkmOpenAdActivity",
        "com.dortalor.android.sdk.activity.IkmOpenBackUpAdActivity",
        "com.dortalor.android.sdk.activity.IkmInterAdActivity",
    )
}
