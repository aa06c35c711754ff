/*
 * Row telling the user they have joined a group chat room. It uses the group-style face and falls
 * back to a join notice containing senderGid when the message is empty. It shows reserve3 as the
 * extra title and returns a null action title. Clicking the row opens the room only while the user
 * is still a member.
 */
package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.garvato.business.chatroom.ChatRoomStore;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * Description : 进入频道
 */
public class InChatRoomSystemMsg extends AbsSystemMsg {

    public InChatRoomSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        super(systemInfo, activity);
    }

    @Override
    public void showLogo(ImageView view) {
        FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.GroupFace, view, R.drawable.default_portrait);
    }

    @Override
    public CharSequence getSecondaryTitle() {
        CharSequence title = super.getSecondaryTitle();
        // For example, an empty message with senderGid 123 yields the fixed notice with 123
        // appended.
        return TextUtils.isEmpty(title) ? ("你成功加入了YY群" + systemInfo.senderGid) : title;
    }

    @Override
    public String getActionTitle() {
        return null;
    }

    @Override
    public String getExtTitle() {
        return systemInfo.reserve3;
    }

    @Override
    public void onLongClick(Context context) {
    }

    @Override
    public void onClick(Activity activity) {
        // 判断是否已经在群里，否则提示 并且不能进入
        if (ChatRoomStore.INSTANCE.isMyChatRoom(systemInfo.senderGid)) {
            // Membership is checked at click time, and the group id fills both id arguments. A
            // non-member only gets a toast and stays on the current screen.
            NavigationUtils.toChatRoomActivity(mActivity, systemInfo.senderGid, systemInfo.senderGid, null);
        } else {
            SingleToastUtil.showToast(mActivity, "你已不是该YY群成员");
        }
    }

    @Override
    public void onClickUser() {

    }

    @Override
    public void onClickAction() {
    }
}
