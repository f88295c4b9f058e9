/*
 * Supplies the SQL that removes all rows of ik_sdk_open_config, run through TableDeleter's pooled
 * statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class SdkOpenDeleter extends TableDeleter {
    public SdkOpenDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_open_config";
    }
}
