package com.dortalor.android.sdk.data.dto.pub

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * A remote config value as the SDK hands it to the app; it keeps the string form and converts on
 * read the way Firebase does.
 */
class IKRemoteConfigValue(private val value: String?) {

    constructor(value: FirebaseRemoteConfigValue) : this(value.asString())

    fun getString(): String = value ?: ""

    fun getLong(): Long = value?.trim()?.toLongOrNull() ?: 0L

    fun getDouble(): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    fun getBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    override fun toString(): String = getString()
}
