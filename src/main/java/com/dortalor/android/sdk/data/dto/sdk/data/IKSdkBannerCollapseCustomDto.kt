/*
 * Wraps one integer, idAuto, so it can cross process or component boundaries as a Parcelable:
 * writeToParcel writes it as a single int and CREATOR rebuilds the object by reading that int
 * back.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkBannerCollapseCustomDto(
    var idAuto: Int,
) : IKSdkBaseDto(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkBannerCollapseCustomDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBannerCollapseCustomDto {
            return IKSdkBannerCollapseCustomDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkBannerCollapseCustomDto?> {
            return arrayOfNulls(size)
        }
    }
}
