/*
 * Maps an IKSdkFirstAdDto onto the fifteen scalar columns of ik_prod_first_config for Room's
 * EntityInsertionAdapter. Unlike every other inserter in this package, it keeps no DAO, because no
 * field needs a converter: each is a string, number or boolean.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

public final class FirstAdInserter extends EntityInsertionAdapter<IKSdkFirstAdDto> {
    public FirstAdInserter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        // Fifteen placeholders for fifteen columns. Their count and order must stay in step with
        // the bind calls below, index by index.
        return "INSERT OR REPLACE INTO `ik_prod_first_config` (`idAuto`,`adFormat`,`adNetwork`,`backupAdFormat`,`backupAdEnable`,`timeOut`,`timeExtend`,`timeReload`,`timeOutSoon`,`timeOutWaitLoading`,`enableTimeOutWaitLoading`,`disableAd`,`disableDataLocal`,`enableBid`,`customLabel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkFirstAdDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        TableBinds.bindString(statement, 2, entity.getAdFormat());
        TableBinds.bindString(statement, 3, entity.getAdNetwork());
        TableBinds.bindString(statement, 4, entity.getBackupAdFormat());
        // Columns 5 and 11 to 14 are flags bound through TableBinds.bindBoolean. Columns 6 to 10
        // are the timing values, bound through TableBinds.bindLong.
        TableBinds.bindBoolean(statement, 5, entity.getBackupAdEnable());
        TableBinds.bindLong(statement, 6, entity.getTimeOut());
        TableBinds.bindLong(statement, 7, entity.getTimeExtend());
        TableBinds.bindLong(statement, 8, entity.getTimeReload());
        TableBinds.bindLong(statement, 9, entity.getTimeOutSoon());
        TableBinds.bindLong(statement, 10, entity.getTimeOutWaitLoading());
        TableBinds.bindBoolean(statement, 11, entity.getEnableTimeOutWaitLoading());
        TableBinds.bindBoolean(statement, 12, entity.getDisableAd());
        TableBinds.bindBoolean(statement, 13, entity.getDisableDataLocal());
        TableBinds.bindBoolean(statement, 14, entity.getEnableBid());
        TableBinds.bindString(statement, 15, entity.getCustomLabel());
    }
}
