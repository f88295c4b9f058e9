package com.dortalor.sdk.ik_sdk.purchase

/** The load and flush tasks under the names PurchaseCache launches. */
internal suspend fun PurchaseCache.PurchaseLoader() = PurchaseLoader.load(this)

internal suspend fun PurchaseCache.PurchaseCacheLauncher() = PurchaseCacheLauncher(this as IapCacheStore).run()
