package com.dortalor.sdk.ik_sdk.playgap

/** The Playgap starter under the name the native full-screen controller imports. */
typealias PlaygapInitializer = com.dortalor.sdk.ik_sdk.mediation.PlaygapInitializer
