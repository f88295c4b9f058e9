/*
 * Clears all of ik_sdk_hp5_config through TableDeleter, using a DELETE without any WHERE clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class ConfigHp5Deleter extends TableDeleter {
    public ConfigHp5Deleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_hp5_config";
    }
}
