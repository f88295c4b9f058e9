package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: the per-screen list is stored as JSON text.
 */
class IKSdkProdHp5Converter {
    fun toList(value: String?): List<IKSdkProdHp5Dto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<IKSdkProdHp5Dto>>() {}.type) }

    fun fromList(value: List<IKSdkProdHp5Dto>?): String? = value?.let { Gson().toJson(it) }
}
