/*
 * Holds one process-wide copy of a group chat's member list, the uid-to-role map, paging state and
 * the RxJava subscribers that react to changes. Server results enter through updateMemberListInfo,
 * setAdminMap, handlerAdminList and deleteMember. Each of these edits the shared list or map,
 * re-sorts where roles change, and then pushes the whole list to every member-list subscriber
 * through emitterEvent. Page 1 must be stored first, through setMemberInfoList or
 * updateMemberListInfo, because appends and new-member additions are ignored while the list is
 * null. Role codes are 0 for owner, 1 for admin and 2 for everyone else.
 */
package com.garvato.core.chatroom.member;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.chatroom.ChatRoomCore;
import app.core.CoreManager;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.user.UserInfo;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 成员列表存储仓库
 */
public enum MemberListStore {

    /**
     * The single enum constant makes this a singleton, so every caller reads and mutates the same
     * fields until resetData is called.
     */
    INSTANCE;
    private final static String TAG = "MemberListStore";

    private int totalPage = 0; // 总页数
    /**
     * Starts at 1 and resetData restores 1; updateMemberListInfo replaces the list when this is 1
     * and appends on any other value.
     */
    private int curPage = 1; // 当前页码
    private boolean isLastPage = false; // 是否是最后一页
    private boolean memberRequesting = false; // 是否正在获取成员列表
    private long gid = 0; // 当前群ID
    //数据
    private Map<Long, Byte> mUidToRoles; // key为uid，vlaue为成员身份
    /**
     * Stays null until a first page is stored; addMemberInfoList, addNewMember and
     * emitterAddNewMember do nothing while it is null.
     */
    private List<MemberInfo> memberInfoList; // 成员信息列表

    //订阅消息
    private List<ObservableEmitter> emitterList = new ArrayList<>(); // 群成员列表
    /**
     * Each subscriber gets 1L or 0L when the current user is among kicked uids, depending on
     * isForbiddenJoin.
     */
    private List<ObservableEmitter> kickEmitter = new ArrayList<>(); // 自己被踢
    private List<ObservableEmitter> uiEmitter = new ArrayList<>(); // UI
    /**
     * Single slot rather than a list: the latest subscriber of getMemberCountTipObservable
     * replaces any earlier one.
     */
    private MaybeEmitter memberCountEmitter; // 群成员数量需要显示人数id
    private ObservableEmitter newMemberEmitter; // 通知新成员出现
    private ObservableEmitter exitDeleteMsgListEmitter; // 自己被踢
    /**
     * Receives the current user's role code each time emitMyRole runs, after roles change.
     */
    private List<ObservableEmitter> myRoleEmitters = new ArrayList<>(); // 自己在群组中的身份

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        Logger2.info(TAG, "set now chatRoomId : %s", gid);
        this.gid = gid;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        Logger2.info(TAG, "setTotalPage page: %s", totalPage);
        this.totalPage = totalPage;
        // With no tip subscriber, only the page count is stored. Example: totalPage 3 emits
        // 100001; totalPage 2 emits 100000 only if the current user's role byte is 0; totalPage 0
        // emits nothing.
        if (memberCountEmitter != null) {
            // 页数不超过2页时需要人数tips提示
            if (totalPage <= 2 && totalPage > 0) {
                // 如果自己身份为群主
                if (!StringUtils.isEmpty(mUidToRoles) && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) != null
                        && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) == 0) {
                    memberCountEmitter.onSuccess(100000);
                }
            } else if (totalPage > 2) {
                memberCountEmitter.onSuccess(100001);
            }
        }
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        Logger2.info(TAG, "setLastPage %s", lastPage);
        isLastPage = lastPage;
    }

    public boolean isMemberRequesting() {
        return memberRequesting;
    }

    public void setMemberRequesting(boolean memberRequesting) {
        this.memberRequesting = memberRequesting;
    }

    public Map<Long, Byte> getAdminMap() {
        return mUidToRoles;
    }

    /**
     * 根据userId获取身份
     */
    private int getRole(long userId) {
        // Defaults to 2, so an empty or null map, an absent uid or any role byte other than 0 or 1
        // all yield 2.
        int identity = 2;
        //是否在名单里面
        if (!StringUtils.isEmpty(mUidToRoles)) {
            Byte role = mUidToRoles.get(userId);
            if (role != null) {
                if (role == 0) {
                    //群主
                    identity = 0;
                } else if (role == 1) {
                    //管理员
                    identity = 1;
                } else {
                    identity = 2;
                }
            }
        }
        return identity;
    }

    /**
     * 获取自己身份
     */
    public int getMyRole() {
        // Reads the user id on every call, so the result follows whichever account is signed in at
        // that moment.
        return getRole(CoreManager.getAuthCore().getUserId());
    }

    /**
     * 自己身份信息
     * @return Observable<Integer>
     */
    public Observable<Integer> getMyRoleObservable() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // New subscribers get the current role at once, before being registered for later
                // updates from emitMyRole.
                emitter.onNext(getMyRole());
                myRoleEmitters.add(emitter);
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                disposeMyRoleEmitters();
            }
        });
    }

    /**
     * 清理"自己身份"订阅
     */
    private void disposeMyRoleEmitters() {
        // Walks backwards so that removing by index does not shift the elements still to be
        // visited; it drops null and disposed emitters.
        for (int i = myRoleEmitters.size() - 1; i >= 0; i--) {
            ObservableEmitter observableEmitter = myRoleEmitters.get(i);
            if (observableEmitter == null || observableEmitter.isDisposed()) {
                myRoleEmitters.remove(i);
            }
        }
    }

    /**
     * 通知"自己身份"更新
     */
    private void emitMyRole() {
        int myRole = getMyRole();
        // The size is read once before the loop, so an emitter added while the loop runs is not
        // notified in this pass.
        int len = myRoleEmitters.size();
        for (int i = 0; i < len; i++) {
            ObservableEmitter emitter = myRoleEmitters.get(i);
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(myRole);
            }
        }
    }

    /**
     * 设置群组中管理员相关信息
     */
    public void setAdminMap(Map<Long, Byte> adminMap) {
        Logger2.info(TAG, "getAdminMap size: %s", StringUtils.isEmpty(adminMap) ? 0 : adminMap.size());
        // Stores the caller's map by reference; handlerAdminList and deleteAdminMap later mutate
        // that same map.
        mUidToRoles = adminMap;

        // 同步成员身份
        if (!StringUtils.isEmpty(memberInfoList) && !StringUtils.isEmpty(mUidToRoles)) {
            // Only members whose uid is a key in the map get a new identity; members missing from
            // the map keep their previous one.
            for (int i = 0; i < memberInfoList.size(); i++) {
                if (memberInfoList.get(i) != null && memberInfoList.get(i).userInfo != null) {
                    long uid = memberInfoList.get(i).userInfo.userId;
                    if (mUidToRoles.containsKey(uid)) {
                        //身份
                        int identity = getRole(uid);
                        memberInfoList.get(i).identity = identity;
                    }
                }
            }

            // Sorting relies on MemberInfo's natural order, so role changes can move members.
            // Subscribers are notified only when both the list and the map are non-empty.
            Collections.sort(memberInfoList);
            emitterEvent();
        }

        // 如果自己身份为群主,回调tip
        if (!StringUtils.isEmpty(mUidToRoles) && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) != null
                && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) == 0
                && totalPage > 0 && totalPage <= 2) {
            // The owner tip repeats the 1..2 page check from setTotalPage, so it fires whichever
            // of the two arrives last.
            if (memberCountEmitter != null) {
                memberCountEmitter.onSuccess(100000);
            }
        }
        // 自己身份订阅通知
        emitMyRole();
    }

    public List<MemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    /**
     * 根据请求结果设置新的数据，需要排序
     */
    public void setMemberInfoList(List<MemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
        // Sorts the caller's list in place and keeps that same list as the cache; a null argument
        // fails here before any subscriber is notified.
        Collections.sort(this.memberInfoList);
        emitterEvent();
    }

    /**
     * 分页添加数据，对当前缓存没有影响
     */
    public void addMemberInfoList(List<MemberInfo> memberInfoList) {
        // Appended pages are not re-sorted, so later pages stay in server order after the sorted
        // first page.
        if (!StringUtils.isEmpty((Collection) memberInfoList) && this.memberInfoList != null) {
            this.memberInfoList.addAll(memberInfoList);
            emitterEvent();
        }
    }

    /**
     * 添加新加入的人员
     */
    public void addNewMember(MemberInfo memberInfo) {
        // The new member is appended at the end without sorting.
        if (memberInfo != null && memberInfoList != null) {
            memberInfoList.add(memberInfo);
            emitterEvent();
        }
    }

    /**
     * 重设各个数据
     */
    public void resetData() {
        Logger2.info(TAG, "resetData");
        totalPage = 0;
        curPage = 1;
        gid = 0;
        isLastPage = false;
        memberRequesting = false;
        mUidToRoles = null;
        memberInfoList = null;
        // Only the member-list and kick subscriber lists are cleared and only the count and
        // new-member slots are nulled; UI, own-role and exit subscribers are kept.
        emitterList.clear();
        kickEmitter.clear();
        memberCountEmitter = null;
        newMemberEmitter = null;
    }

    /**
     * 添加或移除管理员
     *
     * @param isAdd 是否是增添管理员，false为移除管理员
     * @param uid   操作的uid
     */
    public void handlerAdminList(boolean isAdd, long uid) {
        Logger2.info(TAG, "handlerAdminList isAdd: %s  uid: %s", isAdd, uid);
        if (!StringUtils.isEmpty(mUidToRoles)) {

            // 更改管理员数据
            if (isAdd) {
                // Adding writes role 1 even when the uid already held 0, so an owner passed here
                // becomes admin in the map.
                mUidToRoles.put(uid, (byte) 1);
            } else {
                // Removing deletes the entry instead of writing 2; getRole and
                // updateMemberListInfo both read an absent uid as 2.
                mUidToRoles.remove(uid);
            }

            // 更改成员列表中的身份标识
            updateMemberList(isAdd, uid);
            // 身份更新
            emitMyRole();
        } else {
            Logger2.info(TAG, "mUidToRoles is empty");
        }
    }

    /**
     * 踢成员或批量删除
     */
    public void deleteMember(long chatRoomId, long subSid, List<Long> kickUids, boolean isForbiddenJoin) {
        // A null or empty kick list only logs and changes nothing.
        if (!StringUtils.isEmpty((Collection) kickUids)) {
            // 被踢成员中有当前成员，则需要将当前成员处于踢出状态，并且退出该ChatRoom
            boolean isOwnerBeKick = judgeMyselfInKick(chatRoomId, subSid, kickUids, isForbiddenJoin);

            // When the current user was kicked, the local role map and member list are left
            // untouched, because the room is being cleared instead.
            if (!isOwnerBeKick) {
                deleteAdminMap(kickUids);

                if (!StringUtils.isEmpty((Collection) memberInfoList)) {
                    boolean needRefresh = false;
                    // Example: kickUids [5, 9] with only 9 present removes 9's entry, sets
                    // needRefresh, and subscribers are notified once after both uids are checked.
                    for (int i = 0; i < kickUids.size(); i++) {
                        long kickUid = kickUids.get(i);

                        Iterator<MemberInfo> it = memberInfoList.iterator();
                        while (it.hasNext()) {
                            MemberInfo next = it.next();
                            if (next != null && next.userInfo != null && kickUid == next.userInfo.userId) {
                                it.remove();
                                needRefresh = true;
                                // Stops at the first matching member, so a uid that appears twice
                                // in the list loses only one entry per kick.
                                break;
                            }
                        }
                    }



                    if (needRefresh) {
                        emitterEvent();
                    }
                }

            }

        } else {
            Logger2.info(TAG, "deleteMember kickUids is empty");
        }
    }



    /**
     * 删除Map中Admin数据
     */
    private void deleteAdminMap(List<Long> kickUids) {
        if (!StringUtils.isEmpty(mUidToRoles)) {
            for (int i = 0; i < kickUids.size(); i++) {
                // Removal is by key, so uids that are not in the map are skipped.
                if (mUidToRoles.containsKey(kickUids.get(i))) {
                    mUidToRoles.remove(kickUids.get(i));
                }
            }
        }
    }

    /**
     * 判断踢出成员中含有自己
     * @return 是否被踢成功，如果踢成功则需要执行退出群
     */
    private boolean judgeMyselfInKick(long chatRoomId, long subSid, List<Long> kickUids, boolean isForbiddenJoin) {
        boolean isOwnerBeKick = false;
        // 判断踢出成员中含有自己
        for (int i = 0; i < kickUids.size(); i++) {
            // The Long from the list is unboxed, so this compares values and not references.
            if (kickUids.get(i) == CoreManager.getAuthCore().getUserId()) {
                isOwnerBeKick = true;
                Logger2.info(TAG, "kickEmitter kickUid: %s  userId:%s", kickUids.get(i), CoreManager.getAuthCore().getUserId());
                // 如果被踢的是当前用户
                for (int j = 0; j < kickEmitter.size(); j++) {
                    if (kickEmitter.get(j) != null) {
                        // Every non-null kick subscriber receives 1L when joining again is
                        // forbidden and 0L otherwise.
                        kickEmitter.get(j).onNext(isForbiddenJoin == true ? 1L : 0L);
                    }
                }
                //发出退聊天室，并且删除消息的消息
                if (exitDeleteMsgListEmitter != null) {
                    ImGroupInfo imGroupInfo = new ImGroupInfo();
                    imGroupInfo.groupId = chatRoomId;
                    imGroupInfo.folderId = subSid;
                    exitDeleteMsgListEmitter.onNext(imGroupInfo);
                }
                // 清空聊天室信息
                CoreManager.getCore(ChatRoomCore.class).clearChatRoom(chatRoomId, subSid);
                // One match is enough; the notifications and the room clearing run at most once
                // per call.
                break;
            }
        }
        return isOwnerBeKick;
    }

    /**
     * 在管理员变化时更新列表
     */
    private void updateMemberList(boolean isAdd, long uid) {
        if (!StringUtils.isEmpty((Collection) memberInfoList)) {
            boolean needRefresh = false;
            for (int i = 0; i < memberInfoList.size(); i++) {
                if (memberInfoList.get(i) != null && memberInfoList.get(i).userInfo != null && memberInfoList.get(i).userInfo.userId == uid) {
                    // 更改身份
                    if (isAdd) {
                        // Demotion sets 2 and promotion sets 1; an owner found here is also
                        // overwritten, matching the map change in handlerAdminList.
                        memberInfoList.get(i).identity = 1;
                    } else {
                        memberInfoList.get(i).identity = 2;
                    }
                    needRefresh = true;
                    break;
                }
            }

            // 是否需要刷新所有人数据
            if (needRefresh) {
                // Sorts and notifies only when the uid was found in the list.
                Collections.sort(memberInfoList);
                emitterEvent();
            }
        }
    }

    /**
     * 获取需要回调的成员列表订阅
     */
    public Observable<List<MemberInfo>> getMemberListObservable() {
        return Observable.create(new ObservableOnSubscribe<List<MemberInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MemberInfo>> emitter) throws Exception {
                // There is no initial emission; a subscriber sees the list only on the next change
                // after subscribing.
                emitterList.add(emitter);
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                disposeEmitters();
            }
        });
    }

    /**
     * 清理成员列表订阅
     */
    private void disposeEmitters() {
        for (int i = emitterList.size() - 1; i >= 0; i--) {
            ObservableEmitter observableEmitter = emitterList.get(i);
            if (observableEmitter == null || observableEmitter.isDisposed()) {
                emitterList.remove(i);
            }
        }
    }

    /**
     * 清理自己被踢订阅
     */
    private void disposeKickEmitters() {
        for (int i = kickEmitter.size() - 1; i >= 0; i--) {
            ObservableEmitter observableEmitter = kickEmitter.get(i);
            if (observableEmitter == null || observableEmitter.isDisposed()) {
                kickEmitter.remove(i);
            }
        }
    }

    /**
     * 获取自己被踢消息订阅
     */
    public Observable<Long> kickMeObservable() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                kickEmitter.add(emitter);
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                disposeKickEmitters();
            }
        });
    }

    /**
     * 获取群成员数量需要显示人数的订阅
     */
    public Maybe<Integer> getMemberCountTipObservable() {
        return Maybe.create(new MaybeOnSubscribe<Integer>() {
            @Override
            public void subscribe(MaybeEmitter<Integer> emitter) throws Exception {
                // Each new subscription overwrites the slot. After onSuccess the Maybe ends, so a
                // later tip needs a fresh subscription.
                memberCountEmitter = emitter;
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                memberCountEmitter = null;
            }
        });
    }

    /**
     * 获取 通知新成员出现的订阅
     */
    public Observable<Long> getNewMemberObservable() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // Single slot, like the count tip: the latest subscriber receives every new-member
                // value.
                newMemberEmitter = emitter;
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                newMemberEmitter = null;
            }
        });
    }

    /**
     * 通知新成员出现
     */
    public void emitterAddNewMember(long test) {
        // Forwards the given value only after a first page has loaded and while a subscriber is
        // registered.
        if (memberInfoList != null && newMemberEmitter != null) {
            newMemberEmitter.onNext(test);
        }
    }

    /**
     * 通知成员列表存在更新
     */
    private void emitterEvent() {
        for (int i = 0; i < emitterList.size(); i++) {
            if (emitterList.get(i) != null) {
                // Sends the live cached list, not a copy, so subscribers see later in-place sorts
                // and edits made by this store.
                emitterList.get(i).onNext(memberInfoList);
            }
        }
    }

    /**
     * 通知UI的刷新
     */
    public void emitterMemberListUIError(int errorCode) {
        for (int i = 0; i < uiEmitter.size(); i++) {
            if (uiEmitter.get(i) != null) {
                // Unlike the other notifiers, this one is public and passes the caller's code
                // through unchanged to every non-null UI subscriber.
                uiEmitter.get(i).onNext(errorCode);
            }
        }
    }

    /**
     * 清理所有UI的订阅
     */
    private void disposeUIEmitters() {
        for (int i = uiEmitter.size() - 1; i >= 0; i--) {
            ObservableEmitter observableEmitter = uiEmitter.get(i);
            if (observableEmitter == null || observableEmitter.isDisposed()) {
                uiEmitter.remove(i);
            }
        }
    }

    /**
     * 获取"自己被踢"的订阅
     */
    public Observable<ImGroupInfo> getExitDeleteMsgListObservable() {
        return Observable.create(new ObservableOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ImGroupInfo> emitter) throws Exception {
                exitDeleteMsgListEmitter = emitter;
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                exitDeleteMsgListEmitter = null;
            }
        });
    }

    /**
     * 获取UI的订阅
     */
    public Observable<Integer> getUIObservable() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // UI subscribers get no initial value; they hear only from
                // emitterMemberListUIError.
                uiEmitter.add(emitter);
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                disposeUIEmitters();
            }
        });
    }


    /**
     * 根据请求回来的用户信息更新成员列表
     */
    public void updateMemberListInfo(List<UserInfo> users) {
        if (!StringUtils.isEmpty((Collection) users)) {
            List<MemberInfo> dataList = new ArrayList<>(users.size());
            for (int i = 0; i < users.size(); ++i) {
                UserInfo userInfo = users.get(i);
                if (userInfo != null) {
                    byte statusIdentity = 2;
                    // Takes the raw role byte from the map without the mapping in getRole, so an
                    // unexpected code such as 3 stays 3 here, while getRole would give 2.
                    if (mUidToRoles != null && mUidToRoles.containsKey(userInfo.userId)) {
                        statusIdentity = mUidToRoles.get(userInfo.userId).byteValue();
                    }
                    dataList.add(new MemberInfo(statusIdentity, userInfo));

                }
            }
            // Example: on page 1, users [A with role 1, B with no role] become members with
            // identities 1 and 2, then sorted and stored as the new list; on page 2 they are
            // appended unsorted.
            if (curPage == 1){
                setMemberInfoList(dataList);
            } else {
                addMemberInfoList(dataList);
            }
        }
    }

}
