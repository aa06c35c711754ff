/*
 * Holds a database outcome: a final ResultCode and mutable data and error. The no-argument
 * constructor gives Successful with null data and null error.
 */
package com.garvato.common.db;

import com.garvato.common.core.CoreError;

public class DbResult<T> {
    public final ResultCode resultCode;
    public T data;
    public CoreError error;

    public DbResult() {
        this(ResultCode.Successful, null, null);
    }

    public DbResult(ResultCode resultCode, T data, CoreError error) {
        this.resultCode = resultCode;
        this.data = data;
        this.error = error;
    }

    public enum ResultCode {
        Successful,
        Failed,
    }
}
