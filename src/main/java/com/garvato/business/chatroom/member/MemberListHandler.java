/*
 * Turns IM group protocol responses and broadcasts, delivered to the @MessageHandler methods, into
 * RxJava Maybe results or direct updates to MemberListStore. Each public request method returns a
 * Maybe that, on subscription, stores its emitter in a field and then sends the request through
 * ImGroup. The matching response handler completes that emitter, and doFinally sets the field back
 * to null. Every handler compares the event's group key with MemberListStore.INSTANCE.getGid() and
 * ignores events for any other group. Set-admin, revoke-admin, kick, quit and add broadcasts
 * change the store directly and need no emitter.
 */
package com.garvato.business.chatroom.member;

import android.os.Looper;

import com.yy.mobile.YYHandler;
import com.im.protocol.group.ImGroupData;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import app.core.CoreManager;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 成员列表
 */

public class MemberListHandler extends YYHandler {
    private static final String TAG = "MemberListHandler";

    /**
     * Each emitter field holds the subscriber of the pending request of its kind. A new
     * subscription replaces whatever emitter the field held before.
     */
    private MaybeEmitter<Collection<Long>> memberPageEmitter;//分页获取账号
    private MaybeEmitter<Integer> memberSumEmitter;//成员总数
    private MaybeEmitter<Integer> setAdminEmitter;//设置管理员
    private MaybeEmitter<Integer> revokeAdminEmitter;//撤销管理员
    private MaybeEmitter<Integer> kickMemberEmitter;//踢人

    public MemberListHandler(Looper looper) {
        super(looper);
    }

    /**
     * 获取成员总页数的回调
     */
    @MessageHandler(message = 43051)
    public void onGetGroupMemberPagesRes(int srvKey, int group_id, int gtotalpage, int verifyBy) {
        MLog.info(TAG, "onGetGroupMemberTotalPages gid:%s fid:%s pages:%s resCode: %s", srvKey, group_id, gtotalpage, verifyBy);
        // Only a zero verifyBy updates the page count. The group check uses srvKey, not group_id.
        if (verifyBy == 0 && MemberListStore.INSTANCE.getGid() == srvKey) {
            MemberListStore.INSTANCE.setTotalPage(gtotalpage);
        }
    }

    /**
     * 获取组或族中所有角色
     */
    @MessageHandler(message = 43047)
    public void onGetGroupOrFoldRoleList(int srvKey, Map<Integer, ImGroupData.GroupRoleInfo> groupRole,
                                         Map<Integer, ImGroupData.FolderRoleInfo> foldRole) {
        MLog.info(TAG, "onGetGroupOrFoldRoleList gid:%s", srvKey);
        // groupRole is keyed by group id. The entry's adminMap is stored only when the map, the
        // entry for srvKey and its adminMap are all present and srvKey is the current group.
        // Otherwise the event is only logged.
        if (!FP.empty(groupRole) && (groupRole.get(srvKey) != null) && (groupRole.get(srvKey).adminMap != null)
                && MemberListStore.INSTANCE.getGid() == srvKey) {

            MemberListStore.INSTANCE.setAdminMap(groupRole.get(srvKey).adminMap);
        } else {
            MLog.info(TAG, "onGetGroupOrFoldRoleList error");
        }
    }

    /**
     * 分页获取组成员的响应
     */
    @MessageHandler(message = 43052)
    public void onGetGroupPageMembersRes(int srvKey, int groupId, Collection<Long> userList, int verifyBy) {
        MLog.info(TAG, "onGetGroupPageMembersRes resCode: %s member size:%s", verifyBy, FP.empty(userList) ? 0 : userList.size());
        // When no emitter is live (nothing requested, or it is already disposed or finished), the
        // response is dropped. A response for another group is also dropped, which leaves the
        // current subscriber uncompleted.
        if (memberPageEmitter == null || memberPageEmitter.isDisposed() || MemberListStore.INSTANCE.getGid() != srvKey) {
            MLog.info(TAG, "onGetGroupPageMembersRes emitter is null or gid is error :%s", MemberListStore.INSTANCE.getGid());
            return;
        }

        // A verifyBy of 0 emits the uid page as the Maybe value. Any other code fails the Maybe
        // with MemberException.
        if (verifyBy == 0) {
            memberPageEmitter.onSuccess(userList);
        } else {
            memberPageEmitter.onError(new MemberException());
        }
    }

    /**
     * 设置管理员响应
     */

    @MessageHandler(message = 43078)
    public void onSetGroupOrFoldAdminRes(int verifyBy, int groupId, int folderId, long reqUid, long newAdminUid) {
        MLog.info(TAG, "onSetGroupOrFoldAdminRes resCode:%s gid: %s fid:%s  reqUid:%s  newAdminUid: %s",
                verifyBy, groupId, folderId, reqUid, newAdminUid);

        // Only a response to a request sent by the logged-in user completes the emitter. The
        // result code is passed on without any check, so subscribers must test the value they
        // receive.
        if (setAdminEmitter == null || setAdminEmitter.isDisposed() || reqUid != CoreManager.getAuthCore().getUserId()
                || MemberListStore.INSTANCE.getGid() != groupId) {

            return;
        }

        setAdminEmitter.onSuccess(verifyBy);
    }

    /**
     * 设置管理员提醒广播
     */

    @MessageHandler(message = 43079)
    public void onGroupOrFoldAdminSetNotify(int verifyBy, int groupId, int folderId, long reqUid, long newAdminUid) {
        MLog.info(TAG, "onGroupOrFoldAdminSetNotify resCode:%s gid: %s fid:%s  reqUid:%s  newAdminUid: %s",
                verifyBy, groupId, folderId, reqUid, newAdminUid);

        // The store is updated on every client in the group, whoever made the change. A set passes
        // true, and the revoke broadcast below passes false.
        if (verifyBy == 200 && MemberListStore.INSTANCE.getGid() == groupId) {
            MemberListStore.INSTANCE.handlerAdminList(true, newAdminUid);
        }
    }

    /**
     * 撤销管理员响应
     *
     * @param optUid 操作用户ID
     * @param adminUid 被取消的用户ID
     */

    @MessageHandler(message = 43080)
    public void onRevokeGroupOrFoldAdminRes(int verifyBy, int groupId, int folderId, long optUid, long adminUid) {
        MLog.info(TAG, "onRevokeGroupOrFoldAdminRes resCode:%s gid: %s fid:%s  reqUid:%s  adminUid: %s",
                verifyBy, groupId, folderId, optUid, adminUid);

        // As with set-admin, only the operator's own response completes the emitter, and verifyBy
        // is handed over unchecked as the Maybe value.
        if (revokeAdminEmitter == null || revokeAdminEmitter.isDisposed() || optUid != CoreManager.getAuthCore().getUserId()
                || MemberListStore.INSTANCE.getGid() != groupId) {
            return;
        }
        revokeAdminEmitter.onSuccess(verifyBy);
    }

    /**
     * 取消管理员提醒广播
     *
     * @param optUid 操作用户ID
     * @param adminUid 被取消的用户ID
     */

    @MessageHandler(message = 43081)
    public void onGroupOrFoldAdminRevokeNotify(int reasonCode, int groupId, int folderId, long optUid,
                                               long adminUid) {
        MLog.info(TAG, "onGroupOrFoldAdminRevokeNotify resCode:%s gid: %s fid:%s  reqUid:%s  adminUid: %s",
                reasonCode, groupId, folderId, optUid, adminUid);

        // A reasonCode of 200 for the current group updates the store with adminUid and false,
        // mirroring the set broadcast.
        if (reasonCode == 200 && MemberListStore.INSTANCE.getGid() == groupId) {
            MemberListStore.INSTANCE.handlerAdminList(false, adminUid);
        }
    }

    /**
     * 踢用户出组或族响应
     */

    @MessageHandler(message = 43066)
    public void onKickUserOutOfGrpOrFldRes(int resultCode, int groupId, int folderId, long reqUid, String introduce,
                                           boolean send2All, ArrayList<Long> additionalUids, ArrayList<Long> failUids,
                                           Map<Long, Integer> titleMap) {
        MLog.info(TAG, "onKickUserOutOfGrpOrFldRes resCode:%s  gid:%s reqUid:%s", resultCode, groupId, reqUid);

        // The requester's emitter receives the raw result code, even when the kick failed. Clients
        // that did not send the request skip this step.
        if (kickMemberEmitter != null && !kickMemberEmitter.isDisposed() && reqUid == CoreManager.getAuthCore().getUserId()
                && MemberListStore.INSTANCE.getGid() == groupId) {
            kickMemberEmitter.onSuccess(resultCode);
        }

        // The store update does not depend on the emitter check above. A code of 200 removes the
        // server-reported additionalUids, with the same trailing true that the kick broadcast
        // passes.
        if (resultCode == 200 && MemberListStore.INSTANCE.getGid() == groupId) {
            MemberListStore.INSTANCE.deleteMember(groupId, folderId, additionalUids, true);
        }
    }

    /**
     * 踢用户出组或族广播
     *
     * @param resultCode 错误码（200表示成功）
     */

    @MessageHandler(message = 43067)
    public void onKickGrpOrFldMemberNotify(int resultCode, int groupId, int folderId, long reqUid, String introduce,
                                           boolean send2All, ArrayList<Long> additionalUids, ArrayList<Long> failUids,
                                           Map<Long, Integer> resultMap) {
        MLog.info(TAG, "onKickGrpOrFldMemberNotify resCode: %s  gid: %s fid:%s reqUid:%s ", resultCode, groupId, folderId,
                reqUid);

        // A kick broadcast with code 200 for the current group removes additionalUids, just as the
        // kick response does.
        if (resultCode == 200 && MemberListStore.INSTANCE.getGid() == groupId) {
            MemberListStore.INSTANCE.deleteMember(groupId, folderId, additionalUids, true);
        }
    }

    /**
     * 退出组或族广播
     */

    @MessageHandler(message = 43071)
    public void onQuitGroupOrFolderNotify(int resCode, int groupId, int folderId, long reqUid, boolean send2All) {
        MLog.info(TAG, "onQuitGroupOrFolderNotify resCode: %s  gid: %s  fid:%s reqUid:%s ", resCode, groupId, folderId,
                reqUid);

        // A quit names only the leaving user. The uid is wrapped in a one-element list and passed
        // with false, while both kick paths pass true.
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == groupId) {
            List<Long> list = new ArrayList<>(1);
            list.add(reqUid);
            MemberListStore.INSTANCE.deleteMember(groupId, folderId, list, false);
        }
    }

    /**
     * 添加新用户到组或族响应 或广播
     */

    @MessageHandler(message = 43061)
    public void onAddNewUserToGroupOrFolder(int srvKey, boolean verifyBy, int groupId, int folderId, long newUid, long reqUid, byte addType) {
        MLog.info(TAG, "onAddNewUserToGroupOrFolder resCode: %s groupId: %s newUid: %s, reqUid:%s addType: %s",
                srvKey, groupId, newUid, reqUid, addType);

        // srvKey is the result code checked here, not the boolean verifyBy. The same path handles
        // both responses and broadcasts, handing newUid to the store.
        if (srvKey == 200 && MemberListStore.INSTANCE.getGid() == groupId) {

            MemberListStore.INSTANCE.emitterAddNewMember(newUid);
        }
    }

    /**
     * 获取组成员数量
     */

    @MessageHandler(message = 43100)
    public void onImGetGroupMemberSumRes(int groupId, int groupSum, int verifyBy) {
        MLog.info(TAG, "onImGetGroupMemberSumRes resCode:%s gid:%s sum:%s", verifyBy, groupId, groupSum);

        // A failure or another group's sum returns early, and the sum Maybe stays uncompleted.
        if (verifyBy != 200 || MemberListStore.INSTANCE.getGid() != groupId) return;

        if (memberSumEmitter != null && !memberSumEmitter.isDisposed()) {
            memberSumEmitter.onSuccess(groupSum);
        }
    }

    /****************************对外方法************************************/


    /**
     * 分页获取成员
     */
    public Maybe<Collection<Long>> getPageMembers(final Integer groupId, final Integer folderId, final Integer pageNo) {
        // The emitter is saved before the request is sent, so a response that arrives right after
        // the send finds it. doFinally clears the field on success, error or dispose.
        return Maybe.create(new MaybeOnSubscribe<Collection<Long>>() {
            @Override
            public void subscribe(MaybeEmitter<Collection<Long>> emitter) throws Exception {
                memberPageEmitter = emitter;
                com.im.outlet.group.ImGroup.getPageMembers(groupId, folderId, pageNo);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                memberPageEmitter = null;
            }
        });
    }

    /**
     * 获取群成员总数
     */

    public Maybe<Integer> getMemberSum(final Integer groupId) {
        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) throws Exception {
                // Same pattern as getPageMembers. The response is later matched only by group id
                // and a 200 code.
                memberSumEmitter = emitter;
                // groupId is unboxed explicitly. A null groupId throws inside subscribe, and
                // Maybe.create delivers that as an error to the subscriber.
                com.im.outlet.group.ImGroup.getMemberSum(groupId.intValue());
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                memberSumEmitter = null;
            }
        });
    }

    /**
     * 设置成员为管理员
     */
    public Maybe<Integer> setAdmin(final Integer groupId, final Integer folderId, final Long userId) {
        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) throws Exception {
                // The response completes this emitter only if the reply's reqUid is the logged-in
                // user and groupId is the current group.
                setAdminEmitter = emitter;
                com.im.outlet.group.ImGroup.setAdmin(groupId, folderId, userId);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                setAdminEmitter = null;
            }
        });
    }

    /**
     * 取消成员管理员
     */
    public Maybe<Integer> revokeAdmin(final Integer groupId, final Integer folderId, final Long userId) {
        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) throws Exception {
                // The response is matched on the operator uid and the current group, the same as
                // for setAdmin.
                revokeAdminEmitter = emitter;
                com.im.outlet.group.ImGroup.revokeAdmin(groupId, folderId, userId);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                revokeAdminEmitter = null;
            }
        });
    }

    /**
     * 踢成员
     *
     * @param uids     踢人用户id
     */
    public Maybe<Integer> kickMembers(final Integer groupId, final Integer folderId, final Collection<Long> uids) {
        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) throws Exception {
                // The emitter must be stored before kickMembers is sent, because the response
                // handler reads the field to deliver the result code.
                kickMemberEmitter = emitter;

                // uids is passed on as given. The store is later updated from the server's
                // additionalUids, not from this collection.
                com.im.outlet.group.ImGroup.kickMembers(groupId, folderId, uids);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                // Clearing the field makes later kick responses for this group skip the emitter,
                // while still updating the store.
                kickMemberEmitter = null;
            }
        });
    }
}
