/*
 * Supplies the SQL that deletes every row of ik_sdk_mrec_config, run via TableDeleter's pooled
 * statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class SdkMrecDeleter extends TableDeleter {
    public SdkMrecDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_mrec_config";
    }
}
