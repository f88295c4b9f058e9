/*
 * Supplies the SQL that empties ik_sdk_inter_config, executed through TableDeleter's pooled shared
 * statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class SdkInterDeleter extends TableDeleter {
    public SdkInterDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_inter_config";
    }
}
