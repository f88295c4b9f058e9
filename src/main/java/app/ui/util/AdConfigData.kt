package app.ui.util

/** An ad format's config as the SDK's log describer ik_sdk.h.h takes it (DispatchingFunction0 kind 27). */
class AdConfigData
