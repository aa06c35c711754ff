package com.yy.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.yy.mobile.util.log.Logger;

/**
 * The two extra buttons of a share request's dialog: copy its link, and share it through the app's
 * own target.
 */
public class ShareHelper {

    /**
     * Copies the request's link (its url, else its title link) to the clipboard.
     */
    public static class CopyClickListener implements View.OnClickListener {
        public final ShareRequest request;

        public CopyClickListener(ShareRequest request) {
            this.request = request;
        }

        @Override
        public void onClick(View v) {
            String link = request.url != null && !request.url.isEmpty() ? request.url : request.titleUrl;
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(request.title, link));
            }
            Logger.i("shareSDK", "copy link " + link);
        }
    }

    /**
     * Shares the request through the custom platform of SharePlatformManager.
     */
    public static class ShareListener implements View.OnClickListener {
        public final ShareRequest request;

        public ShareListener(ShareRequest request) {
            this.request = request;
        }

        @Override
        public void onClick(View v) {
            SharePlatformManager.getInstance().shareToCustomPlatform();
        }
    }
}
