/*
 * Builds a share request for the channel the user is currently in and passes it to
 * SharePlatformManager, along with a per-platform content callback, a click listener for the
 * custom share target and the caller's own listener. The shared link is the share page address
 * with the user type and the channel identifiers as query parameters. When there is no current
 * channel, the user sees a toast and nothing is shared. A click on the custom target goes through
 * ClickEventHook in the same way as other click handlers.
 */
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
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtils {
    private static final String TAG = "share";

    private static void toast(String text) {
        SingleToastUtil.showToast(text, 0);
    }

    public static void share(Activity activity, int userType, SociatyTeam team, View.OnClickListener onClickListener) {
        MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();

        // The share needs the current channel; without one the method stops before building any
        // request.
        if (mobileChannelInfo == null) {
            MLog.warn(TAG, "buildInviteMsg mobileChannelInfo is null. Don't send invite msg.");
            toast("请检查您是否在该频道内！");
            return;
        }

        ShareRequest shareRequest = new ShareRequest();

        shareRequest.title = activity.getResources().getString(R.string.share_paint_title);
        // The link carries the caller's userType plus the channel's sids, logo, name and id,
        // assembled by getShareUrl.
        shareRequest.url = getShareUrl(userType,mobileChannelInfo.topSid,mobileChannelInfo.subSid,
                mobileChannelInfo.getOriginLogoUrl(),mobileChannelInfo.channelName,
                mobileChannelInfo.channelId);
        // The title links to the same address as the shared URL.
        shareRequest.titleUrl = shareRequest.url;
        // The text string comes from a different R class than the title.
        shareRequest.text = activity.getResources().getString(com.ixnofen.R.string.share_paint_text);
        shareRequest.imageUrl = "https://cdn.example/share_image.jpg";
        shareRequest.context = activity;
        shareRequest.silent = false;
        if (TextUtils.isEmpty(shareRequest.imageUrl)) {
            shareRequest.imageData = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher_gv);
        }

        // Hands off the request with three hooks: the content callback below,
        // CustomShareClickListener for the custom target, and the caller's listener.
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
        }, new CustomShareClickListener(), onClickListener);
    }


    /**
     * Only chnLogo and chnName are passed through Uri.encode; the other values are appended as
     * given. For example, type 1 with topSid 123 yields "?type=1&topSid=123&…".
     */
    private static String getShareUrl(int type, String topSid, String subSid,
                                      String chnLogo, String chnName, String chnId) {
        StringBuilder urlBuilder = new StringBuilder();
        // The query string is appended directly to the base address, so AppUrls.SHARE_PAINT_URL
        // must not already contain a query.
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

    static final class CustomShareClickListener implements View.OnClickListener
    {
        /**
         * Join point description for onClick, created once when the class loads.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;

        static
        {
            ajc$preClinit();
        }

        private static void ajc$preClinit()
        {
            Factory factory = new Factory("ShareUtils.java", CustomShareClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.utils.ShareUtils$CustomShareClickListener", "android.view.View", "v", "", "void"), 87);
        }

        // onClick 的原始逻辑，由 ClickEventHook 通过 AjcClosure1 调用
        static final void onClick_aroundBody0( CustomShareClickListener listener, View v, JoinPoint joinPoint )
        {
            MLog.debug("share_TAG", "share to 66", "");
            // This body runs only when ClickEventHook lets the click through by running the
            // closure.
            SharePlatformManager.getInstance().shareToCustomPlatform();
        }

        @Override
        public void onClick( View v )
        {
            // Every click builds a new join point and closure, and the view is passed to the hook
            // along with them.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            // The order (listener, view, join point) must match the casts in
            // CustomShareClickListener.AjcClosure1.run.
            Object[] state = {this, v, joinPoint};
            clickEventHook.clickFilterHook(v, new CustomShareClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Holds the listener, view and join point captured in onClick and replays the click body
         * when run; its args parameter is ignored.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1( Object[] freevars )
            {
                super(freevars);
            }

            @Override
            public Object run( Object[] args )
            {
                Object[] state = this.state;
                CustomShareClickListener.onClick_aroundBody0((CustomShareClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }
}
