/*
 * Binds nullable boxed values to SQLite statement parameters. Each helper binds NULL when the
 * value is null and the value itself otherwise, so a caller never unboxes a null and throws.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The null-or-value binds every inserter of IkSdkDbDaoImpl repeats.
 */
final class TableBinds {
    private TableBinds() {
    }

    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * An Integer is bound through bindLong because the statement binds integers only as 64-bit
     * longs, so 5 is stored as 5L.
     */
    static void bindInt(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    /**
     * SQLite has no boolean type, so true is stored as 1 and false as 0.
     */
    static void bindBoolean(SupportSQLiteStatement statement, int index, Boolean value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value ? 1 : 0);
        }
    }
}
