/*
 * Wraps the ShareSDK library in a process-wide singleton that opens the one-key share panel, runs
 * platform authorization and fetches user profiles. Each public entry point first calls initSDK
 * with the application context from BasicConfig. If that throws, it logs, shows a short toast when
 * that context exists, and returns without doing anything else. showShare builds a fresh
 * OnekeyShare from a ShareRequest and keeps it in a field that getOneKeyShare exposes.
 * shareWithCustomLogos stores two click listeners in fields that showShare reads to add extra
 * logos, while authorization and profile results reach callers only through their
 * PlatformActionListener.
 */
package com.yy.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.yy.android.sharesdk.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.Logger;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShareSDKModel {

    public static ShareSDKModel getInstance() {
        return INSTANCE;
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ShareSDKModel INSTANCE = new ShareSDKModel();

    private AtomicBoolean initialized;

    /**
     * Replaced on every showShare call, so it holds the panel configured by the latest share until
     * the next one.
     */
    OnekeyShare oneKeyShare;

    /**
     * Assigned only by shareWithCustomLogos and not cleared in this class, so a later plain share
     * call still adds these logos.
     */
    View.OnClickListener share66Listener;
    View.OnClickListener clipboardListener;

    public ShareSDKModel() {
        initialized = new AtomicBoolean(false);
    }

    /**
     * Runs again on every share, authorize and profile request; the flag is set before
     * ShareSDK.initSDK, so it reads true even when that call throws.
     */
    public void initSDK(Context context) {
        initialized.set(true);
        Logger.e("shareSDK", "init " + context);

        ShareSDK.initSDK(context);
        // 5 * 1000 evaluates to 5000, used for both the read and the connect timeout.
        ShareSDK.setReadTimeout(5 * 1000);
        ShareSDK.setConnTimeout(5 * 1000);
    }

    public void share(Context context, ShareRequest request, final ShareContentCustomizeCallback callback) {
        // Passes no action listener, so the panel gets a null custom action callback.
        showShare(context, request, callback, null);
    }

    public void shareWithCustomLogos(Context context, ShareRequest request, final ShareContentCustomizeCallback callback,
                                     View.OnClickListener share66Listener, View.OnClickListener clipboardListener) {
        this.share66Listener = share66Listener;
        this.clipboardListener = clipboardListener;
        // This listener only logs, so completion, error or cancel is not reported back to the
        // caller.
        showShare(context, request, callback, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
                Logger.e("shareSDK", "onComplete platform.name:%s, i:%d", platform.getName(), i);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Logger.i("shareSDK", "onError platform.name:%s, i:%d, error:%s", platform.getName(), i, throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Logger.i("shareSDK", "onCancel platform.name:%s, i:%d", platform.getName(), i);
            }
        });
    }

    /**
     * Creates an empty OnekeyShare only when no share has run yet; after showShare it returns that
     * call's configured instance.
     */
    public OnekeyShare getOneKeyShare() {
        if (oneKeyShare == null) {
            oneKeyShare = new OnekeyShare();
        }
        return oneKeyShare;
    }

    public void showShare(Context context, ShareRequest request, final ShareContentCustomizeCallback callback, PlatformActionListener customListener) {
        Logger.e("shareSDK", "showShare = " + request);

        try {
            // Initializes with the application context from BasicConfig, not the context argument.
            ShareSDKModel.getInstance().initSDK(BasicConfig.getInstance().getAppContext());
        } catch (Throwable t) {
            Logger.i("shareSDK", "ShareSDKModel init exception occurs, ex =" + t);
            if (BasicConfig.getInstance().getAppContext() != null) {
                Toast.makeText(BasicConfig.getInstance().getAppContext(), "分享初始化失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // A new instance each time, so no setting from an earlier request carries over.
        oneKeyShare = new OnekeyShare();

        oneKeyShare.setShareTab(request.tab);
        // 分享时Notification的图标和标题
        oneKeyShare.setNotification(request.notificationIcon, request.notificationTitle);

        // title标题
        oneKeyShare.setTitle(request.title);
        // titleUrl跳转链接
        oneKeyShare.setTitleUrl(request.titleUrl);
        // imagePath是图片的本地路径
        oneKeyShare.setImagePath(request.imagePath);
        // imageUrl是图片的网络路径
        oneKeyShare.setImageUrl(request.imageUrl);
        // request.notificationTitle serves both as the notification title above and as the site name below.
        oneKeyShare.setUrl(request.url);
        // filePath是待分享文件的本地路径
        oneKeyShare.setFilePath(request.filePath);
        // 分享跳过编辑视图
        oneKeyShare.setSilent(request.silent);
        // text是分享文本
        oneKeyShare.setText(request.text);
        // imageData是图片的数据
        oneKeyShare.setImageData(request.imageData);

        if (request.dialogMode) {
            oneKeyShare.setDialogMode();
        }

        oneKeyShare.setShowText(request.showText);

        oneKeyShare.setShareContentCustomizeCallback(callback);
        // site是分享此内容的网站名称
        oneKeyShare.setSite(request.notificationTitle);
        // Null when reached through share, since that path supplies no listener.
        oneKeyShare.setCustomActionCallback(customListener);

        // A platform is preset only when the request names one.
        if (request.platform != null) {
            oneKeyShare.setPlatform(request.platform.getPlatformName());
        }
        // Sina Weibo is hidden from the panel on every share, whatever the request asks for.
        oneKeyShare.addHiddenPlatform(SinaWeibo.NAME);

        if (clipboardListener != null) {
            // Logo resources come from the context argument, while the panel is shown with
            // request.context. The clipboard logo is added before the share66 logo.
            Drawable clipBoard = context.getResources().getDrawable(R.drawable.logo_copy_btn);
            String clipBoardStr = context.getResources().getString(R.string.to_clipboard);
            oneKeyShare.setCustomerLogo(clipBoard, clipBoardStr, clipboardListener);
        }
        if (share66Listener != null) {
            Drawable share66Logo = context.getResources().getDrawable(R.drawable.logo_share66_btn);
            String share66 = context.getResources().getString(R.string.to_share66);
            oneKeyShare.setCustomerLogo(share66Logo, share66, share66Listener);
        }
        // 启动分享GUI
        oneKeyShare.show(request.context);
    }


    public void authorize(final Context ctx, SharePlatform sharePlatform, final PlatformActionListener platformActionListener) {
        try {
            ShareSDKModel.getInstance().initSDK(BasicConfig.getInstance().getAppContext());
        } catch (Throwable t) {
            Logger.i("shareSDK", "ShareSDKModel init exception occurs, ex =" + t);
            if (BasicConfig.getInstance().getAppContext() != null) {
                Toast.makeText(BasicConfig.getInstance().getAppContext(), "绑定授权初始化失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Looks the platform up by name alone, while getUserInfo also passes a context.
        Platform platform = ShareSDK.getPlatform(sharePlatform.getPlatformName());
        if (platform == null) {
            Logger.i("shareSDK", "Authorize get platform null. ~ " + sharePlatform);
            return;
        }

        // For Sina Weibo, any valid stored account is removed and the SDK is told to remove
        // cookies on authorize before authorization starts.
        if (platform instanceof SinaWeibo) {
            if (platform.isValid()) {
                platform.removeAccount();
            }
            ShareSDK.removeCookieOnAuthorize(true);
        }

        // The listener is set before authorize, so results from that call reach the caller.
        platform.setPlatformActionListener(platformActionListener);
        platform.authorize();
    }


    public void getUserInfo(final Context ctx, SharePlatform sharePlatform, final PlatformActionListener platformActionListener) {
        try {
            ShareSDKModel.getInstance().initSDK(BasicConfig.getInstance().getAppContext());
        } catch (Throwable t) {
            Logger.i("shareSDK", "ShareSDKModel init exception occurs, ex =" + t);
            if (BasicConfig.getInstance().getAppContext() != null) {
                Toast.makeText(BasicConfig.getInstance().getAppContext(), "绑定用户资料初始化失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // An unknown name yields null here; the request is then logged and dropped without calling
        // the listener.
        Platform platform = ShareSDK.getPlatform(ctx, sharePlatform.getPlatformName());
        if (platform == null) {
            Logger.i("shareSDK", "GetUserInfo get platform null. ~ " + sharePlatform);
            return;
        }
        platform.setPlatformActionListener(platformActionListener);
        // The profile arrives through the listener set on the line before.
        platform.showUser(null);
    }

}
