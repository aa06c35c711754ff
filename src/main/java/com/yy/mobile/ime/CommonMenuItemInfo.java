package com.yy.mobile.ime;

/**
 * One row of a menu list (CommonMenuItem): its icon, title, the tip on its right, and which
 * entry it is (the caller's menu type).
 */
public class CommonMenuItemInfo {
    public int iconRes;
    public String primaryTitle;
    public String tipTitle;
    public int menuType;

    public CommonMenuItemInfo(int iconRes, String primaryTitle, String tipTitle, int menuType) {
        this.iconRes = iconRes;
        this.primaryTitle = primaryTitle;
        this.tipTitle = tipTitle;
        this.menuType = menuType;
    }
}
