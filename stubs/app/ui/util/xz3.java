package app.ui.util;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for the R8-renamed androidx.room.RoomSQLiteQuery that the first commit's generated DAO
 * (cache/IkSdkDbDaoImpl) calls: d = acquire, w = bindNull, p = bindString. It hands every call on
 * to the real pooled RoomSQLiteQuery.
 */
public final class xz3 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private xz3(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static xz3 d(int argumentCount, String sql) {
        return new xz3(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void w(int index) {
        query.bindNull(index);
    }

    public void p(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
