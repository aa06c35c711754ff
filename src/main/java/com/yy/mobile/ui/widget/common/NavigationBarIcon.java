package com.yy.mobile.ui.widget.common;

import androidx.annotation.DrawableRes;

import com.duowan.sydedex.R;

/**
 * The buttons a NavigationBar can show: an icon, or a word where there is no icon.
 */
public enum NavigationBarIcon {
    BACK(R.drawable.icon_nav_back, null),
    BACK_NEW(R.drawable.ic_back_44ppx, null),
    MORE(R.drawable.ico_more_b, null),
    MORE_NEW(R.drawable.ic_more_44ppx, null),
    DOWNLOAD_NEW(R.drawable.icon_image_download, null),
    REPORT_NEW(0, "举报");

    @DrawableRes
    public final int iconRes;
    public final String text;

    NavigationBarIcon(@DrawableRes int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
