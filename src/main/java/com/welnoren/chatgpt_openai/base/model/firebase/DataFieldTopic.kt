/*
 * Describes one topic field (name, data type, optional choices and context) and implements
 * Parcelable by hand, writing and reading the four values in the same fixed order.
 */
package com.welnoren.chatgpt_openai.base.model.firebase

import android.os.Parcel
import android.os.Parcelable

data class DataFieldTopic(
    val field1: String,
    val dataType: String,
    val option: List<String>? = null,
    val context: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field1)
        parcel.writeString(dataType)
        parcel.writeStringList(option)
        parcel.writeString(context)
    }

    companion object CREATOR : Parcelable.Creator<DataFieldTopic> {
        /**
         * Reads values in the order writeToParcel wrote them; changing one order without the other
         * puts values in the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): DataFieldTopic {
            return DataFieldTopic(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataFieldTopic?> {
            return arrayOfNulls(size)
        }
    }
}
