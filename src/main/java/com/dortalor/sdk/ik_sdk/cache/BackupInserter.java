/*
 * Stores one IKSdkBackupAdDto in ik_sdk_default_config as an id and a single text column, through
 * Room's EntityInsertionAdapter.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class BackupInserter extends EntityInsertionAdapter<IKSdkBackupAdDto> {
    private final IkSdkDbDaoImpl dao;

    public BackupInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_default_config` (`idAuto`,`adConfigs`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkBackupAdDto entity) {
        TableBinds.bindInt(statement, 1, entity.getIdAuto());
        // The whole adConfigs list is serialised into this one column by the DAO's
        // adDefaultConfigConverter, so the column holds the converter's text form of the list
        // rather than separate rows.
        TableBinds.bindString(statement, 2, dao.adDefaultConfigConverter.fromList(entity.getAdConfigs()));
    }
}
