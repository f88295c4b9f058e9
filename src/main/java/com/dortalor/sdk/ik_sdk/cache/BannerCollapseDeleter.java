/*
 * Supplies TableDeleter with an unfiltered DELETE, so running it removes all rows of
 * ik_sdk_banner_cl_config.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class BannerCollapseDeleter extends TableDeleter {
    public BannerCollapseDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_banner_cl_config";
    }
}
