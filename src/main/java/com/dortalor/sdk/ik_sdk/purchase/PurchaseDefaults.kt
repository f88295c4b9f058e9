package com.dortalor.sdk.ik_sdk.purchase

/**
 * Values the app's deferred SDK calls produce; each hands back what it is given.
 */
object PurchaseDefaults {
    @JvmStatic
    fun defaultValue(value: Any?): Any? = value

    @JvmStatic
    fun fallbackValue(value: Any?): Any? = value
}
