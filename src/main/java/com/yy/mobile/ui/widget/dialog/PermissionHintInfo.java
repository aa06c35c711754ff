/*
 * Holds the icon resource, title and description for one permission hint row, which
 * PermissionHintItemView reads once while building its views.
 */
package com.yy.mobile.ui.widget.dialog;

public class PermissionHintInfo {

    /**
     * 描述图标</p>
     */
    public int mIconResId;

    /**
     * 标题</p>
     */
    public String mPermissionTitle;

    /**
     * 权限描述</p>
     */
    public String mPermissionDesc;

    public PermissionHintInfo(int resId, String title, String desc) {
        this.mIconResId = resId;
        this.mPermissionTitle = title;
        this.mPermissionDesc = desc;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public String getPermissionDesc() {
        return mPermissionDesc;
    }

    public String getPermissionTitle() {
        return mPermissionTitle;
    }

    /**
     * These setters change only this object; an item view already built from it keeps the old icon
     * and text.
     */
    public void setIconResId(int iconResId) {
        this.mIconResId = iconResId;
    }

    public void setPermissionDesc(String permissionDesc) {
        this.mPermissionDesc = permissionDesc;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.mPermissionTitle = permissionTitle;
    }

}
