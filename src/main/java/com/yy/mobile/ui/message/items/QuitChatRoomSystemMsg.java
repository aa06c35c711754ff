package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 退出YY群的消息类型: the notice that a member left a group (or that I left it); it has no action
 * and a tap opens nothing, as the group is no longer mine.
 */
public class QuitChatRoomSystemMsg extends AbsSystemMsg {

    public QuitChatRoomSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        super(systemInfo, activity);
    }

    @Override
    public void showLogo(ImageView view) {
        FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.GroupFace, view, R.drawable.default_portrait);
    }

    @Override
    public CharSequence getSecondaryTitle() {
        CharSequence title = super.getSecondaryTitle();
        return TextUtils.isEmpty(title) ? (systemInfo.senderName + "退出了YY群" + systemInfo.senderGid) : title;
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
    public void onClick(Activity activity) {
    }

    @Override
    public void onClickUser() {
    }

    @Override
    public void onClickAction() {
    }
}
