/*
 * Mutable holder for the settings of one share action; callers set its public fields directly.
 * Titles get fixed default texts, paths and URLs start as empty strings, and tab starts as NORMAL.
 * Each request creates its own copy-click and share listeners, both bound to this request.
 * toString prints most fields but leaves out shareListener, tab and the later flags.
 */
package com.yy.android;

import android.content.Context;
import android.graphics.Bitmap;

public class ShareRequest {
    public boolean silent = false;
    /**
     * Read from the static default once, when the request is constructed. Set
     * defaultNotificationIcon before creating requests, because later changes do not reach
     * existing ones. An unset static is 0.
     */
    public int notificationIcon = defaultNotificationIcon;
    public static int defaultNotificationIcon;
    public String notificationTitle="示例聊天";
    public String title = "示例聊天";
    public String titleUrl="";
    public Context context ;
    public String text="";
    public String imagePath = "";
    public String imageUrl = "";
    public Bitmap imageData;
    public String url = "";
    public String filePath = "";
    public boolean showText=true;
    /**
     * Field initializers run in declaration order. While these listener constructors run,
     * platform, tab and the flags declared below still hold Java defaults (null or false).
     */
    public ShareHelper.CopyClickListener copyClickListener = new ShareHelper.CopyClickListener(this);
    public ShareHelper.ShareListener shareListener = new ShareHelper.ShareListener(this);
    public SharePlatform platform = null;
    public ShareTab tab = ShareTab.NORMAL;
    public boolean hideNotification = false;
    public boolean showProgress = false;
    public boolean dialogMode = false;
    public boolean disableSso = false;
    public enum ShareTab{NORMAL,REPLAY,SHORTVIDEO}
    @Override
    public String toString() {
        return "ShareRequest{" +
                "silent=" + silent +
                ", notificationIcon=" + notificationIcon +
                ", notificationTitle='" + notificationTitle + '\'' +
                ", title='" + title + '\'' +
                ", titleUrl='" + titleUrl + '\'' +
                ", context=" + context +
                ", text='" + text + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageData=" + imageData +
                ", url='" + url + '\'' +
                ", filePath='" + filePath + '\'' +
                ", showText=" + showText +
                ", copyClickListener=" + copyClickListener +
                ", platform='" + platform + '\'' +
                '}';
    }
}
