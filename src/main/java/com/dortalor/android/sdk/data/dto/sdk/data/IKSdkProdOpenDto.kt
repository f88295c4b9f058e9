package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * The per-screen settings of one format, as one row of its ik_prod_* table.
 */
data class IKSdkProdOpenDto(
    var idAuto: Int,
    var label: String? = "",
    val data: List<IKSdkProdOpenDetailDto>? = null,
)
