/*
 * Supplies TableDeleter with an unfiltered DELETE, so running it removes all rows of
 * ik_sdk_native_fs_config.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class NativeFullScreenDeleter extends TableDeleter {
    public NativeFullScreenDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_native_fs_config";
    }
}
