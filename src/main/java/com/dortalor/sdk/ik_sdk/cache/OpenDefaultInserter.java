/*
 * Writes one IKSdkDataOpLocalDto into ik_sdk_data_o_lc through Room's EntityInsertionAdapter. The
 * row has the same columns as the five-column adapter rows, with validDate added second.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;

public final class OpenDefaultInserter extends EntityInsertionAdapter<IKSdkDataOpLocalDto> {
    private final IkSdkDbDaoImpl dao;

    public OpenDefaultInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_data_o_lc` (`idAuto`,`validDate`,`loadMode`,`maxQueue`,`label`,`adapters`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkDataOpLocalDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        // validDate is stored as the string the DTO carries. Because it sits at index 2, loadMode,
        // maxQueue, label and adapters each bind one place later than in the five-column
        // inserters.
        TableBinds.bindString(statement, 2, entity.getValidDate());
        TableBinds.bindString(statement, 3, entity.getLoadMode());
        TableBinds.bindInt(statement, 4, entity.getMaxQueue());
        TableBinds.bindString(statement, 5, entity.getLabel());
        TableBinds.bindString(statement, 6, dao.adapterDtoConverter.fromList(entity.getAdapters()));
    }
}
