// Stand-in for the WeBank SDK's permission helper (com.webank.mbank.permission_request, vendor only): only the members the app calls.
package com.webank.mbank.permission_request.callback;

/** Lets a permission request go on after a rationale was shown, or drops it. */
public interface PermissionContinuation {
    void proceed();

    void cancel();
}
