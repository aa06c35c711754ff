// Stand-in for MobTech ShareSDK (vendor repository only): only the members this app calls; a sharing and sign-in service, so every action reports that it is unavailable.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

/** The entry: set up once, then ask for a platform by name. */
public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Context sContext;
    private static int readTimeout;
    private static int connTimeout;
    private static boolean removeCookieOnAuthorize;

    public static void initSDK(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void initSDK(Context context, String appKey) {
        initSDK(context);
    }

    public static void setReadTimeout(int timeout) {
        readTimeout = timeout;
    }

    public static void setConnTimeout(int timeout) {
        connTimeout = timeout;
    }

    public static void removeCookieOnAuthorize(boolean remove) {
        removeCookieOnAuthorize = remove;
    }

    /** The platform of that name (Wechat.NAME, QQ.NAME...), or null for an unknown name. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    public static Platform getPlatform(Context context, String name) {
        if (sContext == null && context != null) {
            initSDK(context);
        }
        return getPlatform(name);
    }
}
