package com.dortalor.sdk.ik_sdk.purchase

/** The purchase listener the subscribe and upgrade flows wrap the app's callback in. */
typealias PurchaseCallbackWrapper = PurchaseCallback
typealias PurchaseCallbackAdapter = PurchaseCallback

/** The purchase state check's chain: the in-app query's outcome asks the subscriptions next. */
typealias ProductQueryCallback = SubsPurchaseCallback
typealias QueryResultHandler = ForwardPurchaseCallback
typealias QueryErrorHandler = RoutingPurchaseCallback
