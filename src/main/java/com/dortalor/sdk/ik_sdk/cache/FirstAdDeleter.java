/*
 * Empties ik_prod_first_config by handing TableDeleter a DELETE with no WHERE clause at all.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class FirstAdDeleter extends TableDeleter {
    public FirstAdDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_prod_first_config";
    }
}
