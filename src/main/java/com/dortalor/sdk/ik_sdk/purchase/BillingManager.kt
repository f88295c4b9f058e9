package com.dortalor.sdk.ik_sdk.purchase

/** The billing manager as the facade and the purchase jobs name it: one [PurchaseManager]. */
typealias BillingManager = PurchaseManager
