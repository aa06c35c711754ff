/*
 * Builds and sends shares of the current channel and of images, for an activity that onCreate
 * attaches and onDestroy clears. Each public share method first checks that activity and returns
 * silently if it is null or finishing. shareChannel gathers channel info, the logged-in user's
 * avatar and nickname and the online count. It turns them into a title, text, image and a link
 * built by getShareUrl, and hands them to ShareHelp. shareYY and shareImageToYY instead open the
 * member picker, and shareImg goes through SharePlatformManager; the two room flags travel into
 * the picker's confirm and cancel actions, where they choose which statistic is reported.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;
import app.config.ApiUrls;
import app.channel.model.ChannelLogo;

import com.yy.android.SharePlatform;
import com.yy.android.SharePlatformManager;
import com.yy.android.ShareRequest;
import com.yy.mobile.dns.WebViewDomainReplace;
import com.yy.mobile.framework.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.action.CancelAction;
import com.yy.mobile.ui.component.action.fetcher.RecentChatMixedMemberFetcher;
import com.yy.mobile.ui.component.builder.Builder;
import com.yy.mobile.ui.sydedex.ShareImageAction;
import com.yy.mobile.ui.sydedex.SubmitInviteChannelAction;
import com.yy.mobile.ui.share.ShareHelp;
import com.yy.mobile.ui.share.ShareParams;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.Env;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;

import java.net.URLEncoder;
import java.util.List;

import tv.athena.share.api.ShareProduct;
import tv.athena.share.api.model.ShareMediaContent;
import tv.athena.share.api.model.ShareMixContent;

public class ChannelShareView {

    public static final String TAG = "ChannelShareView";
    /**
     * Passed into the picker actions built by shareYY; together with isBlackTemplate it picks
     * which statistic submit and cancel report.
     */
    public boolean isSimpleRoom;
    public boolean isBlackTemplate;//判断是否是黑色皮肤

    public ChannelShareView(boolean isSimpleRoom, boolean isBlackTemplate) {
        this.isSimpleRoom = isSimpleRoom;
        this.isBlackTemplate = isBlackTemplate;
    }

    /**
     * Set by onCreate and cleared by onDestroy; getActivity and getContext both return it, so
     * share methods only act between those two calls.
     */
    public BaseActivity mActivity;

    private Activity getActivity() {
        return mActivity;
    }

    private Context getContext() {
        return mActivity;
    }

    private String getBearUrl() {
        return "https://image.voiceapp.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png";
    }

    /**
     * Builds the channel landing link from a base URL plus a query with the type, channel ids,
     * online count, logo and nick. Only logo and nick are URL-encoded, twice each: a nick of "a b"
     * becomes "a+b" after the first pass and "a%2Bb" after the second. An empty or null logo or
     * nick skips encoding and is appended as it is.
     */
    private String getShareUrl(int type, String topSid, String subSid, String logo, String nick,
                               String channelId, long onlines) {
        try {
            // logo and nick are encoded twice on purpose
            if (!FP.empty(logo)) {
                logo = URLEncoder.encode(logo, "utf-8");
                logo = URLEncoder.encode(logo, "utf-8");
            }
            if (!FP.empty(nick)) {
                nick = URLEncoder.encode(nick, "utf-8");
                nick = URLEncoder.encode(nick, "utf-8");
            }
        } catch (Exception e) {
            MLog.error(TAG, "getShareUrl ex: %s", e);
        }
        // A non-empty shareUrl from the channel config is used as the base; otherwise
        // ApiUrls.channelShareUrl is.
        String shareUrl = CoreManager.getCore(IChannelConfigCore.class).getChannelConfig().shareUrl;
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(shareUrl) ? ApiUrls.channelShareUrl : shareUrl);
        // topSid, subSid and channelId are appended without encoding, unlike logo and nick.
        builder.append("?type=").append(type)
                .append("&topSid=").append(topSid)
                .append("&subSid=").append(subSid)
                .append("&logo=").append(logo)
                .append("&channelId=").append(channelId)
                .append("&onlines=").append(onlines)
                .append("&nick=").append(nick);
        Env.UriSetting setting = Env.getInstance().getUriSetting();
        // Only the Test URI setting adds env=test; every other setting gets the same link without
        // it.
        if (setting == Env.UriSetting.Test) {
            builder.append("&env=test");
        }
        MLog.info("share_TAG", "频道内分享 share url :%s", builder.toString());
        return builder.toString();
    }


    /**
     * True when no activity is attached or it is finishing; each public share method returns early
     * on this.
     */
    private boolean isUnavailable() {
        return mActivity == null || mActivity.isFinishing();
    }

    public void onCreate(BaseActivity activity) {
        mActivity = activity;
    }

    public void onDestroy() {
        mActivity = null;
    }

    /**
     * Shares a link to the channel the user is in, through ShareHelp, to the given product. The
     * title carries the nickname cut to five characters, so "abcdefgh" becomes "abcde". With no
     * cached login user a fixed title is used, and the avatar and nickname stay at the default
     * image and an empty string.
     */
    public void shareChannel(ShareProduct product) {
        if (isUnavailable()) {
            return;
        }
        MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        // Without current channel info there is nothing to link to, so the user is asked to check
        // they are in the channel and nothing is shared.
        if (mobileChannelInfo == null) {
            MLog.warn(TAG, "buildInviteMsg mobileChannelInfo is null. Don't send invite msg.");
            mActivity.toast("请检查您是否在该频道内！");
            return;
        }

        ShareParams request = new ShareParams();
        String shareUserAvatar = getBearUrl();
        String shareUserName = "";
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();

        if (userInfo != null) {
            // The avatar falls back from the 640 size to the 144 size, then the 100 size, then
            // iconUrl, then the default image from getBearUrl, taking the first non-empty one.
            shareUserAvatar = !StringUtils.isEmpty(userInfo.iconUrl_640_640) ? userInfo.iconUrl_640_640 : !StringUtils.isEmpty(userInfo.iconUrl_144_144) ? userInfo.iconUrl_144_144 : !StringUtils.isEmpty(userInfo.iconUrl_100_100) ? userInfo.iconUrl_100_100 : !StringUtils.isEmpty(userInfo.iconUrl) ? userInfo.iconUrl : getBearUrl();
            shareUserName = userInfo.nickName;
            if (!StringUtils.isEmpty(shareUserName) && shareUserName.length() > 5) {
                request.title = getContext().getResources().getString(R.string.channel_share_prefix, shareUserName.substring(0, 5));
            } else {
                request.title = getContext().getResources().getString(R.string.channel_share_prefix, shareUserName);
            }
        } else {
            request.title = "集合，准备团战!";
        }
        // Type 0 and the online count from IOnlineUserCore go into the link; the avatar and
        // nickname chosen above become its logo and nick.
        request.linkUrl = getShareUrl(0, mobileChannelInfo.topSid, mobileChannelInfo.subSid, shareUserAvatar, shareUserName, mobileChannelInfo.channelId, CoreManager.getCore(IOnlineUserCore.class).getOnlineNum());
        request.text = getContext().getResources().getString(R.string.channel_share_content, mobileChannelInfo.channelId);
        // A channel logo becomes a thumbnail URL built by OssThumbnailBuilder with WebP enabled;
        // with no logo, the default channel logo is used.
        if (!StringUtils.isEmpty(mobileChannelInfo.channelLogo)) {
            OssThumbnailBuilder ossThumbnailBuilder = new OssThumbnailBuilder(mobileChannelInfo.channelLogo);
            ossThumbnailBuilder.enableWebp();
            request.imageUrl = ossThumbnailBuilder.build();
        } else {
            request.imageUrl = ChannelLogo.DEFAULT_CHANNEL_LOGO;
        }

        // Both URLs go through filterUrl only after they are complete, so the link's whole query
        // string is included.
        request.linkUrl = WebViewDomainReplace.filterUrl(request.linkUrl);
        request.imageUrl = WebViewDomainReplace.filterUrl(request.imageUrl);

        MLog.info(TAG, "share %s request: %s", product, request);
        // The title is used both for the outer media content and for the mixed content; the link
        // and image URLs are parsed into Uri here.
        ShareMediaContent content = new ShareMediaContent(request.title,
                request.text, new ShareMixContent(request.title,
                Uri.parse(request.linkUrl),
                Uri.parse(request.imageUrl)));
        ShareHelp.share(mActivity, product, content, null);
    }

    /**
     * Opens the member picker, limited to 20 members, to send the channel link. Confirming runs
     * InnerSubmitInviteChannelAction and backing out runs InnerCancelAction, both carrying this
     * view's room flags.
     */
    public void shareYY() {
        if (isUnavailable()) {
            return;
        }
        Builder.getBuilder()
                .setContext(getActivity())
                .setCenterTitle("分享频道链接")
                .setLeftTitle("取消")
                .setRightTitle("确定")
                .setResultFetcher(new RecentChatMixedMemberFetcher())
                .setBackAction(new InnerCancelAction(isSimpleRoom, isBlackTemplate))
                .setConfirmAction(new InnerSubmitInviteChannelAction(isSimpleRoom, isBlackTemplate))
                .setMemberMaxLimit(20)
                .build();
    }

    /**
     * Opens the in-app member picker (up to 20); the picked friends are sent the image at path.
     */
    public void shareImageToYY(String path) {
        if (isUnavailable()) {
            return;
        }
        Builder.getBuilder()
                .setContext(getActivity())
                .setCenterTitle("分享图片")
                .setLeftTitle("取消")
                .setRightTitle("确定")
                .setResultFetcher(new RecentChatMixedMemberFetcher())
                .setBackAction(new CancelAction())
                .setConfirmAction(new ShareImageAction(path))
                .setMemberMaxLimit(20)
                .build();
    }

    /**
     * Shares the image at imgPath to the platform; type 0, the one callers give, is a plain image.
     */
    public void shareImg(int type, String imgPath, SharePlatform platform) {
        if (isUnavailable()) {
            return;
        }
        // Only the context, local image path and platform are set; no title, text or link goes
        // with the image.
        ShareRequest request = new ShareRequest();
        request.context = mActivity;
        request.imagePath = imgPath;
        request.platform = platform;
        SharePlatformManager.getInstance().share(request, null);
    }

    /**
     * Confirm action for shareYY that, after the base submit, reports reportInviteYYSended with
     * isSimpleRoom when either flag is set, and reportShareYYResult(1) otherwise.
     */
    private static final class InnerSubmitInviteChannelAction extends SubmitInviteChannelAction {

        /**
         * Rebuilds the action through the Parcel constructor, so both flags survive parceling.
         */
        public static final Parcelable.Creator<InnerSubmitInviteChannelAction> CREATOR = new Parcelable.Creator<InnerSubmitInviteChannelAction>() {
            @Override
            public InnerSubmitInviteChannelAction createFromParcel(Parcel source) {
                return new InnerSubmitInviteChannelAction(source);
            }

            @Override
            public InnerSubmitInviteChannelAction[] newArray(int size) {
                return new InnerSubmitInviteChannelAction[size];
            }
        };
        public final boolean isSimpleRoom;
        public final boolean isBlackTemplate;

        public InnerSubmitInviteChannelAction(boolean isSimpleRoom, boolean isBlackTemplate) {
            this.isSimpleRoom = isSimpleRoom;
            this.isBlackTemplate = isBlackTemplate;
        }

        @Override
        public void submit(Context context, List<IEntryItem> selectedList) {
            super.submit(context, selectedList);
            if (isSimpleRoom || isBlackTemplate) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportInviteYYSended(isSimpleRoom);
            } else {
                CoreManager.getCore(IWellatoStatisticCore.class).reportShareYYResult(1);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The base state is written first, then each flag as a single byte; the Parcel
            // constructor reads them back in this same order, so the two must change together.
            super.writeToParcel(dest, flags);
            dest.writeByte(this.isSimpleRoom ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isBlackTemplate ? (byte) 1 : (byte) 0);
        }

        public InnerSubmitInviteChannelAction(Parcel in) {
            super(in);
            this.isSimpleRoom = in.readByte() != 0;
            this.isBlackTemplate = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Back action for shareYY that reports reportShareYYResult(0) after the base action, only when
     * neither room flag is set. Simple and black-template rooms report nothing on cancel.
     */
    private static final class InnerCancelAction extends CancelAction {
        public final boolean isSimpleRoom;
        public final boolean isBlackTemplate;

        public InnerCancelAction(boolean isSimpleRoom, boolean isBlackTemplate) {
            this.isSimpleRoom = isSimpleRoom;
            this.isBlackTemplate = isBlackTemplate;
        }

        @Override
        public void onDoAction(Activity activity, Intent data) {
            super.onDoAction(activity, data);

            if (!isSimpleRoom && !isBlackTemplate) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportShareYYResult(0);
            }
        }
    }
}
