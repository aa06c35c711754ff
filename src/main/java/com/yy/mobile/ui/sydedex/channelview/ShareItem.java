package com.yy.mobile.ui.sydedex.channelview;

import androidx.annotation.DrawableRes;

/**
 * One share target of the channel share dialog: its kind (0 WeChat, 1 QQ, 4 square broadcast, 5 friends,
 * 6 fans, 7 copy id), title, icon and what a tap does.
 */
public class ShareItem {

    private final int shareType;
    private final String title;
    @DrawableRes
    private final int icon;
    private final ShareDialog.OnSharePlatformListener onShare;

    public ShareItem(int shareType, String title, @DrawableRes int icon, ShareDialog.OnSharePlatformListener onShare) {
        this.shareType = shareType;
        this.title = title;
        this.icon = icon;
        this.onShare = onShare;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public ShareDialog.OnSharePlatformListener getOnShare() {
        return onShare;
    }
}
