package app.ui.util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for the R8-renamed androidx.room.util.CursorUtil that cache/IkSdkDbDaoImpl calls:
 * x = getColumnIndexOrThrow.
 */
public final class tr {
    private tr() {
    }

    public static int x(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
