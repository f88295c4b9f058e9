/*
 * Carries an integer id, an optional label and an optional list of detail entries across an
 * Android Parcel. The Parcel constructor must read fields in the exact order writeToParcel writes
 * them: id, label, a presence flag for the list, then the list size and each entry. Each entry is
 * written and read by IKSdkCustomNCLDetailDto's own parceling code, so its format must stay in
 * step with this class.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkCustomNCLDto (
    var idAuto : Int,
    var label : String? = "",
    val data : List<IKSdkCustomNCLDetailDto>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A flag of 0 restores null; any other value means a count and that many entries
            // follow.
            val size = parcel.readInt()
            val list = mutableListOf<IKSdkCustomNCLDetailDto>()
            repeat(size) {
                list.add(IKSdkCustomNCLDetailDto.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(label)
        if (data == null) {
            // The flag separates a null list from an empty one: null writes only 0, an empty list
            // writes 1 then 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkCustomNCLDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkCustomNCLDto {
            return IKSdkCustomNCLDto(parcel)
        }

        override fun newArray(size: Int): Array<IKSdkCustomNCLDto?> {
            return arrayOfNulls(size)
        }
    }
}
