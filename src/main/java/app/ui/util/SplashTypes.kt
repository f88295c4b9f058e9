package app.ui.util

/** The splash's listener as SplashShowTask names it. */
typealias SplashAdParams = com.dortalor.sdk.ik_sdk.ads5.SplashAdListener

/** The SDK's components, the first-ad repository among them, as the splash delay names them. */
internal typealias SdkComponents = com.dortalor.sdk.ik_sdk.config.SdkComponents
