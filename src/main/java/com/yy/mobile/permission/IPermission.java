package com.yy.mobile.permission;

import java.util.List;

/**
 * Told how a {@link PermissionRequestActivity} request ended: all granted, some refused, or some
 * refused for good ("never ask again"), with the request code and the refused permissions.
 */
public interface IPermission {
    void permissionGranted();

    void permissionCanceled(int requestCode, List<String> deniedPermissions);

    void permissionNeverShow(int requestCode, List<String> deniedPermissions);
}
