package com.dortalor.sdk.ik_sdk.session

/** The SDK's gate on ads: none shows to a user who bought their removal (the premium gate, [AdPreloader.awaitPreload]). */
object IKSdkBaseLoader {
    @JvmField
    val instance = this

    suspend fun canShowAds(): Boolean = AdPreloader.awaitPreload()
}
