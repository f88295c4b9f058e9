package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: the per-screen list is stored as JSON text.
 */
class IKSdkCustomNCLConverter {
    fun toList(value: String?): List<IKSdkCustomNCLDetailDto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<IKSdkCustomNCLDetailDto>>() {}.type) }

    fun fromList(value: List<IKSdkCustomNCLDetailDto>?): String? = value?.let { Gson().toJson(it) }
}
