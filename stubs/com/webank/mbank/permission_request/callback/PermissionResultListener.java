// Stand-in for the WeBank SDK's permission helper (com.webank.mbank.permission_request, vendor only): only the members the app calls.
package com.webank.mbank.permission_request.callback;

/** The outcome of a permission request; each "boolean" answer tells whether the listener handled it. */
public interface PermissionResultListener {
    void onGranted(String[] permissions);

    boolean onDenied(String[] permissions, int[] grantResults);

    boolean onShowRationale(String[] permissions, int[] grantResults, PermissionContinuation continuation);

    boolean onNeverAskAgain(String[] permissions, int[] grantResults, PermissionContinuation continuation);
}
