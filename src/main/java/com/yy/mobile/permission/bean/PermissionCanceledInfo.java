package com.yy.mobile.permission.bean;

import java.util.List;

/** A refused permission request: its request code and the permissions refused. */
public class PermissionCanceledInfo {
    private final int requestCode;
    private final List<String> deniedPermissions;

    public PermissionCanceledInfo(int requestCode, List<String> deniedPermissions) {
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
