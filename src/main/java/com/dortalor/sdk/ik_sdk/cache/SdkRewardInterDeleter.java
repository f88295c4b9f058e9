/*
 * Supplies the SQL that deletes every row of ik_sdk_reward_inter_config, run through
 * TableDeleter's pooled shared statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class SdkRewardInterDeleter extends TableDeleter {
    public SdkRewardInterDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_reward_inter_config";
    }
}
