/*
 * Parcels a settings record made of three nullable strings, two nullable longs, two nullable
 * booleans and a nested IKSdkConditionDto. Strings rely on Parcel's own null handling and carry no
 * flag. Every other field is written as an int presence flag, 0 for null and 1 otherwise, followed
 * by its value only when present. createFromParcel reads the fields in exactly the same order, so
 * the two methods must change together.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.dortalor.sdk.ik_sdk.parcel.ParcelWriter

data class IKSdkProdHp5Dto(
    var screenName: String?,
    var adFormat: String?,
    var adNetwork: String?,
    var timeOutClose: Long? = 0,
    var timeOutLoad: Long? = 0,
    var enableLoad: Boolean? = true,
    var enable: Boolean? = true,
    var condition: IKSdkConditionDto?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IKSdkProdHp5Dto> {
        override fun createFromParcel(parcel: Parcel): IKSdkProdHp5Dto {
            // Every argument is passed explicitly, so a null read from the Parcel stays null and
            // does not fall back to the constructor defaults of 0 or true.
            return IKSdkProdHp5Dto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else IKSdkConditionDto.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IKSdkProdHp5Dto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        dest.writeString(adFormat)
        dest.writeString(adNetwork)
        timeOutClose.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }

        timeOutLoad.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        enableLoad.let {
            if (it == null) dest.writeInt(0)
            else ParcelWriter.writeIntAndBoolean(dest, 1, it)
        }
        enable.let {
            if (it == null) dest.writeInt(0)
            else ParcelWriter.writeIntAndBoolean(dest, 1, it)
        }
        condition.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }
}
