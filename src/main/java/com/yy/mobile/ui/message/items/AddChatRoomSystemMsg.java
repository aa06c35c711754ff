/*
 * Row for a request to join a group chat room. It shows the sender's face as the logo and falls
 * back to a fixed join prompt when the message or reserve3 is empty. Clicking the row or the user
 * opens the sender's profile. The action button accepts the request through GroupMemberService,
 * using the group and sender ids.
 */
package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.im.SysMessageInfo;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 入群申请的系统消息
 */
public class AddChatRoomSystemMsg extends AbsSystemMsg {

    public AddChatRoomSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        super(systemInfo, activity);
    }

    @Override
    public void showLogo(ImageView view) {
        FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.FriendFace, view, R.drawable.default_portrait);
    }

    @Override
    public CharSequence getSecondaryTitle() {
        CharSequence title = super.getSecondaryTitle();
        // The base class returns an empty span for both null and empty msgText, and isEmpty
        // catches both, so either case shows the prompt.
        return TextUtils.isEmpty(title) ? "对方请求加入YY群" : title;
    }

    @Override
    public String getExtTitle() {
        String title = systemInfo.reserve3;
        return TextUtils.isEmpty(title) ? "对方请求加入YY群" : title;
    }

    @Override
    public void onLongClick(Context context) {
    }

    @Override
    public void onClick(Activity activity) {
        // Navigates from the Activity given at construction; the activity argument is unused.
        NavigationUtils.toUserInfo(mActivity, systemInfo.senderUid);
    }

    @Override
    public void onClickUser() {
        NavigationUtils.toUserInfo(mActivity, systemInfo.senderUid);
    }

    @Override
    public void onClickAction() {
        // 同意操作
        // TODO 检查是否已经处理过
        CoreManager.getCore(GroupMemberService.class).acceptJoinRequest(systemInfo.senderGid, systemInfo.senderUid);
    }
}
