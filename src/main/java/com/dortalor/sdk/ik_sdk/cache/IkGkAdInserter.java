/*
 * Writes one IKGkAdDto into ik_sdk_gk as an id plus five text columns, one per ad format, through
 * Room's EntityInsertionAdapter.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;

public final class IkGkAdInserter extends EntityInsertionAdapter<IKGkAdDto> {
    private final IkSdkDbDaoImpl dao;

    public IkGkAdInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_sdk_gk` (`idAuto`,`inter`,`banner`,`nativeAd`,`open`,`reward`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKGkAdDto entity) {
        // idAuto goes through TableBinds.bindInt here, while most inserters in this package call
        // bindLong on the statement directly.
        TableBinds.bindInt(statement, 1, entity.getIdAuto());
        // Each format holds a single object rather than a list, so fromObject serialises it. The
        // same adapterDtoConverter serves all five columns.
        TableBinds.bindString(statement, 2, dao.adapterDtoConverter.fromObject(entity.getInter()));
        TableBinds.bindString(statement, 3, dao.adapterDtoConverter.fromObject(entity.getBanner()));
        TableBinds.bindString(statement, 4, dao.adapterDtoConverter.fromObject(entity.getNativeAd()));
        TableBinds.bindString(statement, 5, dao.adapterDtoConverter.fromObject(entity.getOpen()));
        TableBinds.bindString(statement, 6, dao.adapterDtoConverter.fromObject(entity.getReward()));
    }
}
