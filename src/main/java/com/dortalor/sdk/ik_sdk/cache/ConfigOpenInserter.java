/*
 * Writes one IKSdkProdOpenDto into ik_prod_open_config through Room's EntityInsertionAdapter, as
 * an id, a label and a serialised data column.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

public final class ConfigOpenInserter extends EntityInsertionAdapter<IKSdkProdOpenDto> {
    private final IkSdkDbDaoImpl dao;

    public ConfigOpenInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        // Because of INSERT OR REPLACE, a row clashing on a primary or unique key is overwritten
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `ik_prod_open_config` (`idAuto`,`label`,`data`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkProdOpenDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        TableBinds.bindString(statement, 2, entity.getLabel());
        TableBinds.bindString(statement, 3, dao.prodOpenDetailConverter.fromList(entity.getData()));
    }
}
