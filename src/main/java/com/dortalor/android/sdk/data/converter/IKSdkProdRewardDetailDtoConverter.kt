package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: the per-screen list is stored as JSON text.
 */
class IKSdkProdRewardDetailDtoConverter {
    fun toList(value: String?): List<IKSdkProdRewardDetailDto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<IKSdkProdRewardDetailDto>>() {}.type) }

    fun fromList(value: List<IKSdkProdRewardDetailDto>?): String? = value?.let { Gson().toJson(it) }
}
