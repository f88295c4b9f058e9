package com.welnoren.chatgpt_openai

/**
 * The application. Hilt_MyApp builds the singleton component and injects it before onCreate ends.
 */
class MyApp : Hilt_MyApp() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        com.dortalor.sdk.ik_sdk.config.SdkGlobals.init(this)
    }

    companion object {
        lateinit var instance: MyApp
    }
}
