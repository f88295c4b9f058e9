/*
 * Parcels a single idAuto integer for this DTO type, with the write and read paths each handling
 * exactly one int.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkNativeFullScreenDto(
    var idAuto: Int,
) : IKSdkBaseDto(), Parcelable {
    companion object CREATOR : Parcelable.Creator<IKSdkNativeFullScreenDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkNativeFullScreenDto {
            return IKSdkNativeFullScreenDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkNativeFullScreenDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here needs a matching read in createFromParcel at the same position, or
     * every later read in the Parcel shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }
}
