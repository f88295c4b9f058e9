package com.dortalor.sdk.ik_sdk.ads5

/** The first-ad controller under the name the first-ad fetcher uses. */
internal typealias BillingManager = AdController
