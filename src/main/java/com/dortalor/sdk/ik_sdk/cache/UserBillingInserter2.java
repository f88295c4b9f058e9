/*
 * Upserts UserBillingDetail rows into ik_sdk_user_billing_config, where the two placeholders take
 * orderId and endDate in that order, each bound as NULL when absent. Unlike the ad-config
 * inserters it needs no DAO, since it has no list column to convert.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

public final class UserBillingInserter2 extends EntityInsertionAdapter<UserBillingDetail> {
    public UserBillingInserter2(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_user_billing_config` (`orderId`,`endDate`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, UserBillingDetail entity) {
        TableBinds.bindString(statement, 1, entity.getOrderId());
        TableBinds.bindString(statement, 2, entity.getEndDate());
    }
}
