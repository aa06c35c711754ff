/*
 * Response for cmd 2001, carrying user props grouped per UserPropsAppId and a list of
 * RevenueAccount entries. getPackageList picks one group's PropsItem list, and toString renders
 * the whole object as JSON.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;

import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 源文件名称：ToInfoResponse.java
 */
@DontProguardClass
public class ToInfoResponse extends BaseRevenueResponse {

    public final static int CMD = 2001;
    public List<UserPropsAppId> userPropsList;

    /**
     * Final: set once in a constructor, unlike userPropsList, which can be replaced.
     */
    public final List<RevenueAccount> accountList;

    public ToInfoResponse(int result,
                          List<UserPropsAppId> userPropsList,
                          List<RevenueAccount> accountList
    ) {
        super(CMD, result);
        this.userPropsList = userPropsList;
        this.accountList = accountList;
    }

    /**
     * Both lists are null here, so getPackageList returns an empty list.
     */
    public ToInfoResponse(int result) {
        super(CMD, result);
        accountList = null;
        userPropsList = null;
    }

    /**
     * 返回第一个游戏语音的道具列表
     */
    public List<PropsItem> getPackageList() {
        // When FP.empty holds, an immutable empty list is returned instead of null.
        if (FP.empty(userPropsList)) {
            return Collections.emptyList();
        }

        // Picks the first non-null entry whose isSydeDex is true and hands back that entry's own
        // list, not a copy. Otherwise returns an immutable empty list.
        for (UserPropsAppId appId : userPropsList) {
            if (appId != null) {
                if (appId.isSydeDex()) {
                    return appId.userPropsList;
                }
            }
        }
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return JsonParser.toJson(this);
    }
}
