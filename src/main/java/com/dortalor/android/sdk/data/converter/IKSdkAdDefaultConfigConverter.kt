package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: the backup ad units per format are stored as one JSON object.
 */
class IKSdkAdDefaultConfigConverter {
    fun toList(value: String?): Map<String, IKAdapterDto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<Map<String, IKAdapterDto>>() {}.type) }

    fun fromList(value: Map<String, IKAdapterDto>?): String? = value?.let { Gson().toJson(it) }
}
