package com.garvato.business.sydedex.channel;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;

/**
 * A channel member as the admin list, user-score and channel-user requests return it: the values
 * come as strings from the JSON (sex "1" is male), totalScore as a number.
 */
@DontProguardClass
public class MobileChannelAdminInfo {
    public String uid;
    public String nick;
    public String role;
    public String sex;
    public String iconUrl;
    public String iconIndex;
    public String joinTime;
    public String jifen;
    public String topSid;
    public long totalScore;

    public int getRole() {
        return StringUtils.safeParseInt(role);
    }

    public boolean isMale() {
        return "1".equals(sex);
    }

    @Override
    public String toString() {
        return "MobileChannelAdminInfo{" +
                "uid='" + uid + '\'' +
                ", nick='" + nick + '\'' +
                ", role='" + role + '\'' +
                ", sex='" + sex + '\'' +
                ", topSid='" + topSid + '\'' +
                ", totalScore=" + totalScore +
                '}';
    }
}
