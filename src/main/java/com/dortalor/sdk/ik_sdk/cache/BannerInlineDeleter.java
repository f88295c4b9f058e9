/*
 * Removes every row of ik_sdk_banner_inline_config; the DELETE it hands TableDeleter has no WHERE
 * clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class BannerInlineDeleter extends TableDeleter {
    public BannerInlineDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_banner_inline_config";
    }
}
