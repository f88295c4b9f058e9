package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.ui.util.pk4;

/**
 * Base of the per-table delete-all statements of IkSdkDbDaoImpl: a Room SharedSQLiteStatement
 * whose pooled statement is handed out and taken back in the pk4 form the DAO uses.
 */
public abstract class TableDeleter {
    private final SharedSQLiteStatement shared;
    private pk4 acquired;

    protected TableDeleter(RoomDatabase db) {
        this.shared = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return TableDeleter.this.createQuery();
            }
        };
    }

    protected abstract String createQuery();

    public pk4 acquire() {
        acquired = new pk4(shared.acquire());
        return acquired;
    }

    public void release(pk4 statement) {
        shared.release(statement.statement);
    }
}
