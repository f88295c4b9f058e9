/*
 * Supplies the SQL that removes every row of ik_sdk_banner_config, run through TableDeleter's
 * pooled shared statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class SdkBannerDeleter extends TableDeleter {
    public SdkBannerDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_banner_config";
    }
}
