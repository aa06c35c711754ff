/*
 * Serializable API record for a channel whose topSid and role arrive as strings. getTopSid and
 * getRole convert them, returning 0 for null or empty text and otherwise deferring to StringUtils
 * parsing.
 */
package com.garvato.business.sydedex.api;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

import java.io.Serializable;

@DontProguardClass
public class MobileGameApiInfo implements Serializable {
    public String topSid;
    public String role;
    public int onlineUserNum;
    public String channelLogo;
    public String channelName;
    public String channelId;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getOnlineUserNum() {
        return onlineUserNum;
    }

    /**
     * The emptiness check runs first, so a null or "" role yields 0 without calling safeParseInt.
     */
    public int getRole() {
        if (TextUtils.isEmpty(role)) {
            return 0;
        }
        return StringUtils.safeParseInt(role);
    }

    public long getTopSid() {
        if (TextUtils.isEmpty(topSid)) {
            return 0;
        }
        return StringUtils.safeParseLong(topSid);
    }
}
