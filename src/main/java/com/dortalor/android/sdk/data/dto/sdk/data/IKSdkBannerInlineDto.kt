/*
 * Serializes its only field, idAuto, to a Parcel as one int; CREATOR reads that int in the same
 * position to recreate the object, and newArray supplies the null-filled array that Parcelable
 * arrays need.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkBannerInlineDto(
    var idAuto: Int,
) : IKSdkBaseDto(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkBannerInlineDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBannerInlineDto {
            return IKSdkBannerInlineDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkBannerInlineDto?> {
            return arrayOfNulls(size)
        }
    }
}
