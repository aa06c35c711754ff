/*
 * Adapts one friend record to the contact item interface, giving its uid, nickname and face image,
 * with a fallback for each when the friend is null.
 */
package com.yy.mobile.ui.contacts.items;

import android.widget.ImageView;

import com.garvato.business.im.ImFriendInfo;
import com.garvato.common.view.facehelper.FaceHelper;
import com.ixnofen.R;

public class MemberItemData implements IContactsItemData {

    public MemberItemData(ImFriendInfo friend) {
        mFriend = friend;
    }

    public long getMemberUid() {
        // Returns 0 when no friend is held.
        return mFriend != null ? mFriend.id : 0;
    }
    @Override
    public String getTitle() {
        return mFriend != null ? mFriend.nickName : "";
    }

    @Override
    public void showLogo(ImageView LogoView) {
        // Does nothing if the friend or the view is null. Otherwise it loads the friend's head
        // photo into the view, passing the default portrait drawable.
        if (mFriend != null && LogoView != null) FaceHelper.loadFace(mFriend.headPhotoUrl, mFriend.headPhotoIndex, FaceHelper.FaceType.FriendFace, LogoView, R.drawable.icon_default_portrait_online);
    }

    private ImFriendInfo mFriend;
}
