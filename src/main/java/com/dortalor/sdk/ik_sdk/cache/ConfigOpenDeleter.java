/*
 * Clears all of ik_prod_open_config through TableDeleter, using a DELETE without any WHERE clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class ConfigOpenDeleter extends TableDeleter {
    public ConfigOpenDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_prod_open_config";
    }
}
