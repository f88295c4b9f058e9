/*
 * Supplies the SQL that removes every row of ik_sdk_user_billing_config, executed through
 * TableDeleter's pooled shared statement.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class UserBillingDeleter extends TableDeleter {
    public UserBillingDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_user_billing_config";
    }
}
