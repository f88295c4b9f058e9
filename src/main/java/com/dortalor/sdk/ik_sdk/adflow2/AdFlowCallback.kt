package com.dortalor.sdk.ik_sdk.adflow2

// The app-open flow's show listener is the same forwarding listener the interstitial flow uses.
typealias AdFlowCallback = com.dortalor.sdk.ik_sdk.ads4.BillingManager
