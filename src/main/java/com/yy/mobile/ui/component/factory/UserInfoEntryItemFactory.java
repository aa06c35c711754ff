/*
 * Turns a user profile into an entry item, or null when no profile was given.
 */
package com.yy.mobile.ui.component.factory;

import com.yy.mobile.ui.component.BaseEntryItem;
import com.yy.mobile.ui.component.MemberEntryItem;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 生成用户信息的item
 */
public class UserInfoEntryItemFactory implements IEntryItemFactory {

    private UserInfo userInfo;

    public UserInfoEntryItemFactory(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public BaseEntryItem getEntryItem() {
        MemberEntryItem memberEntryItem = null;
        if (null != userInfo) {
            // The avatar address is resolved by FaceHelper from the 100x100 icon URL and the icon
            // index.
            String thumMobile = FaceHelper.resolveFaceUrl(userInfo.iconUrl_100_100, userInfo.iconIndex);
            memberEntryItem = new MemberEntryItem(userInfo.userId, userInfo.nickName, thumMobile, userInfo.yyId);
        }
        return memberEntryItem;
    }
}
