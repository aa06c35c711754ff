/*
 * Process-wide cache of chat-room group info keyed by group id, plus the ids of rooms the user
 * belongs to. Server data arrives through setMyChatRoomList (receive modes per group),
 * updateChatRoomList and updateRoomListBySimple (group properties), and initChatRoomCacheList (a
 * locally cached list). Each merges into chatRoomMap, and the property paths also complete any
 * getChatRoomCall subscriber waiting for that id. Ids from the cached list count as provisional
 * membership only until setMyChatRoomList fills the confirmed set. Only the four list-merging
 * methods synchronize on lock; a separate Single subscriber is pushed the current info whenever
 * updateGroup(int) is called.
 */
package com.garvato.core.chatroom;

import android.support.v4.util.ArrayMap;
import android.util.LongSparseArray;

import com.im.sdk.group.info.FolderInfo;
import com.im.sdk.group.info.GroupProps;
import com.im.sdk.group.info.SimpleGroupProps;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.pref.PrefsHelper;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.core.im.sdkwrapper.AuthModeMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum ChatRoomStore {
    INSTANCE;

    /**
     * The full preference key is this prefix plus the id, e.g. id 1234 gives
     * "chat_room_msg_forbidden_1234"; a stored true overrides the server's receive mode in
     * updateImGroup.
     */
    private static final String GROUP_MSG_FORBIDDEN_PREF_PREFIX = "chat_room_msg_forbidden_";

    /**
     * Monitor held by initChatRoomCacheList, setMyChatRoomList, updateChatRoomList and
     * updateRoomListBySimple while they merge into the map and sets.
     */
    private Object lock = new Object();

    private ArrayMap<Long, ImGroupInfo> chatRoomMap = new ArrayMap<>(); // 群号的缓存idx群id value群信息
    /**
     * Confirmed membership, filled from folder keys in setMyChatRoomList and by addMyRoom.
     */
    private Set<Long> myRoomIdSet = new HashSet<>();
    /**
     * Provisional membership taken from the cached list while myRoomIdSet is still empty;
     * setMyChatRoomList clears it once confirmed ids exist.
     */
    private Set<Long> myRoomIdSetCache = new HashSet<>();

    /**
     * At most one waiting subscriber per group id; put replaces any earlier one for the same id,
     * and notifyGroupInfo removes it after delivery.
     */
    private LongSparseArray<ObservableEmitter<ImGroupInfo>> groupEmitters = new LongSparseArray<>();

    /**
     * Emitter of the most recent getUpdateGroupInfoObservable subscriber, fed by updateGroup(int).
     */
    private SingleEmitter emitterGroupInfo;

    /**
     * Returns the field itself, so callers see and can modify the live cache.
     */
    public ArrayMap<Long, ImGroupInfo> getChatRoomMap() {
        return chatRoomMap;
    }

    //获得群信息
    public ImGroupInfo getGroupInfo(long groupId) {
        return chatRoomMap.get(groupId);
    }

    /**
     * Looks sid up as a chatRoomMap key and returns the stored groupId, or 0 when no entry exists.
     */
    public long getGroupId(long sid) {
        ImGroupInfo grpInfo = chatRoomMap.get(sid);
        return (grpInfo == null) ? 0 : grpInfo.groupId;
    }

    //获得群信息 异步
    public Observable<ImGroupInfo> getChatRoomCall(final long groupId) {
        return Observable.create((ObservableOnSubscribe<ImGroupInfo>) emitter -> {
            ImGroupInfo grpInfo = getGroupInfo(groupId);
            if (grpInfo != null) {
                emitter.onNext(grpInfo);
                emitter.onComplete();
            } else {
                groupEmitters.put(groupId, emitter); // 记住这个请求，等群信息更新后再通知它。
            }
        }).doFinally((io.reactivex.functions.Action) () -> { //dispose
            // Sweeps every null or disposed emitter, not only this subscriber's; walking backwards
            // keeps removeAt from shifting indices not yet visited.
            for (int i = groupEmitters.size() - 1; i >= 0; i--) {
                ObservableEmitter<ImGroupInfo> item = groupEmitters.valueAt(i);
                if (item == null || item.isDisposed()) {
                    groupEmitters.removeAt(i);
                }
            }
        });
    }

    /**
     * 是否在聊天列表
     */
    public boolean isChatRoom(long grpId) {
        // Tests key presence only, so placeholder entries from addChatRoomId also count.
        return chatRoomMap.keySet().contains(grpId);
    }
    
    /**
     * Sets the channel id on the existing entry and returns it, or returns null without creating
     * anything when the id is unknown.
     */
    public ImGroupInfo updateChannelId(long groupId, String channelId) {
        ImGroupInfo chatRoom = null;
        if ((chatRoom = getChatRoom(groupId)) != null) {
            chatRoom.setChannelId(channelId);
        }

        return chatRoom;
    }

    /**
     * 是否在聊天列表
     */
    public boolean isChatRoom(Set<Integer> gids) {
        if (gids != null && !gids.isEmpty()) {
            for (Integer item : gids) {
                if (item == null) {
                    continue;
                } else if (isChatRoom(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks confirmed membership first, then the provisional cache, so cached-list ids count
     * before the folder list arrives.
     */
    public boolean isMyChatRoom(long groupId) {
        boolean have = myRoomIdSet.contains(groupId);
        if (!have) {
            have = myRoomIdSetCache.contains(groupId);
        }
        return have;
    }

    /**
     * Returns the live confirmed set only; provisional ids in myRoomIdSetCache are not included.
     */
    public Collection<Long> getMyRoomIds() {
        return myRoomIdSet;
    }

    /**
     * Copies each channel id onto the cached group with that key; null entries and ids not in the
     * cache are skipped. Keys and values are cast to Long and String.
     */
    public void updateBindChannelId(ArrayMap<Long, String> bindChannelIdMap){
        if (!StringUtils.isEmptyMap(bindChannelIdMap)) {
            Iterator i = bindChannelIdMap.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                if (entry != null) {
                    ImGroupInfo group;

                    group = getGroupInfo((Long) entry.getKey());
                    if (group != null) {
                        group.setChannelId((String) entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * New ids are stored as given, while for an existing entry only a blank logo or blank name is
     * filled from the cached copy, so fresher server data is never overwritten.
     */
    public void initChatRoomCacheList(List<ImGroupInfo> chatRoomcacheList) {
        synchronized (lock) {
            for (ImGroupInfo info : chatRoomcacheList) {
                if (info == null)
                    continue;
                //如果在群列表找不到群， 加入列表
                if (getChatRoom(info.groupId) == null) {
                    chatRoomMap.put(info.groupId, info);
                } else {
                    ImGroupInfo group = getChatRoom(info.groupId);
                    if (StringUtils.isEmpty(group.logoUrl) && !StringUtils.isEmpty(info.logoUrl))
                        group.logoUrl = info.logoUrl;
                    if (StringUtils.isEmpty(group.groupName) && !StringUtils.isEmpty(info.groupName)) {
                        group.groupName = info.groupName;
                    }
                }
                // 我的聊天室列表还没设置时，先记入缓存
                if (myRoomIdSet.isEmpty()) {
                    myRoomIdSetCache.add(info.groupId);
                }
            }
        }
    }

    public void addMyRoom(long grpId) {
        myRoomIdSet.add(grpId);
    }

    /**
     * For each folder, updateCache creates or refreshes the entries named in its groupModes, and
     * the folder's map key is added to confirmed membership. The result lists every touched entry,
     * so a group in two folders appears twice.
     */
    public List<ImGroupInfo> setMyChatRoomList(Map<Integer, FolderInfo> folderInfoMap) {
        List<ImGroupInfo> updateChatRoomList = new ArrayList(folderInfoMap.size());
        synchronized (lock) {
            for (Map.Entry<Integer, FolderInfo> myRoom : folderInfoMap.entrySet()) {
                if (myRoom != null && myRoom.getKey() != null && myRoom.getValue() != null) {
                    FolderInfo folderInfo = myRoom.getValue();
                    updateChatRoomList.addAll(updateCache(folderInfo.groupModes));
                    myRoomIdSet.add(myRoom.getKey().longValue());
                }
            }
            // Confirmed ids now decide membership, so provisional ids from the cached list are
            // dropped.
            myRoomIdSetCache.clear();
            return updateChatRoomList;
        }
    }

    /**
     * Each GroupProps is copied onto the existing or a new entry, which is then stored and handed
     * to any waiting getChatRoomCall subscriber. Entries with a null key or value are skipped.
     */
    public List<ImGroupInfo> updateChatRoomList(Map<Integer, GroupProps> gpInfoMap) {
        List<ImGroupInfo> updateChatRoomList = new ArrayList(gpInfoMap.size());
        synchronized (lock) {
            for (Map.Entry<Integer, GroupProps> group : gpInfoMap.entrySet()) {
                if (group != null && group.getKey() != null && group.getValue() != null) {
                    GroupProps groupInfo = group.getValue();
                    ImGroupInfo imGroupInfo = updateGroup(groupInfo);
                    updateChatRoomList.add(imGroupInfo);
                    chatRoomMap.put(imGroupInfo.groupId, imGroupInfo);
                    notifyGroupInfo(imGroupInfo);
                }
            }
            return updateChatRoomList;
        }
    }

    /**
     * SimpleGroupProps updates only name and logo index, so other fields keep their earlier
     * values. The SimpleGroupProps updateGroup already stores and notifies; the later
     * notifyGroupInfo finds no emitter because the first call removed it.
     */
    public List<ImGroupInfo> updateRoomListBySimple(Map<Integer, SimpleGroupProps> gpInfoMap) {
        List<ImGroupInfo> updateChatRoomList = new ArrayList<>();
        synchronized (lock) {
            for (Map.Entry<Integer, SimpleGroupProps> group : gpInfoMap.entrySet()) {
                if (group != null && group.getKey() != null && group.getValue() != null) {
                    SimpleGroupProps groupInfo = group.getValue();
                    ImGroupInfo imGroupInfo = updateGroup(groupInfo);
                    updateChatRoomList.add(imGroupInfo);
                    chatRoomMap.put(imGroupInfo.groupId, imGroupInfo);
                    notifyGroupInfo(imGroupInfo);
                }
            }
            return updateChatRoomList;
        }
    }

    private ImGroupInfo getChatRoom(long grpId) {
        return chatRoomMap.get(grpId);
    }

    /**
     * Keys are group ids and values receive modes; each pair is turned into an entry by
     * updateImGroup and stored. A null map yields an empty list.
     */
    private List<ImGroupInfo> updateCache(Map<Integer,Integer> inRooms) {
        List<ImGroupInfo> updateChatRoomList = new ArrayList();
        if (inRooms != null) {
            for (Map.Entry<Integer, Integer> entry : inRooms.entrySet()) {
                if (entry != null) {
                    long groupId = entry.getKey();
                    ImGroupInfo imGroupInfo = updateImGroup(groupId, entry.getValue());
                    chatRoomMap.put(groupId, imGroupInfo);
                    updateChatRoomList.add(imGroupInfo);
                }
            }
        }
        return updateChatRoomList;
    }

    /**
     * A missing entry is created as a chat room with folderId equal to groupId. The local
     * forbidden flag wins over the server: with the preference true, mode 1 or any other groupMode
     * still yields Msg_Rcv_Forbidden.
     */
    private ImGroupInfo updateImGroup(long groupId, int groupMode) {
        ImGroupInfo imGroupInfo = getChatRoom(groupId);
        if (imGroupInfo == null) {
            imGroupInfo = new ImGroupInfo();
            imGroupInfo.setChatRoom();
            imGroupInfo.folderId = groupId;
            imGroupInfo.groupId = groupId;
        }
        if (isGroupOrFolderForbidden(groupId)) {
            imGroupInfo.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Forbidden;
        } else {
            imGroupInfo.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.getMode(groupMode);
        }
        return imGroupInfo;
    }

    /**
     * Unlike the GroupProps overload, this one stores the entry and notifies a waiting subscriber
     * itself.
     */
    private ImGroupInfo updateGroup(SimpleGroupProps groupInfo) {
        ImGroupInfo imGroupInfo = getChatRoom(groupInfo.groupId);
        if (imGroupInfo == null) {
            imGroupInfo = new ImGroupInfo();
            imGroupInfo.setChatRoom();
            imGroupInfo.groupId = groupInfo.groupId;
            imGroupInfo.folderId = groupInfo.groupId;
        }
        imGroupInfo.groupName = groupInfo.groupName;
        imGroupInfo.logoIndex = groupInfo.logoIndex;

        chatRoomMap.put(imGroupInfo.groupId, imGroupInfo);
        notifyGroupInfo(imGroupInfo);
        return imGroupInfo;
    }

    /**
     * One-shot: the emitter is removed after a single onNext. A disposed emitter is dropped
     * without delivery.
     */
    private void notifyGroupInfo(ImGroupInfo imGroupInfo) {
        long groupId = imGroupInfo.groupId;
        // Delivery is followed by onComplete, so the subscriber gets exactly one value.
        ObservableEmitter emitter = groupEmitters.get(groupId);
        if (emitter != null) {
            if (emitter.isDisposed()) {
                groupEmitters.remove(groupId);
            } else {
                emitter.onNext(imGroupInfo);
                emitter.onComplete();
                groupEmitters.remove(groupId);
            }
        }
    }

    /**
     * Copies the full property set onto the existing or a new entry but neither stores it nor
     * notifies; callers do both. authMode and topicMode are converted through their mappers.
     */
    private ImGroupInfo updateGroup(GroupProps groupInfo) {
        ImGroupInfo imGroupInfo = getChatRoom(groupInfo.groupId);
        if (imGroupInfo == null) {
            imGroupInfo = new ImGroupInfo();
            imGroupInfo.setChatRoom();
            imGroupInfo.groupId = groupInfo.groupId;
            imGroupInfo.folderId = groupInfo.groupId;
        }
        imGroupInfo.groupName = groupInfo.groupName;
        imGroupInfo.logoIndex = groupInfo.logoIndex;
        imGroupInfo.logoUrl = groupInfo.logoUrl;
        imGroupInfo.aliasId = groupInfo.aliasId;
        imGroupInfo.allowAdHocChat = groupInfo.allowAdHocChat;
        imGroupInfo.authMode = AuthModeMapper.toAuthMode(groupInfo.authMode);
        imGroupInfo.category = groupInfo.category;
        imGroupInfo.subCategory = groupInfo.subCategory;
        imGroupInfo.createTime = groupInfo.createTime;
        imGroupInfo.groupBulletin = groupInfo.groupBulletin;
        imGroupInfo.groupDesc = groupInfo.groupDesc;
        imGroupInfo.isPrivate = groupInfo.isPrivate;
        imGroupInfo.topicMod = ImGroupInfo.GroupTopicMode.getMode(groupInfo.topicMode);
        return imGroupInfo;
    }

    /**
     * Builds a fresh entry from the properties without reading or writing chatRoomMap.
     */
    private ImGroupInfo getGroupBy(GroupProps groupInfo) {
        ImGroupInfo imGroupInfo =  new ImGroupInfo();
        imGroupInfo.setChatRoom();
        imGroupInfo.groupId = groupInfo.groupId;
        imGroupInfo.folderId = groupInfo.groupId;
        imGroupInfo.groupName = groupInfo.groupName;
        imGroupInfo.logoIndex = groupInfo.logoIndex;
        imGroupInfo.logoUrl = groupInfo.logoUrl;
        imGroupInfo.aliasId = groupInfo.aliasId;
        imGroupInfo.allowAdHocChat = groupInfo.allowAdHocChat;
        imGroupInfo.authMode = AuthModeMapper.toAuthMode(groupInfo.authMode);
        imGroupInfo.category = groupInfo.category;
        imGroupInfo.subCategory = groupInfo.subCategory;
        imGroupInfo.createTime = groupInfo.createTime;
        imGroupInfo.groupBulletin = groupInfo.groupBulletin;
        imGroupInfo.groupDesc = groupInfo.groupDesc;
        imGroupInfo.isPrivate = groupInfo.isPrivate;
        imGroupInfo.topicMod = ImGroupInfo.GroupTopicMode.getMode(groupInfo.topicMode);
        return imGroupInfo;
    }

    /**
     * Returns false when the flag was never stored.
     */
    private boolean isGroupOrFolderForbidden(long groupOfFolderId) {
        return PrefsHelper.getInstance().getBoolean(GROUP_MSG_FORBIDDEN_PREF_PREFIX + groupOfFolderId, false);
    }

    /**
     * Writes the flag that isGroupOrFolderForbidden reads; it affects an entry's mode on its next
     * updateImGroup pass.
     */
    private void setGroupOrFolderForbidden(long groupOfFolderId, boolean forbidden) {
        PrefsHelper.getInstance().putBoolean(GROUP_MSG_FORBIDDEN_PREF_PREFIX + groupOfFolderId, forbidden);
    }

    /**
     * Only one subscriber is kept: a new subscription replaces the stored emitter. The doFinally
     * clears the field only when the stored emitter is disposed, so an older subscriber ending
     * does not drop a newer live one.
     */
    public Single<ImGroupInfo> getUpdateGroupInfoObservable() {
        return Single.create(new SingleOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(SingleEmitter<ImGroupInfo> e) {
                emitterGroupInfo = e;
            }
        }).doFinally(new io.reactivex.functions.Action() {   // for removing listener resource
            @Override
            public void run() {
                if (emitterGroupInfo != null && emitterGroupInfo.isDisposed()) {
                    emitterGroupInfo = null;
                }
            }
        });
    }

    /**
     * Pushes the cached info for gId to the stored Single subscriber; a Single accepts one
     * onSuccess, so later calls reach no one until someone subscribes again. Unknown ids are only
     * logged.
     */
    public void updateGroup(int gId) {
        ImGroupInfo imGroupInfo = INSTANCE.getGroupInfo(gId);
        if (imGroupInfo == null) {
            Logger2.info("emitter updateGroupProps", "groupInfo is null");
            return;
        }

        if (emitterGroupInfo != null) {
            emitterGroupInfo.onSuccess(imGroupInfo);
        }
    }

    /**
     * Resets membership only; cached group info and waiting emitters stay.
     */
    public void clear() {
        myRoomIdSet.clear();
        myRoomIdSetCache.clear();
    }

    /**
     * Removes the id from both sets so isMyChatRoom returns false for it.
     */
    public void removeMyRoom(long groupId) {
        myRoomIdSet.remove(groupId);
        myRoomIdSetCache.remove(groupId);
    }

    /**
     * Adds a placeholder holding only the ids, without the setChatRoom call the other creation
     * paths make; an existing entry is left untouched.
     */
    public void addChatRoomId(long groupId) {
        if (!isChatRoom(groupId)) {
            ImGroupInfo imGroupInfo = new ImGroupInfo();
            imGroupInfo.groupId = groupId;
            imGroupInfo.folderId = groupId;
            chatRoomMap.put(groupId, imGroupInfo);
        }
    }
}
