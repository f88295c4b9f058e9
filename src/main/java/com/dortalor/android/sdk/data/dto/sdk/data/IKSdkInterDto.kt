/*
 * Wraps a single integer id, the only value written to and read from a Parcel.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkInterDto(
    var idAuto : Int
) : IKSdkBaseDto() {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor and to make
     * null-filled arrays.
     */
    companion object CREATOR : Parcelable.Creator<IKSdkInterDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkInterDto {
            return IKSdkInterDto(parcel)
        }

        override fun newArray(size: Int): Array<IKSdkInterDto?> {
            return arrayOfNulls(size)
        }
    }
}
