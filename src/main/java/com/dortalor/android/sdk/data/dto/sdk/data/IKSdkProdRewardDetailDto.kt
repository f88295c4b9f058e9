package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import com.dortalor.sdk.ik_sdk.parcel.ParcelWriter

/**
 * a model class that represents the reward setting of a screen.
 *
 * this class has fields:
 * -[screenName] is the name of screen will be showed with ad
 * -[enable] is the status reward of any screen enable or disable
 * -[adFormat] is the ad format used on the screen
 */
data class IKSdkProdRewardDetailDto(
    /**
     *  name of the screen the reward belongs to
     */
    val screenName: String,
    /**
     * status reward of any screen name enable(true) or disable(false)
     */
    val enable: Boolean? = true,
    /**
     * ad format of the reward on the screen
     */
    var adFormat: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<IKSdkProdRewardDetailDto> {
        /**
         * Reads fields in the order writeToParcel writes them: screen name, an enable flag int,
         * then the ad format. A zero flag restores enable as null.
         */
        override fun createFromParcel(parcel: Parcel): IKSdkProdRewardDetailDto {
            return IKSdkProdRewardDetailDto(
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IKSdkProdRewardDetailDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(screenName)
            // A lone 0 marks a null enable, so null survives the round trip instead of becoming
            // true or false.
            if (enable == null) {
                writeInt(0)
            } else {
                // The reader expects a non-zero flag followed by an int that is non-zero for true.
                ParcelWriter.writeIntAndBoolean(dest, 1, enable)
            }
            writeString(adFormat)
        }
    }
}
