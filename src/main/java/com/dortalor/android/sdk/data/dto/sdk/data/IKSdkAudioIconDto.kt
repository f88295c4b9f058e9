/*
 * Parcels the audio icon format config as its idAuto int alone. After a parcel round trip, the
 * columns inherited from IKSdkBaseDto come back null.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel form is one int, idAuto, as for the other format configs.
 */
data class IKSdkAudioIconDto(
    var idAuto: Int,
) : IKSdkBaseDto() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idAuto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkAudioIconDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkAudioIconDto {
            // Reads back the one int that writeToParcel wrote, so a field added here must be
            // written and read in the same order.
            return IKSdkAudioIconDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkAudioIconDto?> {
            return arrayOfNulls(size)
        }
    }
}
