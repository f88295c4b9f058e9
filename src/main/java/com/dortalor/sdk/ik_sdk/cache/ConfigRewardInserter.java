/*
 * Writes one IKSdkProdRewardDto into ik_prod_reward_config through Room's EntityInsertionAdapter,
 * as an id, a label and one data column.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

public final class ConfigRewardInserter extends EntityInsertionAdapter<IKSdkProdRewardDto> {
    private final IkSdkDbDaoImpl dao;

    public ConfigRewardInserter(IkSdkDbDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `ik_prod_reward_config` (`idAuto`,`label`,`data`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, IKSdkProdRewardDto entity) {
        statement.bindLong(1, entity.getIdAuto());
        TableBinds.bindString(statement, 2, entity.getLabel());
        // prodRewardDetailConverter turns the data list into the text bound here. Bind indexes 1
        // to 3 follow the column order in createQuery.
        TableBinds.bindString(statement, 3, dao.prodRewardDetailConverter.fromList(entity.getData()));
    }
}
