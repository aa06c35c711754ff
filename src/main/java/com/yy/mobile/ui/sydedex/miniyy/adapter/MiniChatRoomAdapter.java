package com.yy.mobile.ui.sydedex.miniyy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.util.FP;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.ImGroupMsgInfo;
import app.im.chat2.ImUserInfoRecord;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;

public class MiniChatRoomAdapter extends MiniBaseChatAdapter<ImGroupMsgInfo> {

    public interface OnAtChangedListener {
        // @发言的列表变化，传入最近的那一条要被@的消息
        void onChanged(ImGroupMsgInfo info);
    }

    private OnAtChangedListener mListener;

    public MiniChatRoomAdapter(Context context, OnAtChangedListener mListener) {
        super(context);
        this.mListener = mListener;
    }

    private List<ImGroupMsgInfo> unreadAtList;

    public void setAtList(List<ImGroupMsgInfo> data) {
        if (!FP.empty(data)) {
            unreadAtList = new ArrayList<ImGroupMsgInfo>(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        checkAtMsg(position);
        return v;
    }

    private void checkAtMsg(int position) {
        if (this.mListener != null) {
            if (!FP.empty(unreadAtList)) {
                List<ImGroupMsgInfo> list = getData();
                if (!FP.empty(list) && list.size() >= position) {
                    ImGroupMsgInfo info = list.get(position);
                    if (info != null) {
                        for (ImGroupMsgInfo newest : unreadAtList) {
                            if (newest != null && newest.getSeqId() == info.getSeqId()) {
                                unreadAtList.remove(info);
                                break;
                            }
                        }
                        if (unreadAtList.size() > 0) {
                            getPortrait(unreadAtList.get(0));
                            this.mListener.onChanged(unreadAtList.get(0));
                        } else {
                            this.mListener.onChanged(null);
                        }
                    }
                }
            }

        }
    }

    private void getPortrait(ImGroupMsgInfo info) {
        if (info != null && TextUtils.isEmpty(info.senderIcon)) {
            IImFriendCore iImFriendCore = CoreManager.getCore(IImFriendCore.class);
            ImUserInfoRecord userInfo = iImFriendCore.getUserInfo(info.sendUid);
            if (userInfo != null) {
                info.senderIcon = FaceHelper.resolveFaceUrl(userInfo.headPhotoUrl, userInfo.headPhotoIndex);
            }
        }
    }

}
