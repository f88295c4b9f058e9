/*
 * Carries an integer id, an optional label and an optional list of IKSdkProdHp5Dto entries across
 * an Android Parcel. The Parcel constructor reads fields in the same order writeToParcel writes
 * them: id, label, a presence flag for the list, then its size and each entry. Each entry
 * delegates to its own parceling code.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkHp5Dto (
    var idAuto : Int,
    var label : String? = "",
    val data : List<IKSdkProdHp5Dto>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A flag of 0 gives null; otherwise the next int is the entry count.
            val size = parcel.readInt()
            val list = mutableListOf<IKSdkProdHp5Dto>()
            repeat(size) {
                list.add(IKSdkProdHp5Dto.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    // Writes this object into a Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(label)
        // Example: a two-entry list writes 1, 2, then both entries; a null list writes only 0.
        if (data == null) {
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

    companion object CREATOR : Parcelable.Creator<IKSdkHp5Dto> {
        override fun createFromParcel(parcel: Parcel): IKSdkHp5Dto {
            return IKSdkHp5Dto(parcel)
        }

        override fun newArray(size: Int): Array<IKSdkHp5Dto?> {
            return arrayOfNulls(size)
        }
    }
}
