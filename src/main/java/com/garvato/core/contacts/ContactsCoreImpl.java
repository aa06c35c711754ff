package com.garvato.core.contacts;

import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.ImFriendInfo;
import app.im.chat2.ImUserInfoRecord;
import com.garvato.core.sociaty.SociatyInfo;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseCoreClient;
import app.core.CoreManager;

/**
 * The user's contacts, as the friend core holds the friends. The user's guilds come from the guild
 * core (SociatyCoreApi.querySociatyList), so none are given here.
 */
public class ContactsCoreImpl extends BaseCoreClient implements IContactsCore {

    @Override
    public void requestContacts(boolean refresh) {
        List<ImFriendInfo> friends = new ArrayList<>();
        List<ImUserInfoRecord> records = CoreManager.getCore(IImFriendCore.class).getFriendList();
        if (records != null) {
            for (ImUserInfoRecord record : records) {
                ImFriendInfo friend = new ImFriendInfo();
                friend.id = record.id;
                friend.nickName = record.nickName;
                friend.headPhotoIndex = record.headPhotoIndex;
                friend.headPhotoUrl = record.headPhotoUrl;
                friend.pinyin = StringUtils.toPinyin(record.nickName, "#");
                friends.add(friend);
            }
        }
        notifyClients(IContactsClient.class, "onGetContacts", friends, new ArrayList<SociatyInfo>());
    }
}
