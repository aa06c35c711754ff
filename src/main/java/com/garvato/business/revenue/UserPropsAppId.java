package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * One app's group of a user's props, as the turnover service sends them: the app id and its props.
 */
@DontProguardClass
public class UserPropsAppId {
    /** The app id of this app's props (the same 27 as BaseRevenueProtocol.APPID). */
    public static final int SYDEDEX_APP_ID = 27;

    public int appId;
    public List<PropsItem> userPropsList;

    public UserPropsAppId(int appId, List<PropsItem> userPropsList) {
        this.appId = appId;
        this.userPropsList = userPropsList;
    }

    public boolean isSydeDex() {
        return appId == SYDEDEX_APP_ID;
    }

    @Override
    public String toString() {
        return "UserPropsAppId{appId=" + appId + ", userPropsList=" + userPropsList + '}';
    }
}
