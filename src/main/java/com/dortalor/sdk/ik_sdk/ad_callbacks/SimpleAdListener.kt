package com.dortalor.sdk.ik_sdk.ad_callbacks

/** The listener of a native full-screen show started with showAdWithSimpleListener. */
typealias SimpleAdListener = com.dortalor.sdk.ik_sdk.listener.AdListener2
