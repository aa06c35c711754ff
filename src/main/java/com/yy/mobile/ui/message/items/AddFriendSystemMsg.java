/*
 * Row for a friend request. Clicking the row opens a personal chat when the sender is already a
 * friend, and the profile otherwise. Clicking the user always opens the profile. The action button
 * accepts the request through IImFriendCore. The secondary title falls back to a fixed request
 * prompt, and there is no extra title.
 */
package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.SysMessageInfo;
import app.core.CoreLocator;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 好友请求类别的系统消息
 */
public class AddFriendSystemMsg extends AbsSystemMsg {

    public AddFriendSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        super(systemInfo, activity);
    }

    @Override
    public void showLogo(ImageView view) {
        FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.FriendFace, view, R.drawable.default_portrait);
    }

    @Override
    public String getPrimaryTitle() {
        return systemInfo.senderName;
    }

    @Override
    public CharSequence getSecondaryTitle() {
        CharSequence title = super.getSecondaryTitle();
        return TextUtils.isEmpty(title) ? "对方请求添加你为好友" : title;
    }

    @Override
    public String getExtTitle() {
        return null;
    }

    @Override
    public void onLongClick(Context context) {
    }

    @Override
    public void onClick(Activity activity) {
        // Friendship is checked at click time, so a request that was accepted earlier leads
        // straight to the chat.
        if (CoreLocator.getCore(IImFriendCore.class).isMyFriend(systemInfo.senderUid)) {
            NavigationUtils.toPersonalChat(mActivity, systemInfo.senderUid);
        } else {
            NavigationUtils.toUserInfo(mActivity, systemInfo.senderUid);
        }
    }

    @Override
    public void onClickUser() {
        NavigationUtils.toUserInfo(mActivity, systemInfo.senderUid);
    }

    /**
     * Passes, in order, the sender uid, the constant 1, an empty string, the original request
     * text, another empty string and the Accept operator.
     */
    @Override
    public void onClickAction() {
        // 同意操作
        // TODO 检查是否已经处理过消息
        CoreLocator.getCore(IImFriendCore.class).replyAddMeRequest(systemInfo.senderUid, 1, "", systemInfo.msgText, "",
                IImFriendCore.AddMeReqOperator.Accept);
    }
}
