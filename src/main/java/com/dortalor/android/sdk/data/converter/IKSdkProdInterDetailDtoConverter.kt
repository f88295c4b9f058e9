package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: the per-screen list is stored as JSON text.
 */
class IKSdkProdInterDetailDtoConverter {
    fun toList(value: String?): List<IKSdkProdInterDetailDto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<IKSdkProdInterDetailDto>>() {}.type) }

    fun fromList(value: List<IKSdkProdInterDetailDto>?): String? = value?.let { Gson().toJson(it) }
}
