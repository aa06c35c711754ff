// Stand-in for MobTech ShareSDK (vendor repository only): only the members this app calls; a sharing and sign-in service, so every action reports that it is unavailable.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * The one-call share: collects the content, then show() shares it to the chosen platform. With no
 * platform chosen there is no chooser dialog here, so nothing is shared.
 */
public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private final List<String> hiddenPlatforms = new ArrayList<>();
    private final List<CustomerLogo> customerLogos = new ArrayList<>();
    private String platform;
    private boolean silent;
    private boolean dialogMode;
    private boolean showText;
    private Enum<?> shareTab;
    private int notificationIcon;
    private String notificationTitle;
    private String site;
    private Bitmap imageData;
    private String filePath;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    /** A button of the share grid that the app adds. */
    public static class CustomerLogo {
        public final Drawable logo;
        public final String label;
        public final View.OnClickListener listener;

        CustomerLogo(Drawable logo, String label, View.OnClickListener listener) {
            this.logo = logo;
            this.label = label;
            this.listener = listener;
        }
    }

    public void setNotification(int icon, String title) {
        notificationIcon = icon;
        notificationTitle = title;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.setTitleUrl(titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImagePath(String imagePath) {
        params.setImagePath(imagePath);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDialogMode() {
        dialogMode = true;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
    }

    /** The tab of the app's share panel (its own enum). */
    public void setShareTab(Enum<?> shareTab) {
        this.shareTab = shareTab;
    }

    public void addHiddenPlatform(String platform) {
        hiddenPlatforms.add(platform);
    }

    public void setCustomerLogo(Drawable logo, String label, View.OnClickListener listener) {
        customerLogos.add(new CustomerLogo(logo, label, listener));
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void setCustomActionCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public HashMap<String, Object> getParams() {
        return params.toMap();
    }

    public void show(Context context) {
        if (platform == null || hiddenPlatforms.contains(platform)) {
            return;
        }
        Platform target = ShareSDK.getPlatform(context, platform);
        if (target == null) {
            return;
        }
        if (customizeCallback != null && customizeCallback.onShare(target, params)) {
            return;
        }
        PlatformActionListener previous = target.getPlatformActionListener();
        if (callback != null) {
            target.setPlatformActionListener(callback);
        }
        target.share(params);
        target.setPlatformActionListener(previous);
    }
}
