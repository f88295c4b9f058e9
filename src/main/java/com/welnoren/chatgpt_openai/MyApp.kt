package com.welnoren.chatgpt_openai

import com.dortalor.sdk.ik_sdk.purchase.BillingFacade

/**
 * The application. Hilt_MyApp builds the singleton component and injects it before onCreate ends.
 */
class MyApp : Hilt_MyApp() {
    /** The SDK's billing, started for this app on first use. */
    val billing: BillingFacade by lazy { BillingFacade.instance.init(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        com.dortalor.sdk.ik_sdk.config.SdkGlobals.init(this)
    }

    companion object {
        @get:JvmName("instanceOf")
        lateinit var instance: MyApp

        fun getInstance(): MyApp = instance
    }
}
