/*
 * Supplies the SQL that clears ik_sdk_native_config, executed through TableDeleter's pooled shared
 * statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class SdkNativeDeleter extends TableDeleter {
    public SdkNativeDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_native_config";
    }
}
