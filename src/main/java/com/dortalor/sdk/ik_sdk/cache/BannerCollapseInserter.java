/*
 * Turns an IKSdkBannerCollapseDto into one row of ik_sdk_banner_cl_config for Room's
 * EntityInsertionAdapter, which runs the createQuery statement after bind has filled its five
 * placeholders.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

public final class BannerCollapseInserter extends EntityInsertionAdapter<IKSdkBannerCollapseDto> {
    private final IkSdkDbDaoImpl dao;

    public BannerCollapseInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_banner_cl_config` (`idAuto`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkBannerCollapseDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        TableBinds.bindString(statement, 2, entity.getLoadMode());
        TableBinds.bindInt(statement, 3, entity.getMaxQueue());
        TableBinds.bindString(statement, 4, entity.getLabel());
        // A statement placeholder takes one scalar, not a list. The DAO's adapterDtoConverter
        // therefore serialises the adapters into the text held by the fifth column.
        TableBinds.bindString(statement, 5, dao.adapterDtoConverter.fromList(entity.getAdapters()));
    }
}
