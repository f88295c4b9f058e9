package com.dortalor.android.sdk.core

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses remote config payloads into the SDK's data classes. getObjectSdk takes the sdk_data_*
 * values and getObject the prod_data_* ones; both read the JSON form the values are served in.
 * FFun holds the keys the SDK reads at run time; their values are not part of this tree.
 */
object SDKDataHolder {

    @JvmStatic
    fun <T> getObjectSdk(json: String?, type: Class<out T & Any>): T? = getObject(json, type)

    @JvmStatic
    fun getObjectSdk(json: String?, type: Type): Any? =
        if (json.isNullOrBlank()) null else Gson().fromJson<Any?>(json, type)

    @JvmStatic
    fun <T> getObject(json: String?, type: Class<T>): T? =
        if (json.isNullOrBlank()) null else Gson().fromJson(json, type)

    object FFun {
        @JvmField
        var cActCLNKey: String = ""

        var cFlag: String = ""

        var sourceKey: String = ""

        var sourceTypeKey: String = ""

        var customKey: String = ""

        var cTClKey: String = ""

        // A message whose flag value reads true is not shown; a blank flag keeps the default.
        fun shouldSkip(flagValue: String, default: Boolean): Boolean =
            if (flagValue.isBlank()) default else flagValue.toBoolean()
    }
}
