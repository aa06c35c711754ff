/*
 * Row for a group join request. It shows the sender's face and falls back to a fixed join prompt
 * when the message text is empty. Clicking the row opens the sender's profile, and clicking the
 * user does nothing. The action button calls leaveFolder on IImGroupCore with the sender's group
 * id and uid.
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

public class AddGroupSystemMsg extends AbsSystemMsg {

    public AddGroupSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        super(systemInfo, activity);
    }

    @Override
    public void showLogo(ImageView view) {
        FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.FriendFace, view, R.drawable.default_portrait);
    }

    @Override
    public CharSequence getSecondaryTitle() {
        CharSequence title = super.getSecondaryTitle();
        // A null or empty msgText reaches this check as an empty span, so both cases get the
        // prompt.
        return TextUtils.isEmpty(title) ? "对方请求加入群" : title;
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

    @Override
    public void onClickAction() {
        CoreLocator.getCore(IImGroupCore.class).leaveFolder(systemInfo.senderGid, systemInfo.senderUid);
    }
}
