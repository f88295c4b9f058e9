/*
 * Wraps one integer, idAuto, so it can travel in a Parcel: writeToParcel emits a single int and
 * CREATOR.createFromParcel reads exactly one int, so both sides must stay in step.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkNativeDto(
    var idAuto: Int,
) : IKSdkBaseDto(), Parcelable {
    companion object CREATOR : Parcelable.Creator<IKSdkNativeDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkNativeDto {
            return IKSdkNativeDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkNativeDto?> {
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
