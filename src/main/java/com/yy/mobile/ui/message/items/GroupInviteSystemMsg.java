/*
 * Row for an invitation to join a group. It shows the sender's face as the logo and the sender
 * name as the primary title, and falls back to a fixed invitation prompt when the message is
 * empty. Clicking the row opens the sender's profile, and clicking the user does nothing. The
 * action button forwards the invite's data to IImGroupCore.
 */
package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.SysMessageInfo;
import app.core.CoreLocator;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 群邀请加入类别的系统消息
 */
public class GroupInviteSystemMsg extends AbsSystemMsg {

    public GroupInviteSystemMsg(SysMessageInfo systemInfo, Activity activity) {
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
        return TextUtils.isEmpty(title) ? "对方邀请你加群" : title;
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
        NavigationUtils.toUserInfo(mActivity, systemInfo.senderUid);
    }

    @Override
    public void onClickUser() {

    }

    /**
     * Passes the senderGid, senderFid, senderUid, inviteAddGroupCheckSum and inviteAddGroupType
     * fields straight from the record, in that order, to modifyGroupInfo.
     */
    @Override
    public void onClickAction() {
        // TODO 检查是否已经处理过
        CoreLocator.getCore(IImGroupCore.class).modifyGroupInfo(systemInfo.senderGid, systemInfo.senderFid,
                systemInfo.senderUid, systemInfo.inviteAddGroupCheckSum, systemInfo.inviteAddGroupType);
    }
}
