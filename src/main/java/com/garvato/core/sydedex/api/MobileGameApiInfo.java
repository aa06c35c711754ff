/*
 * Serializable channel entry whose role and topSid are stored as strings, with getters that turn
 * them into numbers. The MobileGameInfo constructor copies its fields from this class through
 * these getters.
 */
package com.garvato.core.sydedex.api;

import android.text.TextUtils;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.ParseUtils;

import java.io.Serializable;

@DontProguardClass
public class MobileGameApiInfo implements Serializable {
    private String role;
    private String channelLogo;
    private String channelId;
    private String channelName;
    private int onlineUserNum;
    private String topSid;

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getOnlineUserNum() {
        return onlineUserNum;
    }

    /**
     * A null or empty role string yields 0 without calling ParseUtils; any other string goes to
     * ParseUtils.parseInt.
     */
    public int getRole() {
        return TextUtils.isEmpty(role) ? 0 : ParseUtils.parseInt(role);
    }

    public long getTopSid() {
        return TextUtils.isEmpty(topSid) ? 0 : ParseUtils.parseLong(topSid);
    }
}
