package com.dortalor.sdk.ik_sdk.cache

/** The steps of this start's first ad, sent with its app_start_track event and then dropped. */
object PendingEventQueue {
    @JvmField
    var events = ArrayList<String>()
}
