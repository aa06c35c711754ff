/*
 * Connects IM group protocol replies, delivered as Looper messages, to RxJava callers.
 * fetchGroupList first seeds ChatRoomStore from the database, then sends a group-list request and
 * keeps the SingleEmitter; onGetGroupListRes resolves it, persists the list, asks for room details
 * and fills in missing read records. updateGroupProps and setGroupMsgRcvMode also keep their
 * emitter in a field that the matching reply handler completes. Only one emitter of each kind is
 * held, so a newer subscription replaces an older one that is still waiting. Property changes,
 * whether pushed by the server or confirmed for this client's own update, go through
 * applyGroupProps, which edits the cached ImGroupInfo and writes it back.
 */
package com.garvato.business.chatroom;

import android.os.Looper;

import com.yy.mobile.YYHandler;
import com.im.outlet.group.ImGroupOutlet;
import com.im.outlet.imchat.ImChatOutlet;
import com.im.protocol.group.GroupProtocol;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.member.MemberListStore;
import com.garvato.business.im.GroupAuthMode;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.IImGroupDb;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.ImGroupMsgReadDao;
import com.garvato.business.im.ImGroupMsgReadInfo;
import com.garvato.business.im.ImGroupNameDao;
import app.core.CoreManager;
import com.garvato.common.db.DbHub;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FetchGroupListHandler extends YYHandler {

    /**
     * The chat rooms are kept by the group store; their read records come from the IImDbCore lookup.
     */
    private IImGroupDb groupDao = DbHub.getCore(IImGroupDb.class);
    private ImGroupMsgReadDao msgReadDao = DbHub.getCore(IImDbCore.class);


    public FetchGroupListHandler(Looper looper) {
        super(looper);
    }

    /**
     * Set on each updateGroupProps subscription and never cleared; onUpdateGroupPropsRes checks
     * isDisposed before using it.
     */
    private MaybeEmitter<Integer> updateEmitter;

    /**
     * Set on each fetchGroupList subscription. If no reply reaches onGetGroupListRes within 15
     * seconds, the Single's timeout fails it.
     */
    private SingleEmitter<List<ImGroupInfo>> groupListEmitter;

    /**
     * The request is sent and forgotten. The returned list is not used here; only success or the
     * error message is logged.
     */
    private void requestChatRoomInfo(Collection<Long> roomIds) {
        CoreManager.getCore(GroupMemberService.class)
                .reqChatRoomInfo(roomIds)
                .subscribe(new Consumer<List<ImGroupInfo>>() {
                    @Override
                    public void accept(List<ImGroupInfo> infoList) throws Exception {
                        MLog.debug("FetchGroupListHandler", "reqChatRoomInfo");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("FetchGroupListHandler", "reqChatRoomInfo" + throwable.getMessage());
                    }
                });
    }

    /**
     * A null map is logged and dropped. Any waiting fetchGroupList Single is left pending and ends
     * through its timeout.
     */
    @MessageHandler(message = 43074)
    public void onGetGroupListRes(Map<Integer, GroupProtocol.GroupFolderInfo> groups) {
        MLog.debug("FetchGroupListHandler", "onGetGroupListRes %s", groups);
        if (groups == null) {
            MLog.error("FetchGroupListHandler", "onGetGroupListRes params null");
            return;
        }

        // The store turns the folder map into ImGroupInfo objects. The same list resolves the
        // caller and is written to the database below.
        final List<ImGroupInfo> infoList = ChatRoomStore.INSTANCE.setMyChatRoomList(groups);
        // When no fetch is waiting, or the waiting one has already timed out, the reply still
        // updates the store, the database and the read records.
        if (groupListEmitter != null && !groupListEmitter.isDisposed()) {
            groupListEmitter.onSuccess(infoList);
        }
        // Room details are requested for the store's room id set, not for infoList.
        requestChatRoomInfo(ChatRoomStore.INSTANCE.getMyRoomIds());

        groupDao.updateGroupInfoList(infoList)
                .subscribe(Functions.emptyConsumer(), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.warn("FetchGroupListHandler", "updateGroupInfoList failed.", throwable);
                    }
                });

        // Once the stored read records are loaded, every room the user belongs to that has no
        // record gets one, so later unread bookkeeping has an entry per room.
        msgReadDao.queryAllAPPGroupMsgReadInfo()
                .subscribe(new Consumer<List<ImGroupMsgReadInfo>>() {
                    @Override
                    public void accept(List<ImGroupMsgReadInfo> infos) throws Exception {
                        MLog.info("FetchGroupListHandler", "onQueryAPPGroupMsgReadInfo onSuccess infos = " + MLog.getLogCollectionSize(infos));
                        //成功后，防止异常情况，生成下其他群的msgReadInfo
                        if (!FP.empty(ChatRoomStore.INSTANCE.getMyRoomIds()) && infos != null) {
                            for (long mgId : ChatRoomStore.INSTANCE.getMyRoomIds()) {
                                boolean isExist = false;
                                // Linear search for a record with this room id; null entries in
                                // the list are skipped.
                                for (int j = 0; j < infos.size(); j++) {
                                    ImGroupMsgReadInfo info = infos.get(j);
                                    if (info != null && info.mgId == mgId) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    MLog.debug("FetchGroupListHandler", "no readInfo gid:%s ", mgId);
                                    // The new record belongs to the current user, carries the room
                                    // id in two positions and has zero for the other two values.
                                    ImGroupMsgReadInfo msgReadInfo = new ImGroupMsgReadInfo(CoreManager.getAuthCore().getUserId(), 0, 0, mgId, mgId);
                                    // The record is registered through ImGroupMsgCore. The query
                                    // below narrows the long room id to int for the outlet and
                                    // asks for 20 messages.
                                    CoreManager.getCore(ImGroupMsgCore.class).addMsgReadInfo(mgId, msgReadInfo);

                                    //not in list,query it
                                    ImChatOutlet.queryGroupMsg((int) mgId, (int) mgId, 20, 0, 0);
                                }
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                      MLog.warn("FetchGroupListHandler", "queryAllAPPGroupMsgReadInfo onError", throwable);
                    }
                });
    }

    /**
     * Only logged. A waiting fetchGroupList Single is not failed here and still ends through its
     * own timeout.
     */
    @MessageHandler(message = 43075)
    public void onGetGroupListTimeout(int resCode) {
        MLog.error("FetchGroupListHandler", "onGetGroupListTimeout ：%d", resCode);
    }


    /**
     * Folder properties are not used; the reply is only logged.
     */
    @MessageHandler(message = 43005)
    public void onGetFolderPropertyRes(int resCode, Map<Integer, GroupProtocol.FolderProps> groups) {
        MLog.warn("FetchGroupListHandler", "onGetFolderPropertyRes not callback in normal..");
    }

    /**
     * Changes pushed by the server carry no result code and are always applied.
     */
    @MessageHandler(message = 43036)
    public void onNotifyGroupPropsChange(int groupId, long senderUid, Map<String, String> updatedProps) {
        MLog.info("FetchGroupListHandler", "onNotifyGroupPropsChange groupId:%s  senderUid: %s  updatedProps size: %s", groupId, senderUid, FP.empty(updatedProps) ? 0 : updatedProps.size());

        applyGroupProps(groupId, updatedProps);
    }

    /**
     * Properties are applied only on result code 200. The waiting updateGroupProps caller receives
     * any result code as its success value, but only when groupId is the group held by
     * MemberListStore; for other groups the caller gets no value here.
     */
    @MessageHandler(message = 43035)
    public void onUpdateGroupPropsRes(int resCode, int groupId, Map<String, String> updatedProps) {
        MLog.info("FetchGroupListHandler", "onUpdateGroupPropsRes groupId:%s  resCode: %s  updatedProps size: %s", groupId, resCode, FP.empty(updatedProps) ? 0 : updatedProps.size());
        if (resCode == 200) {
            applyGroupProps(groupId, updatedProps);
        }

        if (updateEmitter != null &&
                !updateEmitter.isDisposed() &&
                groupId == MemberListStore.INSTANCE.getGid()) {
            updateEmitter.onSuccess(resCode);
        }
    }

    /**
     * The database load runs as soon as this method is called, not when the returned Single is
     * subscribed, and its result goes only into the store cache. The returned Single sends the
     * network request on each subscription.
     */
    public Single<List<ImGroupInfo>> fetchGroupList() {
        groupDao.queryChatRooms()
                .subscribe(new Consumer<List<ImGroupInfo>>() {
                    @Override
                    public void accept(List<ImGroupInfo> groups) throws Exception {
                        ChatRoomStore.INSTANCE.initChatRoomCacheList(groups);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("FetchGroupListHandler", "getChatRooms error " + throwable);
                    }
                });

        // The emitter must be stored before the request is sent so that a reply arriving on the
        // Looper finds it. The 15-second timeout fails the Single with a TimeoutException.
        return Single.create(new SingleOnSubscribe<List<ImGroupInfo>>() {
            @Override
            public void subscribe(SingleEmitter<List<ImGroupInfo>> e) throws Exception {
                MLog.debug("FetchGroupListHandler", "ImAppGroup getGroupList");
                groupListEmitter = e;
                ImGroupOutlet.getGroupList(2);
            }
        }).timeout(15, TimeUnit.SECONDS);
    }


    /**
     * Passes every argument through to the outlet unchanged. The Maybe succeeds with the server
     * result code from onUpdateGroupPropsRes and has no timeout of its own.
     */
    public Maybe<Integer> updateGroupProps(final Integer groupId, final String groupName,
                                       final String groupDesc, final String groupTag, final Short authMode,
                                       final Short msgRcvMode, final Short cdnMode, final Short groupStat,
                                       final Integer folderId, final String groupExtra) {

        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> e) throws Exception {
                updateEmitter = e;
                ImGroupOutlet.updateGroupProps(groupId,
                        groupName,
                        groupDesc,
                        groupTag,
                        authMode, msgRcvMode, cdnMode, groupStat, folderId, groupExtra);
            }
        });
    }


    /**
     * Holds one pending caller of setGroupMsgRcvMode. The Action attached there sets it back to
     * null once that caller is done.
     */
    private MaybeEmitter<Integer> rcvModeEmitter;

    /**
     * The waiting caller gets the result code, success or not, before the cache is touched. The
     * reply's gid is not compared with the gid that was requested.
     */
    @MessageHandler(message = 43003)
    public void onSetGrpMsgRcvModeRes(int resCode, int gid, int fid, int recMode) {
        MLog.info("FetchGroupListHandler", "onSetGrpMsgRcvModeRes resCode:%s gid:%s fid:%s recMode:%s", resCode, gid, fid, recMode);

        if (rcvModeEmitter != null && !rcvModeEmitter.isDisposed()) {
            rcvModeEmitter.onSuccess(resCode);
        }

        if (resCode == 200) {
            ImGroupInfo chatRoom = ChatRoomStore.INSTANCE.getGroupInfo(gid);
            if (chatRoom != null) {
                // recMode 2 maps to Msg_Rcv_Sum. Any other value, for example 0 or 1, maps to
                // Msg_Rcv_Beat.
                if (recMode == 2) {
                    chatRoom.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Sum;
                } else {
                    chatRoom.msgRcvMode = ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Beat;
                }

                // The database write runs on its own; its result and any error are ignored. The
                // store is told about the change right after the write is started.
                groupDao.updateGroupInfo(chatRoom)
                        .subscribe(new Consumer<ImGroupInfo>() {
                            @Override
                            public void accept(ImGroupInfo imGroupInfo) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });


                ChatRoomStore.INSTANCE.updateGroup(gid);
            }
        }

    }

    /**
     * The Maybe succeeds with the result code from onSetGrpMsgRcvModeRes and has no timeout.
     */
    public Maybe<Integer> setGroupMsgRcvMode(final int gid,
                                         final int fid,
                                         final int recMode) {

        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> e) throws Exception {
                rcvModeEmitter = e;
                ImGroupOutlet.setGroupMsgRcvMode(gid, fid, recMode);
            }
        })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (rcvModeEmitter != null && rcvModeEmitter.isDisposed()) {
                            rcvModeEmitter = null;
                        }
                    }
                });
    }

    /**
     * An empty map or a group missing from the store leaves everything unchanged. Only the
     * groupName and authMode keys are read, and an empty value counts as absent.
     */
    private void applyGroupProps(int groupId, Map<String, String> updatedProps) {
        if (!FP.empty(updatedProps)) {
            ImGroupInfo chatRoom = ChatRoomStore.INSTANCE.getGroupInfo(groupId);

            if (chatRoom != null) {

                // A new name is written to the cache and to the name table. The store is refreshed
                // only when this is the group held by MemberListStore.
                if (!FP.empty(updatedProps.get("groupName"))) {
                    chatRoom.groupName = updatedProps.get("groupName");
                    CoreManager.getCore(ImGroupNameDao.class).updateGroupName(chatRoom.groupId, chatRoom.folderId, chatRoom.groupName);

                    if (groupId == MemberListStore.INSTANCE.getGid()) {
                        ChatRoomStore.INSTANCE.updateGroup(groupId);
                    }
                }

                if (!FP.empty(updatedProps.get("authMode"))) {
                    // A value of 0 means no authentication. Any other parsed value, for example
                    // "1", means authentication is needed.
                    int authMode = StringUtils.safeParseInt(updatedProps.get("authMode"));
                    if (authMode == 0) {
                        chatRoom.authMode = GroupAuthMode.NoAuth;
                    } else {
                        chatRoom.authMode = GroupAuthMode.NeedAuth;
                    }
                }


                // The whole cached object is written back even if neither key was present. Write
                // results and errors are ignored.
                groupDao.updateGroupInfo(chatRoom)
                        .subscribe(new Consumer<ImGroupInfo>() {
                            @Override
                            public void accept(ImGroupInfo imGroupInfo) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }
}
