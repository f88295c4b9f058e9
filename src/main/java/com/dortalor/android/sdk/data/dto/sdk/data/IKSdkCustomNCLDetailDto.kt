/*
 * Carries one screen's custom native-loading settings across a Parcel. It writes the screen name
 * and then the two optional timeouts, and reads them back in that same order.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The custom native-loading setting of one screen.
 */
data class IKSdkCustomNCLDetailDto(
    val screenName: String? = null,
    val timeOutLoad: Long? = null,
    val timeOutClose: Long? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        // writeValue tags each value with its type, so a null timeout is kept and comes back as
        // null rather than 0.
        dest.writeValue(timeOutLoad)
        dest.writeValue(timeOutClose)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkCustomNCLDetailDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkCustomNCLDetailDto {
            // The reads must follow the write order: name, load timeout, then close timeout.
            // Swapping the two readValue calls would silently swap the timeouts.
            return IKSdkCustomNCLDetailDto(
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?,
                parcel.readValue(Long::class.java.classLoader) as Long?,
            )
        }

        override fun newArray(size: Int): Array<IKSdkCustomNCLDetailDto?> {
            return arrayOfNulls(size)
        }
    }
}
