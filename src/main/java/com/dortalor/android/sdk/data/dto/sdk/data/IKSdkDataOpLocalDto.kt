/*
 * Holds an integer id and a date string and writes them to a Parcel in that order, which the
 * Parcel constructor reads back in the same order.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkDataOpLocalDto(
    var idAuto : Int,
    var validDate: String,
) : IKSdkBaseDto() {
    /**
     * The date is read with a non-null assertion, so a null string at that position throws instead
     * of producing an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(validDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkDataOpLocalDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkDataOpLocalDto {
            return IKSdkDataOpLocalDto(parcel)
        }

        override fun newArray(size: Int): Array<IKSdkDataOpLocalDto?> {
            return arrayOfNulls(size)
        }
    }
}
