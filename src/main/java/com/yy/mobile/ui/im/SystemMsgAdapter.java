/*
 * Lists system messages such as friend requests, group invites and join requests, showing each
 * with the sender's name, text, avatar and an accept control. Which avatar source and style is
 * used depends on the message type. The accept button or the accepted label is shown according to
 * the message status. A tap on the button sends the matching accept call to the friend or group
 * core. The list is held by reference and swapped by setData, and this adapter does not refresh
 * the view itself.
 */
package com.yy.mobile.ui.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.SysMessageInfo;
import app.im.chat2.ImUserInfoRecord;
import app.core.CoreLocator;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;

class SystemMsgAdapter extends BaseAdapter {


    private static final String TAG = "SystemMsgAdapter";

    public SystemMsgAdapter(Context context) {
    }

    /**
     * Starts empty, so getCount is 0 before setData is called.
     */
    private List<SysMessageInfo> mData = new ArrayList<SysMessageInfo>();

    public List<SysMessageInfo> getData() {
        return mData;
    }

    public void setData(List<SysMessageInfo> list) {
        // Keeps the caller's list without copying it; it must not be null, because getCount calls
        // size() on it.
        mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SysMessageInfo getItem(int position) {
        // An out-of-range position returns null instead of throwing, and getView then binds
        // nothing to the row.
        if(position < 0 || position >= mData.size())
            return null;
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with a message when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
            final SysMessageInfo itemData = getItem(position);
            // Rows are recycled and views are looked up on each bind; each branch below resets
            // text, visibility and listener, so a reused row does not keep the previous message's
            // state.
            if(convertView==null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message,parent, false);
            }
            TextView nickNameView = convertView.findViewById(R.id.nick_name);

            Button nOKBtn = convertView.findViewById(R.id.acceptBtn);
            Button nAgeeeTxt = convertView.findViewById(R.id.acceptTxt);
            TextView msgtxtView = convertView.findViewById(R.id.msg_txt);
            CircleImageView nHeadImg = convertView.findViewById(R.id.head);

        if(itemData!=null){

            if(nickNameView!=null){
                nickNameView.setText(itemData.senderName);
            }


            if(msgtxtView!=null){
                // reserve1 takes priority when non-empty; for example, reserve1 "" with msgText
                // "hi" shows "hi".
                if (TextUtils.isEmpty(itemData.reserve1)) {
                    msgtxtView.setText(itemData.msgText);
                }
                else {
                    msgtxtView.setText(itemData.reserve1);
                }
            }

            if (nHeadImg != null) {
                // AddFriend uses the friend face style with the message's photo URL;
                // AddReceiveGroup uses the same style with a fallback; every other type, AddGroup
                // included, uses the group face style.
                if (itemData.msgType == MessageType.AddFriend) {
                    FaceHelper.loadFace(itemData.senderPhotoUrl, 0,
                            FaceHelper.FaceType.FriendFace, nHeadImg, R.drawable.default_portrait);
                }
                else if(itemData.msgType == MessageType.AddReceiveGroup){
                    // With no photo URL in the message, the cached user record's head photo is
                    // tried; if that is missing too, the empty URL is passed with the default
                    // portrait.
                    if(FP.empty(itemData.senderPhotoUrl)){
                        ImUserInfoRecord baseUserInfo =CoreManager.getCore(IImFriendCore.class).getUserInfo(itemData.senderUid);
                        if(baseUserInfo!= null&&baseUserInfo.getHeadPhotoUrl()!=null){
                            FaceHelper.loadFace(baseUserInfo.getHeadPhotoUrl(), 0,
                                    FaceHelper.FaceType.FriendFace, nHeadImg, R.drawable.default_portrait);
                        } else {
                            FaceHelper.loadFace(itemData.senderPhotoUrl, 0,
                                    FaceHelper.FaceType.FriendFace, nHeadImg, R.drawable.default_portrait);
                        }
                    }else{
                        FaceHelper.loadFace(itemData.senderPhotoUrl, 0,
                                FaceHelper.FaceType.FriendFace, nHeadImg, R.drawable.default_portrait);
                    }
                }else{
                    FaceHelper.loadFace(itemData.senderPhotoUrl, 0,
                            FaceHelper.FaceType.GroupFace, nHeadImg, R.drawable.default_portrait);
                }

            }
            if (nOKBtn != null && nAgeeeTxt!=null) {
                // Only PASSED shows the accepted label; any other status shows the button.
                if(itemData.status == SysMessageInfo.SysMsgStatus.PASSED) {
                    nOKBtn.setVisibility(View.GONE);
                    nAgeeeTxt.setVisibility(View.VISIBLE);
                }else {
                    nOKBtn.setVisibility(View.VISIBLE);
                    nAgeeeTxt.setVisibility(View.GONE);
                }
                // Set again on every bind, so a recycled row's button acts on the message now
                // shown.
                nOKBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Types other than the three handled here do nothing on tap, and nothing
                        // here changes itemData.status, so the button stays until new data with
                        // PASSED is bound.
                        if(itemData.msgType == MessageType.AddFriend){
                            CoreLocator.getCore(IImFriendCore.class).replyAddMeRequest(itemData.senderUid, 1, "", itemData.msgText, "", IImFriendCore.AddMeReqOperator.Accept); // 接受好友
                        }else if(itemData.msgType == MessageType.AddGroup){
                           // The invite's checksum and type are passed on unchanged from the
                           // message.
                           CoreLocator.getCore(IImGroupCore.class).acceptGroupInvite(itemData.senderGid, itemData.senderFid, itemData.senderUid, itemData.inviteAddGroupCheckSum, itemData.inviteAddGroupType);
                        } else if(itemData.msgType == MessageType.AddReceiveGroup){
                            MLog.debug(TAG, "xy -- itemData.msgType==MessageType.AddReceiveGroup +"+itemData.senderUid + " itemData.senderFid "+itemData.senderFid + " itemData.senderGid "+itemData.senderGid);
                            CoreLocator.getCore(IImGroupCore.class).acceptJoinGroup(itemData.senderGid, itemData.senderUid); //同意加入群
                        }
                    }
                });
            }
        }
        return convertView;
    }
}
