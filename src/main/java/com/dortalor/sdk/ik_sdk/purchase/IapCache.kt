package com.dortalor.sdk.ik_sdk.purchase

import android.util.Base64
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.google.gson.Gson
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * In-memory billing state: the app's products, the owned packages and the ads-removal result.
 */
object IapCache {
    /** The app's products as the billing lists them (ProductListLoader); null until billing starts. */
    var billingConfig: List<SdkIapPackageDto>? = null

    /** The products billing was started with (the file config of the product list loaders). */
    var productConfig: List<SdkIapPackageDto>? = null
    val fileConfig: List<SdkIapPackageDto>?
        get() = productConfig

    /** Owned packages and the time they were stored. */
    var iapPackageCache: Pair<Long, ArrayList<SdkIapPackageDto>> = Pair(0L, ArrayList())

    /** [iapPackageCache] as the saved-package loader (IapCacheLoader.kt) sets it. */
    var cache: CachedProductEntry
        get() = CachedProductEntry(iapPackageCache.first, iapPackageCache.second)
        set(value) {
            iapPackageCache = Pair(value.timestamp, value.list)
        }

    /** Whether a completed purchase runs the IAP tracking task. */
    var trackingEnabled = true

    /** Time of the last ads-removal check and its result. */
    var removeAdsCache: Pair<Long, Boolean> = Pair(0L, false)

    var tempIapPackage: SdkTempIapPackageDto? = null

    val gson = Gson()

    /**
     * Checks the store's RSA signature of [originalJson] against the base64 [publicKey].
     */
    fun verifySignature(productId: String, publicKey: String, originalJson: String, signature: String): Boolean {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val verifier = Signature.getInstance("SHA1withRSA")
        verifier.initVerify(key)
        verifier.update(originalJson.toByteArray())
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT))
    }
}

/** Owned packages and the time they were stored. */
class CachedProductEntry(val timestamp: Long, val list: ArrayList<SdkIapPackageDto>)
