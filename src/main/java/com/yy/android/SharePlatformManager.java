package com.yy.android;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.Logger;

/**
 * What the app shares and signs in through: hands each request to ShareSDKModel and keeps the one
 * being shared for the custom platform, which is the system's share sheet.
 */
public class SharePlatformManager {

    private static final SharePlatformManager INSTANCE = new SharePlatformManager();

    private ShareRequest current;

    public static SharePlatformManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ShareSDKModel.getInstance().initSDK(context);
    }

    /**
     * Shares with the request's own copy and custom-platform buttons.
     */
    public void share(ShareRequest request, ShareContentCustomizeCallback callback) {
        share(request, callback, request.shareListener, request.copyClickListener);
    }

    public void share(ShareRequest request, ShareContentCustomizeCallback callback,
                      View.OnClickListener share66Listener, View.OnClickListener clipboardListener) {
        current = request;
        Context context = request.context != null ? request.context : BasicConfig.getInstance().getAppContext();
        ShareSDKModel.getInstance().shareWithCustomLogos(context, request, callback, share66Listener, clipboardListener);
    }

    public void authorize(Context context, SharePlatform platform, PlatformActionListener listener) {
        ShareSDKModel.getInstance().authorize(context, platform, listener);
    }

    /**
     * Sends the request being shared (title, text and link) to the system's share sheet.
     */
    public void shareToCustomPlatform() {
        ShareRequest request = current;
        if (request == null) {
            Logger.i("shareSDK", "shareToCustomPlatform: nothing is being shared");
            return;
        }
        Context context = request.context != null ? request.context : BasicConfig.getInstance().getAppContext();
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{request.text, request.url}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, request.title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, request.title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
