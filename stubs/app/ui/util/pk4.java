package app.ui.util;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for the R8-renamed androidx.sqlite.db.SupportSQLiteStatement as cache/IkSdkDbDaoImpl
 * uses it: D = executeUpdateDelete. It wraps the statement a Room SharedSQLiteStatement hands out.
 */
public final class pk4 {
    public final SupportSQLiteStatement statement;

    public pk4(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public int D() {
        return statement.executeUpdateDelete();
    }
}
