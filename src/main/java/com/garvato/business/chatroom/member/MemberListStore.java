/*
 * Holds the shared state of one group chat's member list: the loaded members, a uid-to-role map,
 * paging flags and the current group id. Callers feed it pages of users, role maps, admin changes
 * and kick events. Each change updates the list and pushes results to RxJava subscribers.
 * Subscribers register through the Observable factory methods, whose emitters are kept in lists or
 * single fields and pruned or cleared in doFinally. updateMemberListInfo branches on curPage, so
 * page 1 must be stored before later pages can be appended.
 */
package com.garvato.business.chatroom.member;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public enum MemberListStore {
    /**
     * The single enum constant makes the store a process-wide singleton, so every caller reads and
     * mutates the same fields.
     */
    INSTANCE;
    private static final String TAG = "MemberListStore";
    private int totalPage = 0;
    /**
     * Starts at 1 because updateMemberListInfo treats page 1 as a full replacement of the list and
     * any other page as an append.
     */
    private int curPage = 1;
    private boolean isLastPage = false;
    /**
     * Only stored and returned here; callers use it to avoid issuing overlapping member requests.
     */
    private boolean memberRequesting = false;
    private List<MemberInfo> memberInfoList;
    private Map<Long, Byte> mUidToRoles;
    private long gid = 0;

    /**
     * Subscribers of the member list; several may be active at once, unlike memberCountEmitter,
     * newMemberEmitter and exitDeleteMsgListEmitter, where each new subscription replaces the
     * previous emitter.
     */
    private List<ObservableEmitter<List<MemberInfo>>> emitterList = new ArrayList<>();
    private List<ObservableEmitter<Long>> kickEmitter = new ArrayList<>();
    private ObservableEmitter<Integer> memberCountEmitter;
    private List<ObservableEmitter<Integer>> uiEmitter = new ArrayList<>();
    private ObservableEmitter<Long> newMemberEmitter;
    private ObservableEmitter<ImGroupInfo> exitDeleteMsgListEmitter;
    private List<ObservableEmitter<Integer>> myRoleEmitters = new ArrayList<>();

    public long getGid() {
        return gid;
    }

    public void setGid(long gid) {
        MLog.info(TAG, "set now chatRoomId : %s", gid);
        this.gid = gid;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        MLog.info(TAG, "setTotalPage page: %s", totalPage);
        this.totalPage = totalPage;
        // The count tip only fires when a subscriber is present. totalPage 1 or 2 emits 100000
        // only if the current user's role is 0. Any value above 2 emits 100001 whatever the role,
        // and 0 or a negative value emits nothing. For example, totalPage 3 gives 100001.
        if (memberCountEmitter != null && !memberCountEmitter.isDisposed()) {
            if (totalPage <= 2 && totalPage > 0) {
                if (!FP.empty(mUidToRoles) && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) != null && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) == 0) {
                    memberCountEmitter.onNext(100000);
                }
            } else if (totalPage > 2) {
                memberCountEmitter.onNext(100001);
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
        MLog.info(TAG, "setLastPage %s", lastPage);
        isLastPage = lastPage;
    }

    public boolean isMemberRequesting() {
        return memberRequesting;
    }

    public void setMemberRequesting(boolean memberRequesting) {
        this.memberRequesting = memberRequesting;
    }


    /**
     * Returns the live map, not a copy, so callers' edits change the roles this store reads.
     */
    public Map<Long, Byte> getAdminMap() {
        return mUidToRoles;
    }

    // 0 = creator, 1 = admin, 2 = ordinary member
    private int getRole(long uid) {
        // Any uid missing from the map, or a map that FP.empty reports as empty, counts as an
        // ordinary member.
        if (FP.empty(mUidToRoles)) {
            return 2;
        }
        Byte role = mUidToRoles.get(uid);
        if (role == null) {
            return 2;
        }
        if (role == 0) {
            return 0;
        }
        if (role == 1) {
            return 1;
        }

        return 2;
    }

    public int getMyRole() {
        long userId = CoreManager.getAuthCore().getUserId();
        return getRole(userId);
    }

    public Observable<Integer> getMyRoleObservable() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // A new subscriber gets the current role at once, before any later change, because
                // the emitter is only registered after this first onNext.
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

    private void disposeMyRoleEmitters() {
        // Walks backwards so removing an index does not shift entries that have not been visited
        // yet.
        for (int i = myRoleEmitters.size() - 1; i >= 0; i--) {
            ObservableEmitter emitter = myRoleEmitters.get(i);
            if (emitter == null || emitter.isDisposed()) {
                myRoleEmitters.remove(i);
            }
        }
    }

    private void emitMyRole() {
        // The role is computed once and the same value is sent to every live emitter.
        int role = getMyRole();
        int size = myRoleEmitters.size();
        for (int i = 0; i < size; i++) {
            ObservableEmitter emitter = myRoleEmitters.get(i);
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(role);
            }
        }
    }

    public void setAdminMap(Map<Long, Byte> adminMap) {
        MLog.info(TAG, "getAdminMap size: %s", FP.empty(adminMap) ? 0 : adminMap.size());
        // The map is stored as given, so later handlerAdminList and deleteAdminMap calls mutate
        // the caller's map.
        mUidToRoles = adminMap;
        if (!FP.empty(memberInfoList) && !FP.empty(mUidToRoles)) {
            // Only members whose uid is in the map get a new identity; the others keep whatever
            // identity they already had.
            for (int i = 0; i < memberInfoList.size(); i++) {
                if (memberInfoList.get(i) != null && memberInfoList.get(i).userInfo != null) {
                    long uid = memberInfoList.get(i).userInfo.userId;
                    if (mUidToRoles.containsKey(uid)) {
                        memberInfoList.get(i).identity = getRole(uid);
                    }
                }
            }
            // Re-sorts by MemberInfo's natural ordering so changed identities move members to
            // their new positions before subscribers are notified.
            Collections.sort(memberInfoList);
            emitterEvent();
        }
        // Repeats the creator check from setTotalPage, because the role map may arrive after the
        // page count. For example, a user with role 0 in a group with totalPage 2 gets 100000
        // here.
        if (!FP.empty(mUidToRoles) && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) != null
                && mUidToRoles.get(CoreManager.getAuthCore().getUserId()) == 0) {
            if (totalPage > 0 && totalPage <= 2) {
                if (memberCountEmitter != null && !memberCountEmitter.isDisposed()) {
                    memberCountEmitter.onNext(100000);
                }
            }
        }

        emitMyRole();
    }

    public List<MemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    public void setMemberInfoList(List<MemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
        // Sorts the caller's list in place and keeps it as the live list, so the caller must not
        // reuse it.
        Collections.sort(this.memberInfoList);
        emitterEvent();
    }

    public void addMemberInfoList(List<MemberInfo> memberInfoList) {
        // Appending needs an existing list, so a later page arriving before page 1 is dropped. New
        // entries go after the existing ones without a sort.
        if (FP.empty(memberInfoList) || this.memberInfoList == null) {
            return;
        }
        this.memberInfoList.addAll(memberInfoList);
        emitterEvent();
    }

    /**
     * 新成员加入时列表也需要添加对应成员
     */
    public void addNewMember(MemberInfo userInfo) {
        if (userInfo == null || memberInfoList == null) {
            return;
        }
        // Appended at the end; its position only changes at the next sort from setAdminMap,
        // setMemberInfoList or updateMemberList.
        memberInfoList.add(userInfo);
        emitterEvent();
    }

    public void resetData() {
        MLog.info(TAG, "resetData");
        totalPage = 0;
        curPage = 1;
        gid = 0;
        isLastPage = false;
        memberRequesting = false;
        mUidToRoles = null;
        memberInfoList = null;
        // Only the member-list and kick subscribers and the count and new-member emitters are
        // cleared. uiEmitter, myRoleEmitters and exitDeleteMsgListEmitter are left in place.
        emitterList.clear();
        kickEmitter.clear();
        memberCountEmitter = null;
        newMemberEmitter = null;
    }

    public void handlerAdminList(boolean isAdd, long uid) {
        MLog.info(TAG, "handlerAdminList isAdd: %s  uid: %s", isAdd, uid);
        // Admin changes are applied only once a role map has been loaded. Adding sets role 1, and
        // removing drops the entry, so getRole falls back to 2.
        if (!FP.empty(mUidToRoles)) {
            if (isAdd) {
                mUidToRoles.put(uid, (byte) 1);
            } else {
                mUidToRoles.remove(uid);
            }
            updateMemberList(isAdd, uid);
            emitMyRole();
        } else {
            MLog.info(TAG, "mUidToRoles is empty");
        }
    }

    public void deleteMember(long gid, long topSid, List<Long> kickUids, boolean isKicked) {
        if (FP.empty(kickUids)) {
            MLog.info(TAG, "deleteMember kickUids is empty");
            return;
        }
        // If the current user is among the kicked uids, the kick is only forwarded to listeners
        // and the list and map are left untouched.
        if (judgeMyselfInKick(gid, topSid, kickUids, isKicked)) {
            return;
        }
        deleteAdminMap(kickUids);
        if (!FP.empty(memberInfoList)) {
            boolean isDeleteMember = false;
            for (int i = 0; i < kickUids.size(); i++) {
                long uid = kickUids.get(i);
                // The inner break removes only the first entry with a given uid. For example,
                // kickUids [5, 9] removes at most one member with uid 5 and one with uid 9.
                for (Iterator<MemberInfo> it = memberInfoList.iterator(); it.hasNext(); ) {
                    MemberInfo memberInfo = it.next();
                    if (memberInfo != null && memberInfo.userInfo != null) {
                        if (uid == memberInfo.userInfo.userId) {
                            it.remove();
                            isDeleteMember = true;
                            break;
                        }
                    }
                }
            }
            // Subscribers are notified only when at least one member was actually removed.
            if (isDeleteMember) {
                emitterEvent();
            }
        }
    }

    private void deleteAdminMap(List<Long> kickUids) {
        if (!FP.empty(mUidToRoles)) {
            for (int i = 0; i < kickUids.size(); i++) {
                if (mUidToRoles.containsKey(kickUids.get(i))) {
                    mUidToRoles.remove(kickUids.get(i));
                }
            }
        }
    }

    /**
     * 判断是不是我被踢出房间
     */
    private boolean judgeMyselfInKick(long groupId, long folderId, List<Long> kickUids, boolean isKicked) {
        boolean isKickMyself = false;
        for (int i = 0; i < kickUids.size(); i++) {
            // Looks for the current user among the kicked uids and stops at the first match, so a
            // duplicate uid does not notify twice.
            long userId = CoreManager.getAuthCore().getUserId();
            if (kickUids.get(i) == userId) {
                MLog.info(TAG, "kickEmitter kickUid: %s  userId:%s", kickUids.get(i), CoreManager.getAuthCore().getUserId());
                for (int j = 0; j < kickEmitter.size(); j++) {
                    if (kickEmitter.get(j) != null) {
                        // Kick subscribers get 1 when isKicked is true and 0 otherwise.
                        kickEmitter.get(j).onNext(isKicked ? 1L : 0L);
                    }
                }
                if (exitDeleteMsgListEmitter != null) {
                    ImGroupInfo imGroupInfo = new ImGroupInfo();
                    imGroupInfo.groupId = groupId;
                    imGroupInfo.folderId = folderId;
                    exitDeleteMsgListEmitter.onNext(imGroupInfo);
                }
                // Runs after both emitters, so listeners see the kick before the service handles
                // it.
                CoreManager.getService(GroupMemberService.class).handleKickedOut(groupId, folderId);
                isKickMyself = true;
                break;
            }
        }
        return isKickMyself;
    }

    private void updateMemberList(boolean isAdd, long uid) {
        if (!FP.empty(memberInfoList)) {
            boolean isAddOrDeleteMember = false;
            for (int i = 0; i < memberInfoList.size(); i++) {
                if (memberInfoList.get(i) != null && memberInfoList.get(i).userInfo != null) {
                    // The identity written here mirrors the map change in handlerAdminList: 1 for
                    // a new admin, 2 after removal.
                    if (memberInfoList.get(i).userInfo.userId == uid) {
                        isAddOrDeleteMember = true;
                        if (isAdd) {
                            memberInfoList.get(i).identity = 1;
                        } else {
                            memberInfoList.get(i).identity = 2;
                        }
                        break;
                    }
                }
            }
            if (isAddOrDeleteMember) {
                Collections.sort(memberInfoList);
                emitterEvent();
            }
        }
    }


    public Observable<List<MemberInfo>> getMemberListObservable() {
        return Observable.create(new ObservableOnSubscribe<List<MemberInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MemberInfo>> emitter) throws Exception {
                // Registers without an initial value; the subscriber gets a list only at the next
                // change.
                emitterList.add(emitter);
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                disposeEmitters();
            }
        });
    }

    private void disposeEmitters() {
        for (int i = emitterList.size() - 1; i >= 0; i--) {
            ObservableEmitter emitter = emitterList.get(i);
            if (emitter == null || emitter.isDisposed()) {
                emitterList.remove(i);
            }
        }
    }

    private void disposeKickEmitters() {
        for (int i = kickEmitter.size() - 1; i >= 0; i--) {
            ObservableEmitter emitter = kickEmitter.get(i);
            if (emitter == null || emitter.isDisposed()) {
                kickEmitter.remove(i);
            }
        }
    }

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


    public Observable<Integer> getMemberCountTipObservable() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Single slot: a later subscription overwrites this emitter, and any subscription
                // ending clears the field.
                memberCountEmitter = emitter;
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                memberCountEmitter = null;
            }
        });
    }

    public Observable<Long> getNewMemberObservable() {
        return Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                newMemberEmitter = emitter;
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                newMemberEmitter = null;
            }
        });
    }

    public void emitterAddNewMember(long uid) {
        // Forwards the uid only when a member list has been loaded and a subscriber exists;
        // otherwise the event is dropped.
        if (memberInfoList == null || newMemberEmitter == null) {
            return;
        }
        newMemberEmitter.onNext(uid);
    }

    private void emitterEvent() {
        for (int i = 0; i < emitterList.size(); i++) {
            if (emitterList.get(i) != null) {
                // Passes the live list rather than a copy, so subscribers see later in-place
                // changes too.
                emitterList.get(i).onNext(memberInfoList);
            }
        }
    }

    public void emitterMemberListUIError(int condition) {
        // Sends the given code to each registered UI subscriber; this store does not interpret it.
        for (int i = 0; i < uiEmitter.size(); i++) {
            if (uiEmitter.get(i) != null) {
                uiEmitter.get(i).onNext(condition);
            }
        }
    }

    private void disposeUIEmitters() {
        for (int i = uiEmitter.size() - 1; i >= 0; i--) {
            ObservableEmitter emitter = uiEmitter.get(i);
            if (emitter == null || emitter.isDisposed()) {
                uiEmitter.remove(i);
            }
        }
    }

    public Observable<ImGroupInfo> getExitDeleteMsgListObservable() {
        return Observable.create(new ObservableOnSubscribe<ImGroupInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ImGroupInfo> emitter) throws Exception {
                exitDeleteMsgListEmitter = emitter;
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                exitDeleteMsgListEmitter = null;
            }
        });
    }

    public Observable<Integer> getUIObservable() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                uiEmitter.add(emitter);
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                disposeUIEmitters();
            }
        });
    }


    public void updateMemberListInfo(List<UserInfo> users) {
        if (!FP.empty(users)) {
            // The local list shadows the field on purpose; it becomes the live list only through
            // setMemberInfoList or addMemberInfoList below.
            List<MemberInfo> memberInfoList = new ArrayList<>(users.size());
            for (int i = 0; i < users.size(); i++) {
                UserInfo userInfo = users.get(i);
                if (userInfo != null) {
                    // A user with no map entry gets identity 2; one with an entry takes the byte
                    // stored for their uid.
                    byte identity = 2;
                    if (mUidToRoles != null && mUidToRoles.containsKey(userInfo.userId)) {
                        identity = mUidToRoles.get(userInfo.userId);
                    }
                    memberInfoList.add(new MemberInfo(identity, userInfo));
                }
            }
            // Page 1 replaces and sorts the whole list. For example, page 1 with 20 users gives a
            // sorted list of 20, and page 2 with 20 more appends them for 40.
            if (curPage == 1) {
                setMemberInfoList(memberInfoList);
            } else {
                addMemberInfoList(memberInfoList);
            }
        }
    }
}
