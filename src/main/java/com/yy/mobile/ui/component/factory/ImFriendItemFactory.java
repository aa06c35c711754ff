/*
 * Turns one IM contact into a list entry item, handling friends and groups and returning null for
 * anything else, including a null contact.
 */
package com.yy.mobile.ui.component.factory;

import com.yy.mobile.ui.component.BaseEntryItem;
import com.yy.mobile.ui.component.MemberEntryItem;
import com.yy.mobile.util.FP;
import com.garvato.business.im.ImContact;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.ImGroupInfo;

/**
 * 生成聊天和联系人的item
 * <p/>
 * Data: ImGroupInfo ImFriendInfo
 */
public class ImFriendItemFactory implements IEntryItemFactory {
    private ImContact mData;

    public ImFriendItemFactory(ImContact mData) {
        this.mData = mData;
    }

    @Override
    public BaseEntryItem getEntryItem() {
        if (mData != null) {
            if (mData instanceof ImFriendInfo) {
                ImFriendInfo friendInfo = (ImFriendInfo) mData;
                // The fourth argument marks the kind of entry: 0 for a friend here and 1 for a
                // group below.
                return new MemberEntryItem(friendInfo.id, friendInfo.nickName, friendInfo.headPhotoUrl, 0, friendInfo.imId, friendInfo.headPhotoIndex);
            } else if (mData instanceof ImGroupInfo) {
                ImGroupInfo groupInfo = (ImGroupInfo) mData;
                // A group whose name FP.empty reports as empty gives null, so it produces no entry
                // item.
                return FP.empty(groupInfo.groupName) ? null : new MemberEntryItem(groupInfo.groupId, groupInfo.groupName, groupInfo.logoUrl, 1,groupInfo.aliasId, groupInfo.folderId,groupInfo.logoIndex);
            }
        }
        return null;
    }
}
