/*
 * Caches chat-room group info in one process-wide enum instance, keyed by group id, together with
 * the set of room ids that belong to the user. Server updates (public info, simple info and
 * per-folder receive modes) are merged into chatRoomMap while holding lock. Each merged entry is
 * handed to any subscriber that getChatRoomCall left waiting for that id. isMyChatRoom checks
 * myRoomIdSet first and falls back to myRoomIdSetCache, which initChatRoomCacheList fills only
 * while myRoomIdSet is empty and setMyChatRoomList empties. A forbidden-message flag per folder is
 * kept in CommonPref, and a second observable relays updateGroup(int) calls to its latest
 * subscriber.
 */
package com.garvato.business.chatroom;

import android.support.v4.util.ArrayMap;
import android.util.LongSparseArray;

import com.im.protocol.group.GroupProtocol;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.sdkwrapper.SdkTypeConverter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum ChatRoomStore {
    INSTANCE;

    /**
     * The stored key is this prefix followed by the decimal folder id, so folder 123 reads the key
     * ending in "123".
     */
    private static final String GROUP_MSG_FORBIDDEN_PREF_PREFIX = "chat_room_msg_forbidden_";
    /**
     * 这一部分的本地缓存功能需要加锁。
     */
    private Object lock = new Object();
    /**
     * updateCache keys entries by folder id; the entries it creates set groupId to the same value,
     * so both kinds of key meet in this one map.
     */
    private ArrayMap<Long, ImGroupInfo> chatRoomMap = new ArrayMap<>();
    private Set<Long> myRoomIdSet = new HashSet<>();             // 我的uid进入的房间号

    /**
     * 协议前的cache。
     */
    private Set<Long> myRoomIdSetCache = new HashSet<>();
    /**
     * Only the setter and getter touch this flag; nothing in this class derives it from the cached
     * groups.
     */
    private boolean hasUnreadChatMsg = false;
    /**
     * Holds the subscribers parked by getChatRoomCall, one per group id. A second subscription for
     * the same id replaces the first one in the array.
     */
    private LongSparseArray<ObservableEmitter<ImGroupInfo>> groupEmitters = new LongSparseArray<>();
    /**
     * Holds the subscriber of getUpdateGroupInfoObservable; each new subscription overwrites the
     * one before it.
     */
    private ObservableEmitter emitterGroupInfo;

    public ArrayMap<Long, ImGroupInfo> getChatRoomMap() {
        return chatRoomMap;
    }

    public ImGroupInfo getGroupInfo(long groupId) {
        return chatRoomMap.get(groupId);
    }

    public long getGroupId(long groupId) {
        ImGroupInfo imGroupInfo = chatRoomMap.get(groupId);
        // Returns 0 when the id has no cached entry, so callers can read 0 as "not cached".
        return imGroupInfo == null ? 0 : imGroupInfo.groupId;
    }

    /**
     * The lookup runs at subscribe time. A cached entry is emitted and the stream completes at
     * once; otherwise the emitter is parked until notifyGroupInfo receives a server update for
     * this id.
     */
    public Observable<ImGroupInfo> getChatRoomCall(final long groupId) {
        return Observable.create(new ObservableOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ImGroupInfo> e) throws Exception {
                ImGroupInfo imGroupInfo = getGroupInfo(groupId);
                if (imGroupInfo != null) {
                    e.onNext(imGroupInfo);
                    e.onComplete();
                } else {
                    // No timeout is applied here, so the stream stays open until an update for
                    // this id arrives or the subscriber disposes.
                    groupEmitters.put(groupId, e);
                }
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // Runs on completion, error or disposal. It walks backwards so that removeAt does
                // not shift the entries still to be visited, and it prunes disposed emitters for
                // every id, not just this one.
                for (int i = groupEmitters.size() - 1; i >= 0; i--) {
                    ObservableEmitter<ImGroupInfo> r = groupEmitters.valueAt(i);
                    if (r == null || r.isDisposed()) {
                        groupEmitters.removeAt(i);
                    }
                }
            }
        });
    }

    public void setHasUnreadChatMsg(boolean hasUnreadChatMsg) {
        this.hasUnreadChatMsg = hasUnreadChatMsg;
    }

    public boolean hasHasUnreadChatMsg() {
        return hasUnreadChatMsg;
    }

    public boolean isChatRoom(long groupId) {
        // Only the key is checked, so a bare entry added by addChatRoomId also counts as a chat
        // room.
        return chatRoomMap.keySet().contains(groupId);
    }

    public ImGroupInfo updateChannelId(long groupId, String channelId) {
        // Returns null and creates nothing when the id is not cached; otherwise it returns the
        // same cached instance after mutating it.
        ImGroupInfo groupInfo = getChatRoom(groupId);
        if (groupInfo != null) {
            groupInfo.setChannelId(channelId);
        }
        return groupInfo;
    }

    public boolean isChatRoom(Set<Integer> groupIds) {
        if (groupIds == null || groupIds.isEmpty()) {
            return false;
        }
        for (Integer groupId : groupIds) {
            if (groupId == null) {
                continue;
            }
            // True if any non-null id is a chat room; the Integer unboxes and widens to long
            // so it matches the Long keys.
            if (isChatRoom(groupId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 自己的聊天室
     * 房间列表下发前，先查缓存。
     */
    public boolean isMyChatRoom(long groupId) {
        // Once setMyChatRoomList has emptied the cache, only myRoomIdSet decides the answer.
        boolean isChatRoom = myRoomIdSet.contains(groupId);
        if (!isChatRoom) {
            isChatRoom = myRoomIdSetCache.contains(groupId);
        }
        return isChatRoom;
    }

    public Collection<Long> getMyRoomIds() {
        // Returns the backing set itself, so later calls to addMyRoom, removeMyRoom and clear show
        // through it.
        return myRoomIdSet;
    }

    public void updateBindChannelId(ArrayMap<Long, String> groupId2ChannelId) {
        if (!FP.empty(groupId2ChannelId)) {
            for (Map.Entry<Long, String> entry : groupId2ChannelId.entrySet()) {
                if (entry == null) {
                    continue;
                }
                // Ids with no cached entry are skipped; no entry is created for them.
                ImGroupInfo imGroupInfo = getGroupInfo(entry.getKey());
                if (imGroupInfo == null) {
                    continue;
                }
                imGroupInfo.setChannelId(entry.getValue());
            }
        }

    }

    /**
     * Runs under lock. New ids are stored as given, while existing entries keep their own fields
     * and only have an empty logoUrl or groupName filled in. For example, a cached logoUrl "" with
     * an incoming "x" becomes "x", but a cached non-empty logoUrl is kept.
     */
    public void initChatRoomCacheList(List<ImGroupInfo> groupInfoImList) {
        synchronized (lock) {
            for (ImGroupInfo imGroupInfo : groupInfoImList) {
                if (imGroupInfo == null) {
                    continue;
                }
                if (getChatRoom(imGroupInfo.groupId) == null) {
                    chatRoomMap.put(imGroupInfo.groupId, imGroupInfo);
                } else {
                    ImGroupInfo origin = getChatRoom(imGroupInfo.groupId);
                    if (FP.empty(origin.logoUrl) && !FP.empty(imGroupInfo.logoUrl)) {
                        origin.logoUrl = imGroupInfo.logoUrl;
                    }
                    if (FP.empty(origin.groupName) && !FP.empty(imGroupInfo.groupName)) {
                        origin.groupName = imGroupInfo.groupName;
                    }
                }
                // 我的房间列表还没下发时，先记入缓存
                if (myRoomIdSet.isEmpty()) {
                    myRoomIdSetCache.add(imGroupInfo.groupId);
                }
            }
        }
    }

    /**
     * 添加我的房间
     */
    public void addMyRoom(long groupId) {
        myRoomIdSet.add(groupId);
    }

    /**
     * For each folder entry, applies that folder's receive modes to the cache and records the map
     * key as one of my rooms. The returned list holds every entry that updateCache touched, so it
     * can hold more items than the map has entries.
     */
    public List<ImGroupInfo> setMyChatRoomList(Map<Integer, GroupProtocol.GroupFolderInfo> imGroupChatRoomManagerImPubInfos) {
        List<ImGroupInfo> list = new ArrayList<>(imGroupChatRoomManagerImPubInfos.size());
        synchronized (lock) {
            for (Map.Entry<Integer, GroupProtocol.GroupFolderInfo> pair : imGroupChatRoomManagerImPubInfos.entrySet()) {
                if (pair == null || pair.getKey() == null || pair.getValue() == null) {
                    continue;
                }
                list.addAll(updateCache(pair.getValue().folderRcvModes));
                // The Integer key is cast to long so that it boxes to Long, the set's element
                // type; key 5 is stored as 5L.
                myRoomIdSet.add((long) pair.getKey().intValue());
            }
            // The authoritative list has now arrived, so the pre-list cache is dropped even when
            // the map was empty. From here on isMyChatRoom depends on myRoomIdSet alone.
            myRoomIdSetCache.clear();
            return list;
        }
    }

    /**
     * 服务器数据 -- 立即通知
     */
    public List<ImGroupInfo> updateChatRoomList(Map<Integer, GroupProtocol.GroupPubInfo> imGroupPubInfos) {
        List<ImGroupInfo> list = new ArrayList<>(imGroupPubInfos.size());
        synchronized (lock) {
            for (Map.Entry<Integer, GroupProtocol.GroupPubInfo> pair : imGroupPubInfos.entrySet()) {
                if (pair == null || pair.getKey() == null || pair.getValue() == null) {
                    continue;
                }

                // Returns the cached instance, or a new one when the id is absent, with every
                // public field overwritten from the server data.
                ImGroupInfo groupInfo = updateGroup(pair.getValue());
                list.add(groupInfo);
                chatRoomMap.put(groupInfo.groupId, groupInfo);
                // A parked subscriber for this id is served once: notifyGroupInfo removes its
                // emitter after delivering, so a repeat call for the same id emits nothing.
                notifyGroupInfo(groupInfo);
            }
            return list;
        }
    }

    public List<ImGroupInfo> updateRoomListBySimple(Map<Integer, GroupProtocol.GroupSimpleInfo> map) {
        List<ImGroupInfo> list = new ArrayList<>();
        synchronized (lock) {
            for (Map.Entry<Integer, GroupProtocol.GroupSimpleInfo> pair : map.entrySet()) {
                if (pair == null || pair.getKey() == null || pair.getValue() == null) {
                    continue;
                }

                // The GroupSimpleInfo overload is chosen here; it copies only the name and logo
                // index and already stores and notifies by itself.
                ImGroupInfo groupInfo = updateGroup(pair.getValue());

                list.add(groupInfo);
                chatRoomMap.put(groupInfo.groupId, groupInfo);
                notifyGroupInfo(groupInfo);
            }
            return list;
        }
    }

    private ImGroupInfo getChatRoom(long groupId) {
        return chatRoomMap.get(groupId);
    }

    /**
     * 按文件夹id更新消息接收模式
     *
     * @param channelInfoList 文件夹id到消息接收模式的映射
     */
    private List<ImGroupInfo> updateCache(Map<Integer, Integer> channelInfoList) {
        final List<ImGroupInfo> groupInfoList = new ArrayList<>();
        if (channelInfoList != null) {
            for (Map.Entry<Integer, Integer> channelIquery : channelInfoList.entrySet()) {
                if (channelIquery != null) {
                    long folderId = channelIquery.getKey();
                    Integer imGroupRcvMsgOption = channelIquery.getValue();
                    // Called from setMyChatRoomList, which already holds lock; this method takes
                    // no lock of its own.
                    ImGroupInfo imGroupInfo = updateImGroup(folderId, imGroupRcvMsgOption);
                    chatRoomMap.put(folderId, imGroupInfo);
                    groupInfoList.add(imGroupInfo);
                }
            }
        }
        return groupInfoList;
    }

    /**
     * A folder flagged forbidden in CommonPref gets Msg_Rcv_Forbidden whatever rcvModeValue the
     * server sent; otherwise the server value is mapped through getMode.
     */
    private ImGroupInfo updateImGroup(final long folderId, final int rcvModeValue) {
        ImGroupInfo groupInfo = getChatRoom(folderId);
        if (groupInfo == null) {
            groupInfo = new ImGroupInfo();
            groupInfo.setChatRoom();
            groupInfo.folderId = folderId;
            // A new entry gets the folder id as its group id too, so it is found under the same
            // key by either lookup.
            groupInfo.groupId = folderId;
        }
        if (isGroupOrFolderForbidden(folderId)) {
            groupInfo.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Forbidden;
        } else {
            groupInfo.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.getMode(rcvModeValue);
        }
        return groupInfo;
    }

    /**
     * 频道群更新
     */
    private ImGroupInfo updateGroup(GroupProtocol.GroupSimpleInfo gipub) {
        //合并到本地缓存中。
        ImGroupInfo groupInfo = getChatRoom(gipub.groupId);
        if (groupInfo == null) {
            groupInfo = new ImGroupInfo();
            groupInfo.setChatRoom();
            groupInfo.groupId = gipub.groupId;
            groupInfo.folderId = gipub.groupId;
        }
        // Name and logo index are overwritten on every update, unlike initChatRoomCacheList, which
        // only fills in blanks.
        groupInfo.groupName = gipub.groupName;
        groupInfo.logoIndex = gipub.logoIndex;
        //更新缓存
        chatRoomMap.put(groupInfo.groupId, groupInfo);
        notifyGroupInfo(groupInfo);
        return groupInfo;
    }

    /**
     * 通知group的粘性事件
     */
    private void notifyGroupInfo(ImGroupInfo groupInfo) {
        // Delivery is one-shot: a live emitter receives the info, completes and is removed, and a
        // disposed one is simply removed. For example, a subscriber waiting on id 7 receives the
        // first update for 7 and ends.
        final long groupId = groupInfo.groupId;
        ObservableEmitter<ImGroupInfo> e = groupEmitters.get(groupId);
        if (e != null) {
            if (e.isDisposed()) {
                groupEmitters.remove(groupId);
            } else {
                e.onNext(groupInfo);
                e.onComplete();
                groupEmitters.remove(groupId);
            }
        }
    }

    /**
     * 频道群信息更新
     */
    private ImGroupInfo updateGroup(GroupProtocol.GroupPubInfo gipub) {
        //合并到本地缓存中。
        ImGroupInfo groupInfo = getChatRoom(gipub.groupId);
        // Unlike the GroupSimpleInfo overload, this one neither stores nor notifies;
        // updateChatRoomList does both after it returns.
        if (groupInfo == null) {
            groupInfo = new ImGroupInfo();
            groupInfo.setChatRoom();
            groupInfo.groupId = gipub.groupId;
            groupInfo.folderId = gipub.groupId;
        }
        groupInfo.groupName = gipub.groupName;
        groupInfo.logoIndex = gipub.logoIndex;
        groupInfo.logoUrl = gipub.logoUrl;
        groupInfo.aliasId = gipub.aliasId;
        groupInfo.allowAdHocChat = gipub.allowAdHocChat;
        // The SDK auth mode and topic mode values are converted to this app's enums rather than
        // copied.
        groupInfo.authMode = SdkTypeConverter.toGroupAuthMode(gipub.authMode);
        groupInfo.category = gipub.category;
        groupInfo.subCategory = gipub.subCategory;//设置2级分类标签
        groupInfo.createTime = gipub.createTime;
        groupInfo.groupBulletin = gipub.groupBulletin;
        groupInfo.groupDesc = gipub.groupDesc;
        groupInfo.isPrivate = gipub.isPrivate;
        groupInfo.topicMod = ImGroupInfo.GroupTopicMode.getMode(gipub.topicMode);
        return groupInfo;
    }

    private ImGroupInfo getGroupBy(GroupProtocol.GroupPubInfo gipub) {
        // Builds a fresh instance every time and never reads or writes chatRoomMap.
        ImGroupInfo groupInfo = new ImGroupInfo();
        groupInfo.setChatRoom();
        groupInfo.groupId = gipub.groupId;
        groupInfo.folderId = gipub.groupId;
        groupInfo.groupName = gipub.groupName;
        groupInfo.logoIndex = gipub.logoIndex;
        groupInfo.logoUrl = gipub.logoUrl;
        groupInfo.aliasId = gipub.aliasId;
        groupInfo.allowAdHocChat = gipub.allowAdHocChat;
        groupInfo.authMode = SdkTypeConverter.toGroupAuthMode(gipub.authMode);
        groupInfo.category = gipub.category;
        groupInfo.subCategory = gipub.subCategory;//设置2级分类标签
        groupInfo.createTime = gipub.createTime;
        groupInfo.groupBulletin = gipub.groupBulletin;
        groupInfo.groupDesc = gipub.groupDesc;
        groupInfo.isPrivate = gipub.isPrivate;
        groupInfo.topicMod = ImGroupInfo.GroupTopicMode.getMode(gipub.topicMode);
        return groupInfo;
    }

    private boolean isGroupOrFolderForbidden(long folder) {
        // Returns false when no key has been stored for the folder.
        return CommonPref.instance().getBoolean(GROUP_MSG_FORBIDDEN_PREF_PREFIX + folder, false);
    }

    private void setGroupOrFolderForbidden(long folder, boolean forbidden) {
        CommonPref.instance().putBoolean(GROUP_MSG_FORBIDDEN_PREF_PREFIX + folder, forbidden);
    }

    public Observable<ImGroupInfo> getUpdateGroupInfoObservable() {
        return Observable.create(new ObservableOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ImGroupInfo> emitter) throws Exception {
                // Only the latest subscriber is kept, and each update pushed through it does not
                // complete the stream.
                emitterGroupInfo = emitter;
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // The field is cleared only when the stored emitter is disposed, so a newer live
                // subscriber is not dropped when an older one ends.
                if (emitterGroupInfo != null && emitterGroupInfo.isDisposed()) {
                    emitterGroupInfo = null;
                }
            }
        });
    }

    public void updateGroup(int groupId) {
        // The int id widens to long for the lookup. Nothing is emitted when the id is not cached
        // or nobody has subscribed.
        ImGroupInfo imGroupInfo = INSTANCE.getGroupInfo(groupId);
        if (imGroupInfo == null) {
            MLog.info("emitter updateGroupProps", "groupInfo is null");
            return;
        }
        if (emitterGroupInfo != null) {
            emitterGroupInfo.onNext(imGroupInfo);
        }
    }

    public void clear() {
        // Only the room-id sets are reset; chatRoomMap and the parked emitters are left in place.
        myRoomIdSet.clear();
        myRoomIdSetCache.clear();
    }

    public void removeMyRoom(long sid) {
        myRoomIdSet.remove(sid);
        myRoomIdSetCache.remove(sid);
    }


    public void addChatRoomId(long sid) {
        // Creates a bare entry holding only the ids, without calling setChatRoom. A later
        // updateGroup finds this entry and fills it in place.
        if (!isChatRoom(sid)) {
            ImGroupInfo groupInfo = new ImGroupInfo();
            groupInfo.groupId = sid;
            groupInfo.folderId = sid;
            chatRoomMap.put(sid, groupInfo);
        }
    }
}
