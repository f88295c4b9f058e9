/*
 * Clears all of ik_prod_inter_config through TableDeleter, using a DELETE that has no WHERE
 * clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class ConfigInterDeleter extends TableDeleter {
    public ConfigInterDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_prod_inter_config";
    }
}
