/*
 * Carries a single integer, idAuto, through Android Parcels; writeToParcel stores it as one int
 * and the CREATOR reads that same int back to rebuild the object.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkMRECDto(
    var idAuto: Int
) : IKSdkBaseDto(), Parcelable {
    companion object CREATOR : Parcelable.Creator<IKSdkMRECDto> {
        override fun createFromParcel(parcel: Parcel) =
            IKSdkMRECDto(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<IKSdkMRECDto>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }
}
