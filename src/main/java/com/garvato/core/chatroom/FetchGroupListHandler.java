/*
 * Handles the IM group protocol replies for the user's app-group chat rooms and turns them into
 * RxJava streams. getGroupList first loads the cached groups from the DB into ChatRoomStore and
 * then sends the list request when subscribed. onGetGroupListRes then stores the list, completes
 * the pending Single, requests room details, saves the list and seeds read records for groups that
 * have none. createGroup and setMsgRcvMode each keep their emitter in a field that the matching
 * response handler completes, so only the latest request of each kind is tracked. Property-change
 * pushes and successful update replies both go through applyGroupProps, which updates the cached
 * ImGroupInfo and writes it to the DB.
 */
package com.garvato.core.chatroom;

import android.os.Looper;

import com.im.handler.ImHandler;
import com.im.protocol.app.group.FolderProperty;
import com.im.protocol.app.group.GroupListItem;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;
import com.garvato.core.chatroom.member.MemberListStore;
import com.garvato.core.db.DbManager;
import com.garvato.business.im.GroupAuthMode;
import com.garvato.core.im.IImDbCore;
import com.garvato.core.im.ImDbConversationCore;
import com.garvato.core.im.ImDbUserCore;
import com.garvato.core.im.ImGroupCore;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgReadInfo;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FetchGroupListHandler extends ImHandler {

    private ImDbConversationCore groupDbCore;
    private ImDbUserCore msgDbCore;

    /**
     * Emitter of the setMsgRcvMode subscription in flight. onSetGrpMsgRcvModeRes completes it with
     * the raw result code, and the doFinally in setMsgRcvMode clears it once it is disposed.
     */
    private MaybeEmitter<Integer> rcvModeEmitter;
    /**
     * Emitter of the latest createGroup subscription. A new subscription overwrites it, so an
     * earlier caller's Maybe stays pending.
     */
    private MaybeEmitter<Integer> updateEmitter;
    /**
     * Set on each getGroupList subscription. It is fed from onGetGroupListRes.
     */
    private SingleEmitter<List<ImGroupInfo>> groupListEmitter;

    public FetchGroupListHandler(Looper messageLooper) {
        super(messageLooper);
        groupDbCore = DbManager.getDbCore(IImDbCore.class);
        msgDbCore = DbManager.getDbCore(IImDbCore.class);
    }

    /**
     * Requests details for the given group ids from ChatRoomCore. This method itself only logs the
     * outcome, on success or on error.
     */
    private void loadChatRoomInfo(Collection<Long> gids){
        CoreManager.getCore(ChatRoomCore.class).reqChatRoomInfo(gids).subscribe(
                new Consumer<List<ImGroupInfo>>() {
                            @Override
                            public void accept(List<ImGroupInfo> datas) {
                                onResult(datas);
                            }

                            public void onResult(List<ImGroupInfo> infos) {
                                Logger2.debug("FetchGroupListHandler", "reqChatRoomInfo");
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                onError(t);
                            }

                            public void onError(Throwable error) {
                                Logger2.errorWithThrowable("FetchGroupListHandler", "reqChatRoomInfo", error);

                            }
                        });

    }

    /**
     * Reply to the list request sent in getGroupList. A null map is logged and dropped, which
     * leaves any pending Single to fail through its 15-second timeout.
     */
    @MessageHandler(message = 43074)
    public void onGetGroupListRes(Map<Integer, GroupListItem> result) {
        Logger2.debug("FetchGroupListHandler", "onGetGroupListRes %s", result);
        if (result == null) {
            Logger2.error("FetchGroupListHandler", "onGetGroupListRes params null");
            return;
        }
        // The store takes the new map first, so the room ids read next and the infos emitted below
        // both reflect this reply.
        final List<ImGroupInfo> infos = ChatRoomStore.INSTANCE.setMyChatRoomList(result);
        loadChatRoomInfo(ChatRoomStore.INSTANCE.getMyRoomIds());
        // The field stays set after success, and RxJava's create emitter drops signals after the
        // first, so a repeated reply only updates the store and the DB.
        if (groupListEmitter != null) {
            groupListEmitter.onSuccess(infos);
        }
        // The write result is ignored, and a failure is only logged at warn level.
        groupDbCore.updateGroupInfoList(infos).subscribe(Functions.emptyConsumer(),new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        onError(t);
                    }
                    public void onError(Throwable error) {
                        Logger2.warn("FetchGroupListHandler", "updateGroupInfoList failed.", error);
                    }
                });

        // Checks every joined room for a stored read record and creates one where it is missing.
        msgDbCore.queryAllAPPGroupMsgReadInfo().subscribe(
                new Consumer<List<ImGroupMsgReadInfo>>() {
                            @Override
                            public void accept(List<ImGroupMsgReadInfo> datas) {
                                onResult(datas);
                            }
                            public void onResult(List<ImGroupMsgReadInfo> imGroupMsgReadInfos) {
                                Logger2.info("FetchGroupListHandler", "onQueryAPPGroupMsgReadInfo onSuccess infos = " + Logger2.listToString(imGroupMsgReadInfos));
                                // Stops when there are no rooms or the query gave null. Null
                                // entries in the list are skipped inside the loop.
                                if (StringUtils.isEmptyCollection(ChatRoomStore.INSTANCE.getMyRoomIds())||imGroupMsgReadInfos==null) {
                                    return;
                                }
                                // Linear search for each room: with 10 rooms and 10 stored records
                                // that is up to 100 comparisons. A record whose mgId equals the
                                // room id marks the room as already tracked.
                                for (Long gid : ChatRoomStore.INSTANCE.getMyRoomIds()) {
                                    boolean check = false;
                                    for (ImGroupMsgReadInfo imGroupMsgReadInfo : imGroupMsgReadInfos) {
                                        if (imGroupMsgReadInfo != null && imGroupMsgReadInfo.mgId == gid.longValue()) {
                                            check = true;
                                            break;
                                        }
                                    }
                                    // no read info stored for this group yet: create one and fetch its messages
                                    if (!check) {
                                        Logger2.debug("FetchGroupListHandler", "no readInfo gid:%s ", gid);
                                        ImGroupMsgReadInfo dbInfo = new ImGroupMsgReadInfo(CoreManager.getAuthCore().getUserId(), 0, 0, gid, gid);
                                        // Once this record is stored, a later list reply whose
                                        // read query returns it skips this room and does not fetch
                                        // again.
                                        CoreManager.getCore(com.garvato.core.im.ImGroupMsgCore.class).saveGroupMsgReadInfo(gid, dbInfo);
                                        com.im.outlet.imchat.ImChatOutlet.fetchGroupMessages(gid.intValue(), gid.intValue(), 20, 0, 0);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        onError(t);
                    }
                    public void onError(Throwable error) {
                        Logger2.warn("FetchGroupListHandler", "queryAllAPPGroupMsgReadInfo onError", error);

                    }
                });
    }


    /**
     * Only logs the code. No emitter is failed here, so a pending getGroupList Single still ends
     * through its own 15-second timeout.
     */
    @MessageHandler(message = 43075)
    public void onGetGroupListTimeout(int errorCode) {
        Logger2.error("FetchGroupListHandler", "onGetGroupListTimeout ：%d", errorCode);
    }

    /**
     * Only logs a warning; the folder map and the result code are not used.
     */
    @MessageHandler(message = 43005)
    public void onGetFolderPropertyRes(int resCode, Map<Integer, FolderProperty> folderList) {
        Logger2.warn("FetchGroupListHandler", "onGetFolderPropertyRes not callback in normal..");
    }


    /**
     * Server push of changed properties. It is applied straight away, with no result code to
     * check.
     */
    @MessageHandler(message = 43036)
    public void onNotifyGroupPropsChange(int gid, long uid, Map<String, String> updatedProps) {
        Logger2.info("FetchGroupListHandler", "onNotifyGroupPropsChange groupId:%s  senderUid: %s  updatedProps size: %s", gid, uid, StringUtils.isEmptyMap(updatedProps)?0:updatedProps.size());
        applyGroupProps(gid, updatedProps);
    }

    @MessageHandler(message = 43035)// update group properties result
    public void onUpdateGroupPropsRes(int resCode, int gid, Map<String, String> updatedProps) {
        Logger2.info("FetchGroupListHandler", "onUpdateGroupPropsRes groupId:%s  resCode: %s  updatedProps size: %s", gid, resCode, StringUtils.isEmptyMap(updatedProps)?0:updatedProps.size());
        // Properties are applied only on 200, but every code is passed on to the emitter below.
        if(resCode == 200 ){
            applyGroupProps(gid, updatedProps);
        }
        // A createGroup caller gets the code only when the reply's gid equals the group
        // MemberListStore holds now; otherwise its Maybe, which has no timeout, stays pending.
        if (updateEmitter != null&&gid == MemberListStore.INSTANCE.getGid()) {
            updateEmitter.onSuccess(resCode);
        }
    }


    /**
     * Works at two moments. The DB query starts on every call, even if the returned Single is
     * never subscribed, and fills ChatRoomStore's cache. The network request is only sent on
     * subscription.
     */
    public Single<List<ImGroupInfo>> getGroupList() {
        groupDbCore.queryAllGroupInfo().subscribe(
                new Consumer<List<ImGroupInfo>>() {
                    @Override
                    public void accept(List<ImGroupInfo> datas) {
                        onResult(datas);
                    }
                    public void onResult(List<ImGroupInfo> s) {
                        ChatRoomStore.INSTANCE.initChatRoomCacheList(s);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        onError(t);
                    }

                    public void onError(Throwable error) {
                        Logger2.error("FetchGroupListHandler","getChatRooms error "+error);

                    }
                });
        // Each subscription replaces groupListEmitter, so with two overlapping subscribers only
        // the last one gets the reply, and the other fails with a TimeoutException after 15
        // seconds.
        return Single.create(new SingleOnSubscribe<List<ImGroupInfo>>() {
            @Override
            public void subscribe(SingleEmitter<List<ImGroupInfo>> emitter) {
                Logger2.debug("FetchGroupListHandler", "ImAppGroup getGroupList");
                groupListEmitter = emitter;
                com.im.outlet.group.GroupOutlet.getGroupList(2);
            }
        }).timeout(15L, TimeUnit.SECONDS);
    }

    /**
     * Sends the group request; the result code arrives in onUpdateGroupPropsRes.
     */
    public Maybe<Integer> createGroup(final Integer folderId, final String groupName,
                                  final String groupDesc, final String groupNotice,
                                  final Short groupType, final Short authMode,
                                  final Short msgRcvMode, final Short flags,
                                  final Integer maxMember, final String extra) {
        // The parameters are forwarded unchanged. Without a timeout, the Maybe ends only on a
        // matching onUpdateGroupPropsRes or when the caller disposes it.
        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) {
                updateEmitter = emitter;
                com.im.outlet.group.GroupOutlet.createGroup(folderId,groupName,
                        groupDesc, groupNotice,groupType,
                        authMode, msgRcvMode, flags,
                        maxMember, extra);
            }
        });
    }

    /**
     * The emitter gets every result code, not only 200. Local state changes only on 200, and only
     * for a group already held in ChatRoomStore.
     */
    @MessageHandler(message = 43003)
    public void onSetGrpMsgRcvModeRes(int result, int groupId, int folderId, int recMode) {
        Logger2.info("FetchGroupListHandler", "onSetGrpMsgRcvModeRes resCode:%s gid:%s fid:%s recMode:%s", result, groupId, folderId, recMode);
        if (rcvModeEmitter != null) {
            rcvModeEmitter.onSuccess(result);
        }
        if(result == 200 ){
            ImGroupInfo chatRoom = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
            // Any recMode other than 2 is stored as Msg_Rcv_Beat, so 1 and 3 give the same result.
            if (chatRoom != null) {
                // mode 2 means messages are received but only summarized
                chatRoom.msgRcvMode = recMode == 2 ? ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Sum : ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Beat;
                // The save result is ignored, and updateGroup runs at once on the in-memory change
                // without waiting for the write.
                groupDbCore.saveGroupInfo(chatRoom).subscribe(
                        new Consumer<ImGroupInfo>() {
                            @Override
                            public void accept(ImGroupInfo data) {
                                onResult(data);
                            }
                            public void onResult(ImGroupInfo s) {

                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                onError(t);
                            }
                            public void onError(Throwable error) {

                            }
                        });
                ChatRoomStore.INSTANCE.updateGroup(groupId);
            }
        }
    }

    /**
     * No timeout is applied; the Maybe completes when onSetGrpMsgRcvModeRes arrives. That handler
     * does not compare group ids, so a reply for any group completes whichever call is pending.
     */
    public Maybe<Integer> setMsgRcvMode(final int groupId, final int folderId, final int recMode) {
        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) {
                rcvModeEmitter = emitter;
                com.im.outlet.group.GroupOutlet.setGroupMsgRcvMode(groupId, folderId, recMode);
            }
        }).doFinally(new Action() {
            @Override
            public void run() {
                // After onSuccess the create emitter reports itself disposed, so the field is
                // cleared for a finished call, while a newer live subscription keeps its emitter.
                if (rcvModeEmitter != null && rcvModeEmitter.isDisposed()) {
                    rcvModeEmitter = null;
                }
            }
        });
    }

//  .............. Internal method

    private void applyGroupProps(int groupId,Map<String, String> updatedProps){
        // A null or empty map changes nothing and writes nothing.
        if(StringUtils.isEmptyMap(updatedProps)){
            return;
        }
        // Groups that are not in ChatRoomStore are skipped entirely, including the DB write.
        ImGroupInfo groupInfo = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
        if (groupInfo!=null){
            // Only non-empty values are applied, so an empty groupName keeps the old name.
            if(!StringUtils.isEmptyText(updatedProps.get("groupName"))){
                groupInfo.groupName = updatedProps.get("groupName");
                CoreManager.getCore(ImGroupCore.class).updateGroupName(groupInfo.groupId, groupInfo.folderId, groupInfo.groupName);
                // The store is notified only for the group MemberListStore holds now. The name is
                // updated through ImGroupCore for every group.
                if (groupId == MemberListStore.INSTANCE.getGid()) {
                    ChatRoomStore.INSTANCE.updateGroup(groupId);
                }
            }
            if(!StringUtils.isEmptyText(updatedProps.get("authMode"))){
               // "0" gives NoAuth. Any other value is parsed by ParseUtils.toInt, and a result
               // other than 0, such as "2", gives NeedAuth.
               groupInfo.authMode = ParseUtils.toInt(updatedProps.get("authMode")) == 0?GroupAuthMode.NoAuth:GroupAuthMode.NeedAuth;
            }
            // Saved even when neither key had a usable value, so the row is rewritten with the
            // cached values. The result is ignored.
            groupDbCore.saveGroupInfo(groupInfo).subscribe(
                    new Consumer<ImGroupInfo>() {
                        public void accept(ImGroupInfo data) {
                            onResult(data);
                        }
                        public void onResult(ImGroupInfo s) {
                        }
                    },
                    new Consumer<Throwable>() {
                        public void accept(Throwable t) {
                            onError(t);
                        }
                        public void onError(Throwable error) {
                        }
                    });
        }
    }

}
