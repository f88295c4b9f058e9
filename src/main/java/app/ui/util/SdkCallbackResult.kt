package app.ui.util

/** The result callback the SDK's lambda (ik_sdk.f0.p1) is given. */
interface SdkCallbackResult
