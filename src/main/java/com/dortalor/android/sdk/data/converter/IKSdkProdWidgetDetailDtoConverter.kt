package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: the per-screen list is stored as JSON text.
 */
class IKSdkProdWidgetDetailDtoConverter {
    fun toList(value: String?): List<IKSdkProdWidgetDetailDto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<IKSdkProdWidgetDetailDto>>() {}.type) }

    fun fromList(value: List<IKSdkProdWidgetDetailDto>?): String? = value?.let { Gson().toJson(it) }
}
