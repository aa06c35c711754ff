/*
 * The contract for a chat settings screen. It exposes a Handler and receives results for adding a
 * friend, loading user info from either user type, checking and removing blacklist entries, and
 * the id and name text to display.
 */
package com.yy.mobile.ui.im;

import android.os.Handler;

import com.yy.mobile.ui.IActivityView;
import com.garvato.business.im.model.protocol.friendstate.BaseUserInfo;
import com.garvato.business.user.UserInfo;

public interface IMyChatSettingView extends IActivityView {

    public Handler getHandler();

    public void onAddFriendNotify(boolean isOk);

    public void initUserInfo(UserInfo userInfo);

    public void initUserInfo(BaseUserInfo userInfo);

    public void onIsInBlackListRes(boolean bl);

    public void onImDelBlackListBatchRes();

    public void setYyIdText(String yyid);

    public void setTvUserName(String userName, String yyId);

}
