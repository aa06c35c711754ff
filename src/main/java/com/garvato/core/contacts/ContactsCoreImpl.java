package com.garvato.core.contacts;

import com.garvato.business.contacts.ContactsCore;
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
 * core (SociatyCoreApi.querySociatyList), so none are given here. Also the contacts tab's
 * ContactsCore, which answers through com.garvato.business.contacts.IContactsClient.
 */
public class ContactsCoreImpl extends BaseCoreClient implements IContactsCore, ContactsCore {

    @Override
    public void requestContacts(boolean refresh) {
        notifyClients(IContactsClient.class, "onGetContacts", friends(), new ArrayList<SociatyInfo>());
    }

    @Override
    public void getContactsData(Object conf) {
        notifyClients(com.garvato.business.contacts.IContactsClient.class, "onGetContactsData", conf, friends());
    }

    @Override
    public void loadContactsData(boolean refresh) {
        notifyClients(com.garvato.business.contacts.IContactsClient.class, "onGetContacts", friends());
    }

    private List<ImFriendInfo> friends() {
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
        return friends;
    }
}
