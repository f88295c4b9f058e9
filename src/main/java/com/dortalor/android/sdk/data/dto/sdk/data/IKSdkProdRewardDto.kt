/*
 * Holds a reward configuration keyed by idAuto, with an optional label and an optional list of
 * per-screen details, and carries it through an Android Parcel. Writing and reading must keep one
 * order: idAuto, label, a presence flag, then the list size and each detail in turn.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkProdRewardDto(

    var idAuto: Int,
    var label: String? = "",
    val data: List<IKSdkProdRewardDetailDto>? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
        dest.writeString(label)
        // A null list writes only the 0 flag and reads back as null, while an empty list writes 1
        // then size 0 and reads back as an empty list.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            // Details are written back to back with no separator, so each detail's reader must
            // consume exactly what its writer produced.
            data.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IKSdkProdRewardDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkProdRewardDto {
            val idAuto = parcel.readInt()
            val label = parcel.readString()
            // a non-zero flag means the list follows, preceded by its size
            val data = parcel.readInt().takeIf { it != 0 }?.let {
                val size = parcel.readInt()
                // For flag 1 and size 2, this reads two details in a row from the same parcel.
                ArrayList<IKSdkProdRewardDetailDto>(size).apply {
                    repeat(size) {
                        add(IKSdkProdRewardDetailDto.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return IKSdkProdRewardDto(idAuto, label, data)
        }

        override fun newArray(size: Int): Array<IKSdkProdRewardDto?> {
            return arrayOfNulls(size)
        }
    }
}
