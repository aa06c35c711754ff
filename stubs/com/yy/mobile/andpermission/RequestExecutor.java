// Stand-in for AndPermission's RequestExecutor: only the members this app calls.
package com.yy.mobile.andpermission;

public interface RequestExecutor {
    /** Goes on with the request: the system prompt is shown. */
    void execute();

    /** Drops the request: the denied permissions are reported. */
    void cancel();
}
