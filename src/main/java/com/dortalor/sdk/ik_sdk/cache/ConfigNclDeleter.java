/*
 * Removes every row of ik_sdk_custom_ncl_config; the DELETE it gives TableDeleter has no WHERE
 * clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class ConfigNclDeleter extends TableDeleter {
    public ConfigNclDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_custom_ncl_config";
    }
}
