package app.ui.util;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for the R8-renamed androidx.room.util.DBUtil that cache/IkSdkDbDaoImpl calls:
 * C = query(db, query, maybeCopy, no cancellation signal).
 */
public final class qm1 {
    private qm1() {
    }

    public static Cursor C(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
