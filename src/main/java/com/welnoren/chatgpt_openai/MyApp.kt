package com.welnoren.chatgpt_openai

import app.ui.util.PremiumStateListener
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
        com.dortalor.sdk.ik_sdk.session.ResumeAdManager.addResumeAdActivities(com.welnoren.chatgpt_openai.feature.MainActivity::class.java)
        // The launcher activity is where the SDK's side-lock screen leads when its intent names none.
        com.dortalor.sdk.ik_sdk.session.BuildFlags.defaultClass = com.welnoren.chatgpt_openai.feature.splash.SplashActivity::class.java
        BillingFacade.analytics.eventListener = PremiumStateListener()
    }

    companion object {
        @get:JvmName("instanceOfApp")
        lateinit var instance: MyApp

        /** The application, as the settings' restore names it (MyApp.Companion.getInstance()). */
        fun getInstance(): MyApp = instance
    }
}
