/*
 * Row for a generic system message whose secondary title is msgText, styled by the base class,
 * with no fallback and no extra title. Only the row click does anything: it opens the sender's
 * profile from the Activity given at construction. The user click and the action button do
 * nothing.
 */
package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * 通用类别的系统消息,直接显示text
 */
public class CommonSystemMsg extends AbsSystemMsg {

    public CommonSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        super(systemInfo, activity);
    }

    @Override
    public void showLogo(ImageView view) {
        FaceHelper.loadFace(systemInfo.senderPhotoUrl, 0, FaceHelper.FaceType.FriendFace, view, R.drawable.default_portrait);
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
    }
}
