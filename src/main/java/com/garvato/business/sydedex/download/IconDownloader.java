package com.garvato.business.sydedex.download;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.garvato.business.user.UserInfo;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

/**
 * Fetches a user's portrait into the image cache ahead of showing it, so that a profile whose
 * icon was just set (after a third-party login) shows the picture at once.
 */
public class IconDownloader {

    private static final String TAG = "IconDownloader";

    public static void download(String url, UserInfo userInfo) {
        Context context = BasicConfig.getInstance().getAppContext();
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        MLog.info(TAG, "download icon of %d: %s", userInfo != null ? userInfo.userId : 0L, url);
        Glide.with(context).load(url).preload();
    }
}
