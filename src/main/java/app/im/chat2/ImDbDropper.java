package app.im.chat2;

import com.yy.mobile.config.BasicConfig;
import com.garvato.common.db.DbContext;

import app.cache.DbHelperBase;
import app.cache.DbManager;

/**
 * Deletes the current user's IM database file (a test action; the caller closes the database
 * first).
 */
public final class ImDbDropper {

    /**
     * Returns true when the file was deleted, false when no IM database is open or the delete
     * failed.
     */
    public static boolean dropImDb() {
        DbContext context = DbManager.getImDbContext();
        DbHelperBase helper = context == null ? null : context.getDbHelper();
        if (helper == null) {
            return false;
        }
        return BasicConfig.getInstance().getAppContext().deleteDatabase(helper.getDbName());
    }
}
