/*
 * Drives the "my messages" list. The constructor asks for the friend list and registers the
 * presenter as a core client, so results come back as callbacks. reqMessage starts a full query.
 * Its reply, onQueryAllMineMessageList, requests info for unknown senders, filters the list and
 * refills mList for IMyMessageView. Each delete result triggers another query, so the view
 * refreshes after every delete. onDestroy removes the client registration.
 */
package com.yy.mobile.ui.im;

import app.im.chat2.ImUserInfoRecord;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.common.core.CoreError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyMessagePresenter {
    public static final String TAG = "MyMessagePresenter";
    public final IMyMessageView mMessageView;

    /**
     * The same list instance is handed to the view each time and is cleared and refilled in place.
     */
    public ArrayList<MyMessageInfo> mList = new ArrayList<>();

    public MyMessagePresenter(IMyMessageView messageView) {
        super();
        mMessageView = messageView;

        CoreManager.getCore(IImFriendCore.class).reqFriendListFromNet();
        CoreManager.addClient(this);
    }

    /**
     * Acts only on friend, say-hello, stranger and system messages; other types are ignored. It
     * deletes the whole one-to-one chat with the sender, then removes the list entry, and that
     * deletion's reply triggers a new query.
     */
    public void clearMessage(MyMessageInfo item) {
        MessageType type = item.msgType;
        if (type == MessageType.FriendMsg
                || type == MessageType.SayHello
                || type == MessageType.Stranger
                || type == MessageType.SYSTEM_MSG) {
            CoreLocator.locate(IIm1v1Core.class).deleteAllMsg(item.senderUid);
            deleteMessage(item.id);
        }
    }

    public void deleteMessage(long id) {
        MLog.debug(TAG, "zs -- deleteMessage id " + id);
        CoreManager.getCore(IImMyMessageCore.class).requestDeleteMineMessageById(id);
    }

    public ArrayList<MyMessageInfo> getMyMessageInfos() {
        return mList;
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onRequestUnFriendListToUI(List<ImUserInfoRecord> beanList, CoreError error) {
        // An error or an empty list skips the view notification.
        if (error != null || FP.empty(beanList)) {
            return;
        }
        MLog.debug(TAG, "[zy] onRequestUnFriendListToUI success unFriendList.size ==" + beanList.size());
        mMessageView.adapterNotify();
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQueryAllMineMessageList(int result, List<MyMessageInfo> list) {
        // A nonzero result or a null list shows the empty state and leaves mList unchanged.
        if (result != 0 || list == null) {
            MLog.error(TAG, "onQueryAllMineMessageList result:%d", result);
            mMessageView.showNoData(R.drawable.ic_no_message_state, R.string.no_im_message_text);
            return;
        }

        MLog.debug(TAG, "onQueryAllMineMessageList list size:%s", list.size());
        List<Long> sendUids = CoreManager.getCore(IImMyMessageCore.class).checkUidIsNotInFriendCache(list);
        if (!FP.empty(sendUids)) {
            // The batch request's reply callback is empty, so nothing here uses its result.
            CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(sendUids, (c, e, k) -> {
            });
        }
        mList.clear();

        mMessageView.hideStatus();
        MLog.debug(TAG,"isShareTicket not ================== ");

        // Filters a copy, so the list passed to this callback is not modified.
        List<MyMessageInfo> temp = new ArrayList<>(list);
        Iterator<MyMessageInfo> iterator = temp.iterator();
        while (iterator.hasNext()) {
            MyMessageInfo e = iterator.next();
            MessageType type = e.msgType;
            if (type == MessageType.SysMsg) {//过滤系统消息
                iterator.remove();
            } else if (type == MessageType.SayHello
                    && CoreManager.getCore(IImFriendCore.class).isSayHelloUser(e.senderUid)) {
                if (CoreManager.getAuthCore().getUserId() == e.senderUid) {
                    MLog.debug(TAG, "e.senderUid = " + e.senderUid);
                } else {
                    iterator.remove();
                }
            }
        }
        mList.addAll(FP.empty(list) ? new ArrayList<MyMessageInfo>() : temp);
        mMessageView.setData(mList);
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onDeleteMineMessage(int result, long id) {
        MLog.debug(TAG, "zs -- onDeleteMineMessage result " + result);
        // Queries again whatever the result, so a failed delete still refreshes the list.
        reqMessage();
    }

    public void onDestroy() {
        CoreManager.removeClient(this);
    }

    public void reqMessage() {
        // Skips the query when the message core is not available.
        if (CoreManager.getCore(IImMyMessageCore.class) == null) return;
        CoreManager.getCore(IImMyMessageCore.class).requestQueryAllMineMessageList();
    }
}
