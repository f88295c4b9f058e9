/*
 * Maps an IKSdkCustomNCLDto onto the three columns of ik_sdk_custom_ncl_config for Room's
 * EntityInsertionAdapter, with label and data stored as text.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

public final class ConfigNclInserter extends EntityInsertionAdapter<IKSdkCustomNCLDto> {
    private final IkSdkDbDaoImpl dao;

    public ConfigNclInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_custom_ncl_config` (`idAuto`,`label`,`data`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkCustomNCLDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        TableBinds.bindString(statement, 2, entity.getLabel());
        // The DAO's customNclConverter serialises the data list, so any change to that converter
        // changes what this column stores.
        TableBinds.bindString(statement, 3, dao.customNclConverter.fromList(entity.getData()));
    }
}
