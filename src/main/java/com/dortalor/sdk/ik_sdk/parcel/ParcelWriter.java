/*
 * Writes an int and then a boolean to the Parcel, encoding the boolean as the int 1 or 0.
 */
package com.dortalor.sdk.ik_sdk.parcel;

import android.os.Parcel;

public abstract class ParcelWriter {
    public static void writeIntAndBoolean(Parcel parcel, int value, Boolean flag) {
        parcel.writeInt(value);
        parcel.writeInt(flag.booleanValue() ? 1 : 0);
    }
}
