/*
 * Parcelable holder for one idAuto value: the write side emits one int and the CREATOR reads one
 * int to construct a new instance, so a round trip preserves idAuto exactly.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkBannerDto(
    var idAuto: Int,
) : IKSdkBaseDto(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkBannerDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBannerDto {
            return IKSdkBannerDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkBannerDto?> {
            return arrayOfNulls(size)
        }
    }
}
