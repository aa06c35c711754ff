package com.garvato.core.im;

import com.im.outlet.group.GroupOutlet;
import com.yy.mobile.richtext.media.ImageFilter;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImGroupMsgReadInfo;
import com.garvato.business.im.ImMsgInfo;

import app.core.CoreBase;
import app.core.CoreManager;

import app.im.gvp.util.GvpMessageUtil;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The group chats' messages, kept for this run of the app by folder (a whole group by its own id).
 * Stand-in where the IM server and the picture store cannot be reached: a text message is handed
 * to the IM SDK's outlet and stays sending, as no answer comes; a picture cannot be uploaded, so
 * it fails (onSendImageError); no message arrives from others.
 */
public class ImGroupMsgCoreImpl extends CoreBase implements ImGroupMsgCore {
    private final Map<Long, List<ImGroupMsgInfo>> messages = new HashMap<>();
    private final Map<Long, ImGroupMsgReadInfo> readInfos = new LinkedHashMap<>();

    private static long folderKey(long groupId, long folderId) {
        return folderId == 0 ? groupId : folderId;
    }

    private synchronized List<ImGroupMsgInfo> messagesOf(long groupId, long folderId) {
        List<ImGroupMsgInfo> list = messages.get(folderKey(groupId, folderId));
        if (list == null) {
            list = new ArrayList<>();
            messages.put(folderKey(groupId, folderId), list);
        }
        return list;
    }

    private boolean isBanned(long groupId, long folderId) {
        ImGroupInfo group = CoreManager.getCore(IImGroupCore.class).getFolderInfo(groupId, folderId);
        return group != null && group.isBanMe;
    }

    private ImGroupMsgInfo createMsg(long groupId, long folderId, String text, String nickName, long timeStamp) {
        ImGroupMsgInfo info = new ImGroupMsgInfo(CoreManager.getAuthCore().getUserId(), groupId, folderId, 0,
                timeStamp / 1000, timeStamp, text, nickName);
        info.readType = ImMsgInfo.READ;
        synchronized (this) {
            messagesOf(groupId, folderId).add(info);
        }
        return info;
    }

    @Override
    public void queryGroupMsgList(long groupId, long folderId, long timeStamp, long seqId, int count) {
        List<ImGroupMsgInfo> page = new ArrayList<>();
        synchronized (this) {
            for (ImGroupMsgInfo info : messagesOf(groupId, folderId)) {
                if (timeStamp == -1 || info.timeStamp < timeStamp) {
                    page.add(info);
                }
            }
        }
        page = page.subList(Math.max(0, page.size() - count), page.size());
        notifyClients(IImGroupMsgClient.class, "onGetGroupMsgList", groupId, folderId, new ArrayList<>(page), seqId, null);
    }

    @Override
    public void queryCountOfGroupUnreadMsg(long groupId, long folderId) {
        long count = 0;
        synchronized (this) {
            for (ImGroupMsgInfo info : messagesOf(groupId, folderId)) {
                if (info.readType == ImMsgInfo.NOT_READ) {
                    count++;
                }
            }
        }
        notifyClients(IImGroupMsgClient.class, "onQueryCountOfGroupUnreadMsg", true, groupId, folderId, count);
    }

    @Override
    public void queryFirstUnreadGroupMsg(long groupId, long folderId) {
        ImGroupMsgInfo first = null;
        synchronized (this) {
            for (ImGroupMsgInfo info : messagesOf(groupId, folderId)) {
                if (info.readType == ImMsgInfo.NOT_READ) {
                    first = info;
                    break;
                }
            }
        }
        notifyClients(IImGroupMsgClient.class, "onQueryFirstUnreadGroupMsg", groupId, folderId, first);
    }

    @Override
    public synchronized void enterGroupChat(long groupId, long folderId) {
        for (ImGroupMsgInfo info : messagesOf(groupId, folderId)) {
            info.readType = ImMsgInfo.READ;
        }
    }

    @Override
    public void exitGroupChat(long groupId, long folderId) {
        // no message arrives while the chat is hidden, so none is left unread
    }

    @Override
    public ImGroupMsgInfo sendGroupMsg(long groupId, long folderId, String text, String nickName) {
        return resendGroupMsg(createMsg(groupId, folderId, text, nickName, System.currentTimeMillis()));
    }

    @Override
    public ImGroupMsgInfo resendGroupMsg(ImGroupMsgInfo msgInfo) {
        if (isBanned(msgInfo.groupId, msgInfo.folderId)) {
            msgInfo.sendType = ImMsgInfo.NOT_SENDED;
        } else {
            msgInfo.sendType = ImMsgInfo.SENDING;
            GroupOutlet.sendGroupChatMsg((int) msgInfo.groupId, (int) folderKey(msgInfo.groupId, msgInfo.folderId),
                    msgInfo.timeStamp, msgInfo.msgText, msgInfo.nickName);
        }
        return msgInfo;
    }

    @Override
    public ImGroupMsgInfo createImageMsg(long groupId, long folderId, String path, String nickName) {
        return createImageMsgWithTime(groupId, folderId, path, nickName, System.currentTimeMillis());
    }

    @Override
    public ImGroupMsgInfo createImageMsgWithTime(long groupId, long folderId, String path, String nickName, long timeStamp) {
        ImGroupMsgInfo info = createMsg(groupId, folderId, ImageFilter.createImageMessage(path, 0), nickName, timeStamp);
        info.msgRawType = ImMsgInfo.IMAGE_RAW_TYPE;
        info.path = path;
        uploadImageMsg(info, path);
        return info;
    }

    @Override
    public void uploadImageMsg(ImGroupMsgInfo msgInfo, String path) {
        msgInfo.sendType = ImMsgInfo.NOT_SENDED;
        notifyClients(IImGroupMsgClient.class, "onSendImageError", path, msgInfo);
    }

    @Override
    public void sendImageMsg(ImGroupMsgInfo msgInfo) {
        uploadImageMsg(msgInfo, msgInfo.path);
    }

    @Override
    public synchronized void deleteGroupMsg(ImGroupMsgInfo msgInfo) {
        messagesOf(msgInfo.groupId, msgInfo.folderId).remove(msgInfo);
    }

    @Override
    public synchronized void deleteGroupAllMsg(long groupId, long folderId) {
        messagesOf(groupId, folderId).clear();
    }

    @Override
    public void loadHistory(long groupId, long folderId, long timeStamp, long seqId, int count) {
        queryGroupMsgList(groupId, folderId, timeStamp, seqId, count);
    }

    @Override
    public void queryUnreadCount(long groupId, long folderId) {
        queryCountOfGroupUnreadMsg(groupId, folderId);
    }

    @Override
    public void queryFirstUnread(long groupId, long folderId) {
        queryFirstUnreadGroupMsg(groupId, folderId);
    }

    @Override
    public void resumeGroup(long groupId, long folderId) {
        enterGroupChat(groupId, folderId);
    }

    @Override
    public void pauseGroup(long groupId, long folderId) {
        exitGroupChat(groupId, folderId);
    }

    @Override
    public ImGroupMsgInfo sendMsg(long groupId, long folderId, String text, String nickName) {
        return sendGroupMsg(groupId, folderId, text, nickName);
    }

    @Override
    public ImGroupMsgInfo createGroupMsg(long groupId, long folderId, String text, String nickName) {
        return sendGroupMsg(groupId, folderId, text, nickName);
    }

    @Override
    public ImGroupMsgInfo sendAtMsg(long groupId, long folderId, String atText, String inviteText, String nickName, Collection<Long> atUids) {
        return sendGroupMsg(groupId, folderId, atText, nickName);
    }

    @Override
    public ImGroupMsgInfo resend(ImGroupMsgInfo msgInfo) {
        return resendGroupMsg(msgInfo);
    }

    @Override
    public ImGroupMsgInfo buildImageMsg(long groupId, long folderId, String path, String nickName) {
        return createImageMsg(groupId, folderId, path, nickName);
    }

    @Override
    public ImGroupMsgInfo buildImageMsgAt(long groupId, long folderId, String path, String nickName, long timeStamp) {
        return createImageMsgWithTime(groupId, folderId, path, nickName, timeStamp);
    }

    @Override
    public void updateImagePath(ImGroupMsgInfo msgInfo, String path) {
        msgInfo.path = path;
        uploadImageMsg(msgInfo, path);
    }

    @Override
    public void deleteMsg(ImGroupMsgInfo msgInfo) {
        deleteGroupMsg(msgInfo);
    }

    @Override
    public void deleteAllMsgs(long groupId, long folderId) {
        deleteGroupAllMsg(groupId, folderId);
    }

    @Override
    public synchronized void updateReverse1(long groupId, long folderId, String id, String value) {
        for (ImGroupMsgInfo info : messagesOf(groupId, folderId)) {
            if (id != null && id.equals(info.id)) {
                info.reverse1 = value;
            }
        }
    }

    /** The group's @-messages from timeStamp on (the newest count of them) */
    @Override
    public Observable<List<ImGroupMsgInfo>> queryRecentAt(long groupId, int count, long timeStamp) {
        List<ImGroupMsgInfo> page = queryAtRange(groupId, timeStamp, Long.MAX_VALUE).blockingFirst();
        return Observable.just(page.subList(Math.max(0, page.size() - count), page.size()));
    }

    /** The group's @-messages from fromTime up to (not including) toTime */
    @Override
    public synchronized Observable<List<ImGroupMsgInfo>> queryAtRange(long groupId, long fromTime, long toTime) {
        List<ImGroupMsgInfo> found = new ArrayList<>();
        for (ImGroupMsgInfo info : messagesOf(groupId, 0)) {
            if (info.timeStamp >= fromTime && info.timeStamp < toTime && GvpMessageUtil.isAtMembersMessage(info.msgText)) {
                found.add(info);
            }
        }
        return Observable.just(found);
    }

    @Override
    public synchronized void addMsgReadInfo(Long folderId, ImGroupMsgReadInfo info) {
        readInfos.put(folderId, info);
    }

    @Override
    public Maybe<List<ImGroupMsgReadInfo>> queryAllAPPGroupMsgReadInfo() {
        synchronized (this) {
            return Maybe.just(new ArrayList<>(readInfos.values()));
        }
    }
}
