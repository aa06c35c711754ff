/*
 * Chat-room message list adapter that tracks unread messages mentioning the user and handles taps
 * on new-member welcome items. Each row render checks whether the row is a pending mention. A
 * shown mention is dropped from the pending list, and the listener then hears which mention comes
 * first now, or null when none remain. A welcome tap reports a statistic, then creates and appends
 * a welcome message. The per-item click count lives in the message's reverse1 field and is
 * persisted through the group message core.
 */
package com.yy.mobile.ui.im.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomAdapter extends BaseChatAdapter<ImGroupMsgInfo> {

    /**
     * Copy of the pending mention messages; entries are removed as their rows get rendered, and it
     * stays null until setAtList receives a non-empty list.
     */
    private List<ImGroupMsgInfo> unreadAtList;
    private OnAtChangedListener mListener;

    public ChatRoomAdapter(Context context, OnAtChangedListener listener) {
        super(context);
        mListener = listener;
    }

    public void setAtList(List<ImGroupMsgInfo> msgList){
        // A null or empty list is ignored, so earlier pending mentions are kept rather than
        // cleared.
        if(FP.empty(msgList)) return;
        unreadAtList = new ArrayList<>(msgList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Runs after the row view is built, so every bind, including scrolling back, rechecks the
        // pending mentions.
        checkAtMsg(position);
        return view;
    }

    private void checkAtMsg(int position) {
        if(mListener == null || FP.empty(unreadAtList)) return;
        List<ImGroupMsgInfo> currentList = getData();
        if(FP.empty(currentList) || currentList.size() <= position) return;
        ImGroupMsgInfo currentItem = currentList.get(position);
        if(currentItem == null) return;
        for(ImGroupMsgInfo item : unreadAtList){
            if(item == null) continue;
            // Matched by seqId; the break right after remove stops the for-each before its
            // iterator sees the changed list, which would otherwise throw
            // ConcurrentModificationException.
            if(item.getSeqId() == currentItem.getSeqId()) {
                unreadAtList.remove(currentItem);
                break;
            }
        }
        // The listener is called for every checked row, even when nothing was removed, with the
        // first remaining mention after its sender icon is filled in.
        if(unreadAtList.size() > 0) {
            getPortrait(unreadAtList.get(0));
            mListener.onChanged(unreadAtList.get(0));
        } else {
            mListener.onChanged(null);
        }
    }

    private void getPortrait(ImGroupMsgInfo msgInfo){
        if(msgInfo == null) return;
        // Only a missing icon is filled, from the friend core's user record; the message object
        // itself is changed, so the listener sees the URL.
        if(TextUtils.isEmpty(msgInfo.senderIcon)){
            ImUserInfoRecord baseUser = CoreManager.getService(IImFriendCore.class).getUserInfo(msgInfo.sendUid);
            if (baseUser != null) {
              msgInfo.senderIcon =  baseUser.getHeadPhotoUrl();
            }
        }
    }

    @Override
    public void onClickWelcome(ImGroupMsgInfo msgInfo, String name) {
        if(FP.empty(name) || msgInfo == null) {
            MLog.info("ChatRoomWelcome", "new member item click error name: %s",name);
            return;
        }
        // report点击行为
        CoreManager.getService(StatisticReporter.class).reportWelcomeClick(String.valueOf(CoreManager.getService(ISydeDexCore.class).getCurrentChannelInfo().topSid), String.valueOf(msgInfo.groupId));
        // reverse1 holds the click count as text and clicks go through while it is below 2: 0
        // becomes 1, 1 becomes 2, and a third click stops here. The statistic above is reported
        // before this check, so capped clicks are still counted.
        int clcikCount = StringUtils.safeParseInt(msgInfo.reverse1);
        if(clcikCount >= 2) return;
        String content = String.format(CoreManager.getService(GroupMemberService.class).getWelcomeFormat(), name);
        ImGroupMsgInfo addMsg = CoreManager.getService(ImGroupMsgCore.class).createGroupMsg(msgInfo.groupId, msgInfo.folderId, content, name);
        // The count is raised and the message appended only when the created message's sendType is
        // 34.
        if(addMsg.sendType == 34){
            addWelcomeClick(msgInfo, clcikCount+1);
            addData(addMsg);
        }
    }

    private void addWelcomeClick(ImGroupMsgInfo msgInfo, int addClick){
        // Writes the new count to storage and then to the in-memory message, so the next click on
        // the same item reads the raised count without a reload.
        CoreManager.getService(ImGroupMsgCore.class).updateReverse1(msgInfo.groupId, msgInfo.folderId, msgInfo.id, String.valueOf(addClick));
        msgInfo.reverse1 = String.valueOf(addClick);
    }


    public interface OnAtChangedListener{
         void onChanged(ImGroupMsgInfo item);
    }
}
