package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: the per-screen list is stored as JSON text.
 */
class IKSdkProdOpenDetailDtoConverter {
    fun toList(value: String?): List<IKSdkProdOpenDetailDto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<IKSdkProdOpenDetailDto>>() {}.type) }

    fun fromList(value: List<IKSdkProdOpenDetailDto>?): String? = value?.let { Gson().toJson(it) }
}
