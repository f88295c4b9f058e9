/*
 * Removes every row of ik_prod_widget_config; the DELETE it gives TableDeleter carries no WHERE
 * clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class ConfigWidgetDeleter extends TableDeleter {
    public ConfigWidgetDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_prod_widget_config";
    }
}
