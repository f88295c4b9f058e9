/*
 * Empties the ik_sdk_audio_icon table by handing TableDeleter a DELETE with no WHERE clause.
 */
package com.dortalor.sdk.ik_sdk.cache;

import androidx.room.RoomDatabase;

public final class AudioIconDeleter extends TableDeleter {
    public AudioIconDeleter(RoomDatabase db) {
        super(db);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM ik_sdk_audio_icon";
    }
}
