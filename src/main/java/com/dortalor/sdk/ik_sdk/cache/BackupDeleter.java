/*
 * Gives TableDeleter a DELETE with no WHERE clause, clearing every row of ik_sdk_default_config.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class BackupDeleter extends TableDeleter {
    public BackupDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_default_config";
    }
}
