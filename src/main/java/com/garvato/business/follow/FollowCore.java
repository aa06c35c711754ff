package com.garvato.business.follow;

import android.text.TextUtils;

import app.core.CoreBase;
import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import com.garvato.business.im.IImFriendCore;

/**
 * The follow lists' helpers of the old layer: the name a followed user is shown under.
 */
public class FollowCore extends CoreBase {

    /**
     * The remark the user gave this friend, else the user's own nick. Only cached friends are
     * looked at; nothing is requested.
     */
    public String getDisplayNick(long uid, String nick) {
        IImFriendCore friendCore = CoreManager.getCore(IImFriendCore.class);
        if (friendCore != null && friendCore.isMyFriend(uid)) {
            ImUserInfoRecord record = friendCore.getUserInfo(uid, false);
            if (record != null && !TextUtils.isEmpty(record.reserve1)) {
                return record.reserve1;
            }
        }
        return nick;
    }
}
