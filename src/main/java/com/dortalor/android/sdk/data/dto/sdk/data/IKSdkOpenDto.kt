/*
 * Holds one integer, idAuto, and moves it through a Parcel as a single int; describeContents
 * returns 0 because no file descriptors are written.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkOpenDto(
    var idAuto: Int,
) : IKSdkBaseDto(), Parcelable {
    companion object CREATOR : Parcelable.Creator<IKSdkOpenDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkOpenDto {
            return IKSdkOpenDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkOpenDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }
}
