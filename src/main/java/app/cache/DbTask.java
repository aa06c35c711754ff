/*
 * Unit of database work run in two phases: execute calls run() and records a DbResult, and
 * DbResultHandler later passes that result to onSuccess or onFailed.
 */
package app.cache;

import com.garvato.common.core.CoreError;
import com.garvato.common.db.DbResult;

public abstract class DbTask<D> {

    public DbResult<D> result;

    public abstract void run() throws Exception;

    public DbResult getResult() {
        return result;
    }

    /**
     * A default DbResult is stored before run, which may replace it. Any throwable from run
     * becomes a Failed result with domain Db and code 1001 instead of escaping.
     */
    public final void execute() {
        try {
            result = new DbResult<D>();
            run();
        } catch (Throwable e) {
            result = new DbResult<D>(DbResult.ResultCode.Failed, null, new CoreError(
                    CoreError.Domain.Db, 1001, e.getMessage(), e));
        }
    }

    public abstract void onSuccess(D data);

    public abstract void onFailed(CoreError error);
}
