/*
 * A DbTask that also exposes its query as a SparseObjectCache and an int code. TriggerAction
 * receives a command and a functionId.
 */
package com.garvato.common.db;

import app.cache.DbTask;
import app.cache.SparseObjectCache;

public abstract class DbQueryCommand extends DbTask {
    public abstract SparseObjectCache getQuery();

    public abstract int getQueryCode();

    public interface TriggerAction {
        void perform(DbQueryCommand command, long functionId);
    }
}
