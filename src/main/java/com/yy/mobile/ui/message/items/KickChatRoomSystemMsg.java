/*
 * Row reporting a removal from a group chat room. Whether the sender uid is the logged-in user
 * decides both the logo type and the fallback text. The user's own removal gets a group-style face
 * and a first-person notice. Anyone else gets a friend-style face and a notice built from
 * senderName. The action title is null, reserve3 is the extra text, and clicking the row opens the
 * room only while the user is still a member.
 */
package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.garvato.business.chatroom.ChatRoomStore;
import com.garvato.business.im.SysMessageInfo;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 被踢出YY群的消息类型<br>
 */
public class KickChatRoomSystemMsg extends AbsSystemMsg {

    public KickChatRoomSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        super(systemInfo, activity);
    }

    @Override
    public void showLogo(ImageView view) {
        // isMe is asked on every bind, so the face type follows whichever account is logged in at
        // that moment.
        if (CoreManager.getAuthCore().isMe(systemInfo.senderUid)) {
            FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.GroupFace, view, R.drawable.default_portrait);
        } else {
            FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.FriendFace, view, R.drawable.default_portrait);
        }
    }

    @Override
    public CharSequence getSecondaryTitle() {
        // Replaces the base title instead of wrapping it, so the base class's color is not used
        // and the fallback is chosen before styling.
        String secondaryTitle = systemInfo.msgText;
        if (TextUtils.isEmpty(secondaryTitle)) {
            if (CoreManager.getAuthCore().isMe(systemInfo.senderUid)) {
                secondaryTitle = "你被踢出了群";
            } else {
                secondaryTitle = systemInfo.senderName + "被管理员踢出了群";
            }
        }
        SpannableString styledTitle = new SpannableString(secondaryTitle);
        // The whole title, message or fallback, gets one fixed color, which is parsed again on
        // every call.
        styledTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#FC4255")), 0, secondaryTitle.length(), 0);
        return styledTitle;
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
        // Uses the same membership check as the joined-room row. The group id fills both id
        // arguments, and a non-member gets a toast instead of navigation.
        if (ChatRoomStore.INSTANCE.isMyChatRoom(systemInfo.senderGid)) {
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

    @Override
    public String getActionTitle() {
        return null;
    }

}
