/*
 * Maps an IKSdkProdWidgetDto onto the id, label and data columns of ik_prod_widget_config, for
 * Room's EntityInsertionAdapter, which fills the statement through bind for each entity.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

public final class ConfigWidgetInserter extends EntityInsertionAdapter<IKSdkProdWidgetDto> {
    private final IkSdkDbDaoImpl dao;

    public ConfigWidgetInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_widget_config` (`idAuto`,`label`,`data`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkProdWidgetDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        TableBinds.bindString(statement, 2, entity.getLabel());
        // A statement placeholder takes one scalar, so the DAO's prodWidgetDetailConverter reduces
        // the data list to a single text value.
        TableBinds.bindString(statement, 3, dao.prodWidgetDetailConverter.fromList(entity.getData()));
    }
}
