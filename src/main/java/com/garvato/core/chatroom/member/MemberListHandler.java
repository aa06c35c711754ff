/*
 * Connects group-member requests sent through GroupOutlet with the asynchronous IM responses that
 * come back to this handler's methods. Each request method returns a cold Observable. Subscribing
 * stores its emitter in a per-kind field and sends the request; the matching response method then
 * emits the result once and completes, and doFinally clears the field. Response and notification
 * methods ignore any gid other than MemberListStore.INSTANCE.getGid(). Responses to this user's
 * own set, revoke and kick requests answer the caller, while admin notifications and successful
 * kicks, quits and joins are passed to the shared MemberListStore.
 */
package com.garvato.core.chatroom.member;

import com.garvato.business.chatroom.member.MemberException;
import android.os.Looper;

import com.im.handler.ImHandler;
import com.im.protocol.types.GroupRoleTypes;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MemberListHandler extends ImHandler {
    /**
     * There is one pending emitter per request kind. Each is assigned when its Observable is
     * subscribed, read by the matching response method, and set back to null in doFinally. Because
     * each field holds a single emitter, a newer subscription of the same kind replaces the stored
     * one.
     */
    private ObservableEmitter<Integer> revokeAdminEmitter;
    private ObservableEmitter<Integer> kickMemberEmitter;
    private ObservableEmitter<java.util.Collection<Long>> membersEmitter;
    private ObservableEmitter<Integer> setAdminEmitter;
    private ObservableEmitter<Integer> memberSumEmitter;

    public MemberListHandler(Looper looper) {
        super(looper);
    }

    /**
     * Completing right after the value triggers the Observable's doFinally, which nulls the field.
     * A later duplicate response then finds the field null and emits nothing.
     */
    private static <T> void emitOnce(ObservableEmitter<T> emitter, T value) {
        emitter.onNext(value);
        emitter.onComplete();
    }

    /**
     * Nothing is sent until subscription, and every subscription sends a fresh request. The sum
     * arrives later in onImGetGroupMemberSumRes.
     */
    public io.reactivex.Observable<Integer> requestMemberSum(Integer gid) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                memberSumEmitter = emitter;
                // Unboxing a null gid throws here; Observable.create turns an exception thrown
                // inside subscribe into onError.
                com.im.outlet.group.GroupOutlet.getGroupMemberSum(gid.intValue());
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // doFinally runs on completion, error or disposal, so the field never keeps an
                // emitter that has already finished.
                memberSumEmitter = null;
            }
        });
    }

    /**
     * =====================================-----请求类-----===================================================
     */
    public io.reactivex.Observable<Collection<Long>> requestGroupMemberPage(Integer gid, Integer fid, Integer page) {
        // Emits the member uids of one page, or a MemberException, once onGetGroupPageMembersRes
        // arrives for the current gid.
        return io.reactivex.Observable.create(new ObservableOnSubscribe<Collection<Long>>() {
            @Override
            public void subscribe(ObservableEmitter<Collection<Long>> emitter) {
                membersEmitter = emitter;
                com.im.outlet.group.GroupOutlet.getGroupPageMembers(gid, fid, page);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                membersEmitter = null;
            }
        });
    }

    /**
     * Emits the raw result code from onSetGroupOrFoldAdminRes without judging success, so the
     * subscriber has to interpret it. The local admin list changes only through the notification
     * in onGroupOrFoldAdminSetNotify.
     */
    public io.reactivex.Observable<Integer> setGroupAdmin(Integer gid, Integer fid, Long uid) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                setAdminEmitter = emitter;
                com.im.outlet.group.GroupOutlet.setGroupOrFolderAdmin(gid, fid, uid);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                setAdminEmitter = null;
            }
        });
    }

    /**
     * Works like setGroupAdmin; the code comes from onRevokeGroupOrFoldAdminRes and the list
     * update from onGroupOrFoldAdminRevokeNotify.
     */
    public io.reactivex.Observable<Integer> revokeGroupAdmin(Integer gid, Integer fid, Long uid) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                revokeAdminEmitter = emitter;
                com.im.outlet.group.GroupOutlet.revokeGroupOrFolderAdmin(gid, fid, uid);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                revokeAdminEmitter = null;
            }
        });
    }

    /**
     * All uids go out in one request, and the subscriber gets a single result code for the whole
     * batch rather than one per uid.
     */
    public io.reactivex.Observable<Integer> kickGroupMembers(Integer gid, Integer fid, Collection<Long> uids) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                kickMemberEmitter = emitter;
                com.im.outlet.group.GroupOutlet.kickGroupOrFolderMembers(gid, fid, uids);
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                kickMemberEmitter = null;
            }
        });
    }

    /**
     * =====================================-----响应类-----===================================================
     */

    @MessageHandler(message = 43051)
    public void onGetGroupMemberPagesRes(int gid, int fid, int pages, int resCode) {
        Logger2.info("MemberListHandler", "onGetGroupMemberTotalPages gid:%s fid:%s pages:%s resCode: %s", gid, fid, pages, resCode);
        // Page-count and page responses treat 0 as success, while the sum and notification
        // handlers below check for 200.
        if (resCode == 0 && MemberListStore.INSTANCE.getGid() == gid) {
            MemberListStore.INSTANCE.setTotalPage(pages);
        }
    }

    /**
     * 群管理员列表
     */
    @MessageHandler(message = 43047)
    public void onGetGroupOrFoldRoleList(int gid, Map<Integer, GroupRoleTypes.GroupRoleInfo> gidMap, Map<Integer, GroupRoleTypes.FolderRoleInfo> fidMap) {
        Logger2.info("MemberListHandler", "onGetGroupOrFoldRoleList gid:%s", gid);
        // Returns early if gidMap is empty per StringUtils.isEmpty, has no entry for gid, or that
        // entry's adminMap is null, or if gid is not the current group.
        if (StringUtils.isEmpty(gidMap) || gidMap.get(gid) == null || gidMap.get(gid).adminMap == null || MemberListStore.INSTANCE.getGid() != gid) {
            Logger2.info("MemberListHandler", "onGetGroupOrFoldRoleList error");
            return;
        }
        // Only the admin map of the requested gid is kept; any folder roles in fidMap are not
        // used.
        MemberListStore.INSTANCE.setAdminMap(gidMap.get(gid).adminMap);
    }

    @MessageHandler(message = 43052)
    public void onGetGroupPageMembersRes(int gid, int fid, Collection<Long> uids, int resCode) {
        Logger2.info("MemberListHandler", "onGetGroupPageMembersRes resCode: %s member size:%s", resCode, StringUtils.isEmpty(uids) ? 0 : uids.size());
        // A response is dropped with a log line when no page request is pending or it belongs to
        // another group.
        if (membersEmitter != null && MemberListStore.INSTANCE.getGid() == gid) {
            if (resCode == 0) {
                // uids are passed on as received, so an empty or null collection still reaches the
                // subscriber as a value.
                emitOnce(membersEmitter, uids);
            } else {
                // A non-zero resCode fails the Observable with the default member-list message;
                // doFinally then clears the field.
                membersEmitter.onError(new MemberException());
            }
        } else {
            Logger2.info("MemberListHandler", "onGetGroupPageMembersRes emitter is null or gid is error :%s", MemberListStore.INSTANCE.getGid());
        }
    }

    /**
     * 设置群管理员
     */
    @MessageHandler(message = 43078)
    public void onSetGroupOrFoldAdminRes(int resCode, int gid, int fid, long reqUid, long newAdminUid) {
        Logger2.info("MemberListHandler", "onSetGroupOrFoldAdminRes resCode:%s gid: %s fid:%s  reqUid:%s  newAdminUid: %s", resCode, gid, fid, reqUid, newAdminUid);
        // The reqUid check means only requests made by the logged-in user complete the pending
        // Observable, so another admin's request for the same group does not answer this user's
        // call.
        if (setAdminEmitter != null && reqUid == CoreManager.getAuthCore().getUserId() && MemberListStore.INSTANCE.getGid() == gid) {
            // Emits any resCode, including failures, as an ordinary value.
            emitOnce(setAdminEmitter, resCode);
        }
    }

    @MessageHandler(message = 43079)
    public void onGroupOrFoldAdminSetNotify(int resCode, int gid, int fid, long reqUid, long newAdminUid) {
        Logger2.info("MemberListHandler", "onGroupOrFoldAdminSetNotify resCode:%s gid: %s fid:%s  reqUid:%s  newAdminUid: %s", resCode, gid, fid, reqUid, newAdminUid);
        // A notification updates the shared admin list for the current group no matter who made
        // the request; true marks a set here, false in the revoke notification.
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == gid) {
            MemberListStore.INSTANCE.handlerAdminList(true, newAdminUid);
        }
    }

    /**
     * =====================================撤销群管理员======================
     */
    /**
     * 撤销群管理员
     */
    @MessageHandler(message = 43080)
    public void onRevokeGroupOrFoldAdminRes(int resCode, int gid, int fid, long reqUid, long adminUid) {
        Logger2.info("MemberListHandler", "onRevokeGroupOrFoldAdminRes resCode:%s gid: %s fid:%s  reqUid:%s  adminUid: %s", resCode, gid, fid, reqUid, adminUid);
        // Same filter as the set response: the Observable completes only for the logged-in user's
        // own request in the current group.
        if (revokeAdminEmitter != null && reqUid == CoreManager.getAuthCore().getUserId() && MemberListStore.INSTANCE.getGid() == gid) {
            emitOnce(revokeAdminEmitter, resCode);
        }
    }

    @MessageHandler(message = 43081)
    public void onGroupOrFoldAdminRevokeNotify(int resCode, int gid, int fid, long reqUid, long adminUid) {
        Logger2.info("MemberListHandler", "onGroupOrFoldAdminRevokeNotify resCode:%s gid: %s fid:%s  reqUid:%s  adminUid: %s", resCode, gid, fid, reqUid, adminUid);
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == gid) {
            MemberListStore.INSTANCE.handlerAdminList(false, adminUid);
        }
    }

    /**
     * @param sum 群中总人数
     */

    @MessageHandler(message = 43100)
    public void onImGetGroupMemberSumRes(int gid, int sum, int resCode) {
        Logger2.info("MemberListHandler", "onImGetGroupMemberSumRes resCode:%s gid:%s sum:%s", resCode, gid, sum);
        // Only 200 emits the sum; any other code is only logged, and the pending emitter is left
        // untouched.
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == gid && memberSumEmitter != null) {
            emitOnce(memberSumEmitter, sum);
        }
    }

    @MessageHandler(message = 43066)
    public void onKickUserOutOfGrpOrFldRes(int resCode, int gid, int fid, long reqId, String gidOrAid, boolean isSelf, ArrayList<Long> kickedUids, ArrayList<Long> failedUids, Map<Long, Integer> rspKickResult) {
        Logger2.info("MemberListHandler", "onKickUserOutOfGrpOrFldRes resCode:%s  gid:%s reqUid:%s", resCode, gid, reqId);
        // The caller's result is emitted before the store is changed, and the store update below
        // does not depend on a pending emitter.
        if (kickMemberEmitter != null && reqId == CoreManager.getAuthCore().getUserId() && MemberListStore.INSTANCE.getGid() == gid) {
            emitOnce(kickMemberEmitter, resCode);
        }
        // On success the kicked uids are removed from the store, whether or not this user made the
        // request.
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == gid) {
            MemberListStore.INSTANCE.deleteMember(gid, fid, kickedUids, true);
        }
    }

    @MessageHandler(message = 43067)
    public void onKickGrpOrFldMemberNotify(int resCode, int gid, int fid, long inviteUid, String gidOrAid, boolean isSelf, ArrayList<Long> kickedUids, ArrayList<Long> failedUids, Map<Long, Integer> rspKickResult) {
        Logger2.info("MemberListHandler", "onKickGrpOrFldMemberNotify resCode: %s  gid: %s fid:%s reqUid:%s ", resCode, gid, fid, inviteUid);
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == gid) {
            MemberListStore.INSTANCE.deleteMember(gid, fid, kickedUids, true);
        }
    }

    /**
     * 成员退出群或者文件夹通知
     */
    @MessageHandler(message = 43071)
    public void onQuitGroupOrFolderNotify(int resCode, int gid, int fid, long reqId, boolean isSelf) {
        Logger2.info("MemberListHandler", "onQuitGroupOrFolderNotify resCode: %s  gid: %s  fid:%s reqUid:%s ", resCode, gid, fid, reqId);
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == gid) {
            // The store's deleteMember takes a list, so the single quitting uid is wrapped in a
            // one-element list.
            List<Long> list = new ArrayList<>(1);
            list.add(reqId);
            // Passes false where both kick paths pass true.
            MemberListStore.INSTANCE.deleteMember(gid, fid, list, false);
        }
    }

    /**
     * 邀请新成员进群或进文件夹通知
     */
    @MessageHandler(message = 43061)
    public void onAddNewUserToGroupOrFolder(int resCode, boolean isSelf, int gid, int fid, long newUid, long reqId, byte addtype) {
        Logger2.info("MemberListHandler", "onAddNewUserToGroupOrFolder resCode: %s groupId: %s newUid: %s, reqUid:%s addType: %s", resCode, gid, newUid, reqId, addtype);
        // Only a successful add for the current group reaches the store, as a single new uid.
        if (resCode == 200 && MemberListStore.INSTANCE.getGid() == gid) {
            MemberListStore.INSTANCE.emitterAddNewMember(newUid);
        }
    }

}
