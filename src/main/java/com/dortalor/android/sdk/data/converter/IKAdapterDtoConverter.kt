/*
 * Maps adapter lists and single adapters to and from JSON text with a new Gson per call; null
 * passes through as null both ways.
 */
package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter: adapter lists and single adapters are stored as JSON text.
 */
class IKAdapterDtoConverter {
    /**
     * The anonymous TypeToken keeps List's element type for Gson.
     */
    fun toList(value: String?): List<IKAdapterDto>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<IKAdapterDto>>() {}.type) }

    fun fromList(value: List<IKAdapterDto>?): String? = value?.let { Gson().toJson(it) }

    fun toObject(value: String?): IKAdapterDto? = value?.let { Gson().fromJson(it, IKAdapterDto::class.java) }

    fun fromObject(value: IKAdapterDto?): String? = value?.let { Gson().toJson(it) }
}
