/*
 * Empties the ik_sdk_gk table by handing TableDeleter a DELETE with no WHERE clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class IkGkAdDeleter extends TableDeleter {
    public IkGkAdDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_gk";
    }
}
