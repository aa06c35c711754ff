package com.yy.mobile.permission;

import java.util.List;

/** A permission request refused for good ("never ask again"): its request code and the permissions. */
public class PermissionNeverShowInfo {
    private final int requestCode;
    private final List<String> deniedPermissions;

    public PermissionNeverShowInfo(int requestCode, List<String> deniedPermissions) {
        this.requestCode = requestCode;
        this.deniedPermissions = deniedPermissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<String> getDeniedPermissions() {
        return deniedPermissions;
    }
}
