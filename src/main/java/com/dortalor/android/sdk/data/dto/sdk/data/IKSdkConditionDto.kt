/*
 * Parcels a condition made of two nullable strings, a nullable list of longs and a nullable long.
 * writeToParcel writes the fields in declaration order, putting an int flag (0 for null, 1 for
 * present) before the list and the long because primitive longs carry no null, and
 * createFromParcel reads that same sequence back.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkConditionDto(
    val type: String? = null,
    val operator: String? = null,
    val matchValues: List<Long>? = null,
    val compareValue: Long? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(operator)
        if (matchValues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many longs to take; for
            // example, [5, 9] is written as 1, 2, 5, 9.
            dest.writeInt(matchValues.size)
            matchValues.forEach { dest.writeLong(it) }
        }
        if (compareValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(compareValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkConditionDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkConditionDto {
            return IKSdkConditionDto(
                parcel.readString(),
                parcel.readString(),
                parcel.let { `in` ->
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // N comes from the size written after a flag of 1, so exactly that many
                        // longs are read before the compareValue flag.
                        val N = `in`.readInt()
                        ArrayList<Long>(N).apply {
                            for (i in 0 until N) {
                                add(`in`.readLong())
                            }
                        }
                    }
                },
                parcel.let { `in` ->
                    if (`in`.readInt() == 0) {
                        null
                    } else {
                        // This runs only when the flag was 1; a flag of 0 restores compareValue as
                        // null instead of 0.
                        `in`.readLong()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<IKSdkConditionDto?> {
            return arrayOfNulls(size)
        }
    }
}
