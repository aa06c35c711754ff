package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.duowan.sydedex.R;
import com.yy.android.ShareRequest;
import com.yy.android.SharePlatformManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.AppUrls;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sociaty.vo.SociatyTeam;
import app.core.CoreManager;

public class ShareUtils {
    private static final String TAG = "share";

    private static void toast(String text) {
        SingleToastUtil.showToast(text, 0);
    }

    public static void share(Activity activity, int userType, SociatyTeam team, View.OnClickListener onClickListener) {
        MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();

        // Without a current channel there is nothing to share, so the user gets a toast and no
        // share opens.
        if (mobileChannelInfo == null) {
            MLog.warn(TAG, "buildInviteMsg mobileChannelInfo is null. Don't send invite msg.");
            toast("请检查您是否在该频道内！");
            return;
        }

        ShareRequest shareRequest = new ShareRequest();

        shareRequest.title = activity.getResources().getString(R.string.share_paint_title);
        shareRequest.url = getShareUrl(userType,mobileChannelInfo.topSid,mobileChannelInfo.subSid,
                mobileChannelInfo.getOriginLogoUrl(),mobileChannelInfo.channelName,
                mobileChannelInfo.channelId);
        // The title link and the shared link are the same URL.
        shareRequest.titleUrl = shareRequest.url;
        shareRequest.text = activity.getResources().getString(com.ixnofen.R.string.share_paint_text);
        shareRequest.imageUrl = "https://cdn.example/share_image.jpg";
        shareRequest.context = activity;
        shareRequest.silent = false;
        if (TextUtils.isEmpty(shareRequest.imageUrl)) {
            shareRequest.imageData = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_gv);
        }

        SharePlatformManager.getInstance().share(shareRequest, new ShareContentCustomizeCallback() {
            @Override
            public boolean onShare(Platform platform, Platform.ShareParams paramsToShare) {
                String platformName = platform.getName();
                MLog.debug("share_TAG", "platformName = %s", platformName);
                if (WechatMoments.NAME.equals(platformName)) {
                } else if (Wechat.NAME.equals(platformName)) {
                } else if (QQ.NAME.equals(platformName)) {
                } else if (QZone.NAME.equals(platformName)) {
                }
                return false;
            }
        }, new ShareUtils$2(), onClickListener);
    }


    /**
     * Only chnLogo and chnName are passed through Uri.encode; the other values are appended as
     * given. For example, type 1 with topSid 123 yields "?type=1&topSid=123&…".
     */
    private static String getShareUrl(int type, String topSid, String subSid,
                                      String chnLogo, String chnName, String chnId) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(AppUrls.SHARE_PAINT_URL);
        urlBuilder.append("?type=").append(type);
        urlBuilder.append("&topSid=").append(topSid);
        urlBuilder.append("&subSid=").append(subSid);
        urlBuilder.append("&chnLogo=").append(Uri.encode(chnLogo));
        urlBuilder.append("&chnName=").append(Uri.encode(chnName, "UTF-8"));
        urlBuilder.append("&chnId=").append(chnId);
        MLog.debug("share_TAG", "你画我猜 share url :%s", urlBuilder.toString());
        return urlBuilder.toString();
    }
}
