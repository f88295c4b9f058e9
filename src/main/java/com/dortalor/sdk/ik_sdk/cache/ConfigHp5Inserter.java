/*
 * Writes one IKSdkHp5Dto into ik_sdk_hp5_config as an id, a label and a data column, via Room's
 * EntityInsertionAdapter.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;

public final class ConfigHp5Inserter extends EntityInsertionAdapter<IKSdkHp5Dto> {
    private final IkSdkDbDaoImpl dao;

    public ConfigHp5Inserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_hp5_config` (`idAuto`,`label`,`data`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkHp5Dto entity) {
        statement.bindLong(1, entity.getIdAuto());
        TableBinds.bindString(statement, 2, entity.getLabel());
        // data is a list, so the DAO's prodHp5Converter turns it into the single text value this
        // column holds.
        TableBinds.bindString(statement, 3, dao.prodHp5Converter.fromList(entity.getData()));
    }
}
