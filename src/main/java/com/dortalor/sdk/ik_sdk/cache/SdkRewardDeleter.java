/*
 * Supplies the SQL that empties ik_sdk_reward_config, executed through TableDeleter's pooled
 * shared statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class SdkRewardDeleter extends TableDeleter {
    public SdkRewardDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_reward_config";
    }
}
