/*
 * Removes every row of ik_prod_reward_config; the DELETE it gives TableDeleter carries no WHERE
 * clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class ConfigRewardDeleter extends TableDeleter {
    public ConfigRewardDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_prod_reward_config";
    }
}
