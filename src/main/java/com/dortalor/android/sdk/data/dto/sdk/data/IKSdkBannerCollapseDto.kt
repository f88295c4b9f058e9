/*
 * Holds a single idAuto integer and moves it through an Android Parcel; writeToParcel stores
 * exactly one int, which createFromParcel reads back first, so both sides must stay in step if
 * fields are added.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkBannerCollapseDto(
    var idAuto: Int,
) : IKSdkBaseDto(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkBannerCollapseDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBannerCollapseDto {
            return IKSdkBannerCollapseDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkBannerCollapseDto?> {
            return arrayOfNulls(size)
        }
    }
}
