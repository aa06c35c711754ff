// Stand-in for MobTech ShareSDK (vendor repository only): only the members this app calls; a sharing and sign-in service, so every action reports that it is unavailable.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Changes the share content for the chosen platform; false keeps the share going (the app's copy returns a boolean). */
public interface ShareContentCustomizeCallback {
    boolean onShare(Platform platform, Platform.ShareParams paramsToShare);
}
