/*
 * Keeps a cache of online users keyed by user id and exposes the users whose subSid matches the
 * current sub-channel as a sorted list. Pushed join and leave lists, query results, and avatar,
 * role and speaking events only change cache entries and add ids to pendingUpdateUids. A
 * main-thread task runs every 800 ms, started by addTag or onJoinChannel and stopped when the last
 * tag is removed; it rebuilds the list, notifies clients and UserCallbacks with the changed ids,
 * then clears the set. Joining resets the sub-channel, registers the local user, queries users and
 * creates the role and user request managers, while leaving clears all of it. Online counts arrive
 * as session events on ScheduleHandler, are merged into a per-sub-channel map under its lock, and
 * are pushed to Flowable emitters and broadcast when they change.
 */
package com.garvato.core.sydedex;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;

import com.yy.mobile.MainHandler;
import app.core.CoreBase;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.channel.AvatarCore;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.core.channel.ChannelUtils;
import com.garvato.business.channel.IUserAvatarClient;
import com.garvato.core.task.RequestRoleManager;
import com.garvato.core.task.RequestUserManager;
import com.garvato.core.task.UserView;
import com.garvato.business.user.UserInfo;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.SessEvent;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.utils.ClientBroadcaster;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Description: this core do real work of online user update. <br/>
 */
public class OnlineUserCoreImpl extends CoreBase implements ChannelBarService {
    private static final String TAG = "OnlineUserCoreImpl";

    /**
     * Sorted snapshot of cached users in the current sub-channel; rebuildUserList replaces it
     * wholesale, and the public getters return copies of it.
     */
    private List<ChannelUserInfo> channelUsers;

    /**
     * 频道在线用户 userId -> ChannelUserInfo
     */
    private LongSparseArray<ChannelUserInfo> userInfoCache = new LongSparseArray<ChannelUserInfo>(500);

    /**
     * Current sub-channel id; onJoinChannel stores topSid here when it is given 0, and
     * onLeaveChannel resets it to 0.
     */
    private long subSid;


    /**
     * Bound to the main looper, so periodicTask and everything it calls run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private long topSid;
    /**
     * Registered by getUsersForCallback; notifyCallbacks drops entries that are null or expired.
     */
    private List<UserCallback> callbacks = new ArrayList<UserCallback>(2);
    /**
     * Ids changed since the last tick, filled by event handlers and markChanged and drained by
     * periodicTask only after it has notified.
     */
    private Set<Long> pendingUpdateUids = new HashSet<Long>();
    /**
     * Users in the current channel with no role; they are sent as one batch every batchInterval
     * ticks, and requestUserRoles empties the set after sending.
     */
    private Set<Long> noRoleUids = new HashSet<Long>();

    RequestRoleManager roleManager;
    RequestUserManager userManager;

    /**
     * Last value pushed to onlineCountObservers; onLineStat emits only when a new count differs
     * from it.
     */
    private int onlineUserCount;
    /**
     * Online count per sub-channel id; every read and write synchronizes on this object.
     */
    private LongSparseArray<Integer> subChannelOnlineCounts = new LongSparseArray<Integer>();
    private List<FlowableEmitter> onlineCountObservers = new ArrayList<FlowableEmitter>();
    private int totalOnlineCount;
    private List<FlowableEmitter> totalCountObservers = new ArrayList<FlowableEmitter>();

    public OnlineUserCoreImpl() {
        CoreManager.addClient(this);
        registerHandler(new ScheduleHandler());
    }

    @Override
    public List<ChannelUserInfo> getChannelUsers() {
        // With no tag registered the snapshot may be stale, so it is rebuilt before it is copied.
        if (tags.isEmpty()) {
            rebuildUserList();
        }
        return channelUsers == null ? Collections.EMPTY_LIST : StringUtils.copyList(channelUsers);
    }

    @Override
    public List<ChannelUserInfo> getChannelUsers(int limit) {
        if (tags.isEmpty()) rebuildUserList();

        // Example: with 120 users and a limit of 50, a copy of the first 50 in sort order is
        // returned, and a limit of 120 or more copies them all; limit must not be negative for
        // subList.
        int size = StringUtils.size(channelUsers);
        return size == 0 ? Collections.EMPTY_LIST : size <= limit ?
                StringUtils.copyList(channelUsers) :
                StringUtils.copyList(channelUsers.subList(0, limit));
    }


    /**
     * Consumer tags that keep the periodic task running; as a set, adding the same tag twice
     * counts once, and a single removeTag drops it.
     */
    private Set<String> tags = new HashSet<String>();


    @Override
    public void addTag(String tag) {
        if (tags.isEmpty()) {
            // Removing first leaves only one pending copy, since periodicTask reposts itself on
            // every run.
            handler.removeCallbacks(periodicTask);
            handler.post(periodicTask);
        }
        tags.add(tag);
        Logger2.debug(TAG, "tags size=%d", tags.size());
    }

    @Override
    public void removeTag(String tag) {
        tags.remove(tag);
        Logger2.debug(TAG, "tags size=%d", tags.size());
        // The task stops only once the last tag is gone.
        if (tags.isEmpty()) {
            handler.removeCallbacks(periodicTask);
        }
    }

    /**
     * With the 800 ms period this sends a role batch every fourth tick, about every 3.2 seconds.
     */
    private final int batchInterval = 4;
    private int tick = 0;
    private Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            // Speak timeouts are checked first so their ids are included in this tick's
            // notification.
            checkSpeakTimeouts();
            tick++;
            if (tick % batchInterval == 0) {
                requestUserRoles(noRoleUids);
            }

            if (!pendingUpdateUids.isEmpty()) {
                // The list is rebuilt before notifying so clients receive it with the changes
                // applied; the set is cleared only after both notifications have used it.
                rebuildUserList();
                notifyUiOnlineUsers(pendingUpdateUids);
                notifyCallbacks(pendingUpdateUids);
                pendingUpdateUids.clear();
            }

            // Self-rescheduling keeps the loop going until removeCallbacks cancels the pending
            // post.
            handler.postDelayed(periodicTask, 800);
        }
    };

    private void requestUserList() {
        CoreManager.getCore(SydeDexChannelCore.class)
                .queryOnlineUsers(0, 500, subSid, topSid);
    }

    private void notifyUiOnlineUsers(Set<Long> changed) {
        Logger2.debug(TAG, "notifyUiOnlineUsers");
        // Passes the live channelUsers list rather than a copy.
        notifyClients(ISydeDexClient.class, "onGetChangedOnlineUsers",
                changed, channelUsers);
    }

    private void notifyCallbacks(Set<Long> changed) {
        Logger2.debug(TAG, "notifyCallback");
        if (!callbacks.isEmpty()) {
            // Walking backwards lets remove(i) drop expired callbacks without skipping the next
            // entry.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                UserCallback callback = callbacks.get(i);
                if (callback != null && !callback.isExpired()) {
                    // getOrCreateUsers caches a placeholder for any uid not yet known, so later
                    // updates fill it in.
                    callback.onChanged(changed, getOrCreateUsers(callback.getUids()));
                } else {
                    callbacks.remove(i);
                }
            }
        }
    }


    /**
     * Filters the cache to the current sub-channel and sorts by ChannelUserInfo's own ordering; a
     * sort failure is only logged and the filtered list is still returned.
     */
    private List<ChannelUserInfo> rebuildUserList() {
        int size = userInfoCache.size();
        channelUsers = new ArrayList<ChannelUserInfo>(100);
        for (int i = 0; i < size; i++) {
            ChannelUserInfo info = userInfoCache.valueAt(i);
            if (isInCurrentChannel(info)) {
                channelUsers.add(info);
            }
        }

        try {
            Collections.sort(channelUsers);
        } catch (Exception e) {
            Logger2.error(TAG, "sort error");
        }

        return channelUsers;
    }

    private boolean isInCurrentChannel(@Nullable ChannelUserInfo info) {
        // Null entries count as not in the channel, which lets markChanged and the callers pass
        // lookups straight in.
        return info != null && info.subSid == subSid;
    }

    private boolean isUserInChannel(long uid) {
        ChannelUserInfo info = getUserInfo(uid);
        if (info != null) {
            return isInCurrentChannel(info);
        } else {
            return false;
        }
    }

    /**
     * Builds an entry for the local user from the profile when one exists, otherwise a bare entry
     * carrying the auth user id; it does not put the entry into the cache.
     */
    private ChannelUserInfo createUserInfo(long topSid, long sid) {
        if (sid == 0) sid = topSid;

        UserInfo me = CoreManager.getUserCore().getMyUserInfo();
        ChannelUserInfo info;
        if (me != null) {
            info = new ChannelUserInfo(me, topSid, sid);
        } else {
            Logger2.error(TAG, "get me from user cache null");
            info = new ChannelUserInfo();
            info.userId = CoreManager.getAuthCore().getUserId();
            info.topSid = topSid;
            info.subSid = sid;
        }
        return info;
    }

    private void updateSelfInfo(long topSid, long sid) {
        // Example: joining top channel 1000 with sid 0 records subSid 1000.
        if (sid == 0) sid = topSid;
        long myUid = CoreManager.getAuthCore().getUserId();
        ChannelUserInfo me = userInfoCache.get(myUid);
        if (me == null) {
            ChannelUserInfo info = createUserInfo(topSid, sid);
            if (info != null) {
                userInfoCache.put(myUid, info);
            }
        } else {
            me.topSid = topSid;
            me.subSid = sid;
        }
    }

    private void removeOnlineUsers(long[] uids) {
        if (StringUtils.isEmpty(uids)) return;

        for (long uid : uids) {
            ChannelUserInfo user = userInfoCache.get(uid);
            // Marked before subSid is reset, because after the reset the user no longer passes
            // isInCurrentChannel and the leave would not be reported.
            markChanged(user);
            if (user != null) {
                // Entries stay in the cache with subSid 0, so a later rejoin updates them in
                // place.
                user.subSid = 0;
                user.joinTimeStamps = 0;
            }
        }
        Logger2.debug(TAG, "removeOnlineUsers uid:%s", uids.toString());
    }


    /**
     * A known user is updated only when the old or the new state is in the current channel, and
     * queued only when updateBy returns true; an unknown user is cached as received and queued
     * only if it is in the current channel. Example: with subSid 7, a cached user at 7 pushed at 9
     * is updated and queued, then its joinTimeStamps is reset because it has left.
     */
    private void updateOnlineUsers(@Nullable List<ChannelUserInfo> users) {
        if (StringUtils.isEmpty(users)) return;

        List<Long> uidsForLoadAvatar = new ArrayList<Long>();
        for (ChannelUserInfo user : users) {
            if (user == null) continue;
            ChannelUserInfo old = userInfoCache.get(user.userId);
            if (old != null) {
                if (isInCurrentChannel(old) || isInCurrentChannel(user)) {
                    boolean needNotify = old.updateBy(user);
                    if (needNotify) pendingUpdateUids.add(user.userId);
                }
            } else {
                old = user;
                userInfoCache.put(user.userId, old);
                markChanged(old);
            }

            if (isInCurrentChannel(old)) {
                if (!old.hasLoadedAvatar())
                    uidsForLoadAvatar.add(old.userId);

                // The join time is stamped only on the first update seen inside the channel and
                // kept on later ones.
                if (old.joinTimeStamps == 0)
                    old.joinTimeStamps = System.currentTimeMillis();

                if (old.hasNoRole())
                    noRoleUids.add(old.userId);
            } else {
                old.joinTimeStamps = 0;
            }
        }

        // Every avatar missing for this batch is requested in one call.
        requestAvatars(uidsForLoadAvatar);
    }

    private void markChanged(@Nullable ChannelUserInfo user) {
        if (isInCurrentChannel(user)) {
            pendingUpdateUids.add(user.userId);
        }
    }

    /**
     * 主动加载头像.
     *
     * @param uids 用户id
     */
    private void requestAvatars(List<Long> uids) {
        if (!StringUtils.isEmpty(uids)) {
            CoreManager.getCore(AvatarCore.class)
                    .requestAvatars(uids, "online.user.core");
        }
    }

    /**
     * 主动加载会员身份.
     */
    private void requestUserRoles(Set<Long> uids) {
        if (!StringUtils.isEmpty(uids)) {
            Logger2.info(TAG, "reqUserChannelRole %s", ParseUtils.join(uids, ","));

            // The set is copied before it is cleared, so the request keeps its ids; an id is sent
            // again only if a later update adds it back.
            CoreManager.getSydeDexCore().requestUserChannelRoles(new ArrayList<Long>(uids), "online.user.core");
            uids.clear();
        }
    }

    private void clearUsers() {
        if (channelUsers != null)
            channelUsers.clear();
        userInfoCache.clear();
    }

    @Nullable
    @Override
    public ChannelUserInfo getUserInfo(long uid) {
        return userInfoCache.get(uid);
    }

    @Override
    public void requestRole(UserView view) {
        ChannelUserInfo existed = getUserInfo(view.getUid());
        // A cached user with a role is bound at once; otherwise the view is queued on roleManager,
        // which exists only after onJoinChannel.
        if (existed == null || existed.hasNoRole()) {
            if (roleManager != null)
                roleManager.request(view);
            else
                Logger2.error(TAG, "init role manager first");
        } else {
            view.bind(existed);
        }
    }

    @Override
    public void requestAvatar(final UserView view) {
        ChannelUserInfo existed = getUserInfo(view.getUid());
        // A missing or unloaded avatar both triggers an avatar request and queues the view on
        // userManager.
        if (existed == null || !existed.hasLoadedAvatar()) {
            List<Long> uids = new ArrayList<Long>(1);
            uids.add(view.getUid());
            requestAvatars(uids);

            if (userManager != null)
                userManager.request(view);
            else
                Logger2.error(TAG, "init role manager first");
        } else {
            view.bind(existed);
        }
    }


    /*==================================图片&角色处理==================================*/

    /**
     * 随着在线列表响应，将数据通知到UI上。
     */
    @Override
    public void notifyChannelUsers(List<ChannelUserInfo> onlineUsers) {
        CoreManager.getCore(ClientBroadcaster.class)
                .broadcast(ISydeDexClient.class, "onGetChannelUsers", onlineUsers, null, null);
    }

    @CoreClient(coreClientClass = IUserAvatarClient.class)
    public void onGetAvatars(Set<String> tags, LongSparseArray<AvatarCore.AvatarInfo> infos, boolean fromCache) {
        // Only results tagged "online.user.core", the tag requestAvatars sends, are applied; uids
        // not in the cache are ignored.
        if (tags == null || !tags.contains("online.user.core")) return;

        final int size = infos.size();
        for (int i = 0; i < size; i++) {
            long uid = infos.keyAt(i);
            ChannelUserInfo info = userInfoCache.get(uid);
            if (info != null) {
                info.updateAvatar(infos.valueAt(i));
                markChanged(info);
            }
        }
    }

    @Override
    public LongSparseArray<Integer> getSelfRoles() {
        long uid = CoreManager.getAuthCore().getUserId();
        ChannelUserInfo user = userInfoCache.get(uid);
        if (user == null) {
            user = createUserInfo(topSid, subSid);
        }
        if (user.roles == null) {
            user.roles = new LongSparseArray<Integer>();
        }
        return user.roles;
    }

    @Override
    public List<ChannelUserInfo> getUsersForCallback(UserCallback callback) {
        List<ChannelUserInfo> result;
        if (callback.isDisabled()) {
            result = Collections.EMPTY_LIST;
        } else {
            List<Long> uids = callback.getUids();
            result = new ArrayList<ChannelUserInfo>(uids.size());
            for (long uid : uids) {
                ChannelUserInfo info = userInfoCache.get(uid);
                if (info == null) {
                    info = new ChannelUserInfo();
                    info.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
                    info.userId = uid;
                }
                result.add(info);
            }

            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
        return result;
    }

    private List<ChannelUserInfo> getOrCreateUsers(@Nullable List<Long> uids) {
        List<ChannelUserInfo> result;
        if (uids == null || uids.isEmpty()) {
            result = Collections.EMPTY_LIST;
        } else {

            result = new ArrayList<ChannelUserInfo>(uids.size());
            for (long uid : uids) {
                ChannelUserInfo info = userInfoCache.get(uid);
                if (info == null) {
                    info = new ChannelUserInfo();
                    info.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
                    info.userId = uid;
                    userInfoCache.put(uid, info);
                }
                result.add(info);
            }
        }
        return result;
    }

    // 角色码150在需要升级的子频道中按175处理
    private int adjustRoleCode(long sid, int role) {
        // Other codes, and 150 where shouldUpgradeRole is false, pass through unchanged.
        return role == 150 && CoreManager.getCore(ChannelRoleCore.class).shouldUpgradeRole(sid) ? 175 : role;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        // Resetting topSid to 0 makes the next onJoinChannel treat any channel as new and clear
        // the cache again.
        this.topSid = 0;
        this.subSid = 0;

        clearUsers();
        if (roleManager != null)
            roleManager.clear();

        if (userManager != null) {
            userManager.clear();
        }

        synchronized (subChannelOnlineCounts) {
            subChannelOnlineCounts.clear();
        }
        totalOnlineCount = 0;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long sid) {
        // Moving to another sub-channel of the same top channel keeps the cache, since membership
        // is judged by comparing subSid.
        if (this.topSid != topSid) {
            this.topSid = topSid;
            clearUsers();
        }

        handler.removeCallbacks(periodicTask);
        handler.post(periodicTask);

        this.subSid = sid == 0 ? topSid : sid;
        updateSelfInfo(this.topSid, this.subSid);
        // Queuing the local user makes the first tick announce it.
        pendingUpdateUids.add(CoreManager.getAuthCore().getUserId());

        // Restarting the counter means the first role batch goes out on the fourth tick after
        // joining.
        tick = 0;

        requestUserList();

        // Both managers are recreated on every join, the role manager bound to the new top sid.
        roleManager = new RequestRoleManager(this.topSid, IProtoMgr.instance().getSess(), mainHandler);
        userManager = new RequestUserManager(mainHandler);
    }

    /**
     * 更新会员身份改变
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo user, boolean fromCache) {
        if (user != null) {
            // The role code is adjusted against subSid, but it is stored under the current sid
            // from SydeDexCore.
            int finalRole = adjustRoleCode(subSid, user.role);
            // Role updates for users not in the cache are ignored.
            ChannelUserInfo info = userInfoCache.get(user.userId);
            if (info != null) {
                info.setRole(CoreManager.getSydeDexCore().getCurrentSid(), finalRole);
                markChanged(info);
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetOnlineUsers(List<ChannelUserInfo> users) {
        updateOnlineUsers(users);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetChannelUsers(List<ChannelUserInfo> users, String channelTag, CoreError error) {
        // Only entries already cached are updated, results with an error are ignored, and the loop
        // stops at the first null entry.
        if (error == null) {
            for (ChannelUserInfo user : users) {
                if (user != null) {
                    ChannelUserInfo existed = userInfoCache.get(user.userId);
                    if (existed != null) {
                        boolean needNotify = existed.updateBy(user);
                        if (needNotify) markChanged(existed);
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * 更新用户信息
     *
     * @param removes  需要删除的用户id
     * @param onlineus 需要更新的用户
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onPushOnlineUser(long[] removes, List<ChannelUserInfo> onlineus) {
        Logger2.debug(TAG, "removes size=%d; update size=%d", StringUtils.size(removes), StringUtils.size(onlineus));

        // Classification must run before the removes and updates are applied, because it compares
        // incoming data with the cached state.
        notifyChannelChanges(removes, onlineus);

        removeOnlineUsers(removes);
        updateOnlineUsers(onlineus);
    }

    /**
     * Incoming users outside the current channel whose cached entry is inside go to out, and any
     * incoming user inside goes to in, including ones already present; entries with subSid 0 are
     * skipped. Example: with subSid 7, cached A at 7 pushed at 9 is out and B pushed at 7 is in.
     * Removes are kept only for users currently in the channel.
     */
    private void notifyChannelChanges(long[] removes, List<ChannelUserInfo> update) {
        if (StringUtils.isEmpty(update)) {
            // With no updates the removes are sent unfiltered under a different event name.
            notifyClients(ISydeDexClient.class, "channelInOutChanges", removes, Collections.EMPTY_LIST, Collections.EMPTY_LIST);
            return;
        }

        List<ChannelUserInfo> out = new ArrayList<ChannelUserInfo>();
        List<ChannelUserInfo> in = new ArrayList<ChannelUserInfo>();

        for (ChannelUserInfo info : update) {
            if (info == null || info.subSid == 0) continue;

            if (isInCurrentChannel(getUserInfo(info.userId)) && !isInCurrentChannel(info)) {
                out.add(info);
            } else if (isInCurrentChannel(info)) {
                in.add(info);
            }
        }


        List<Long> removeUids;
        if (StringUtils.isEmpty(removes)) {
            removeUids = Collections.EMPTY_LIST;
        } else {
            removeUids = new ArrayList<Long>(StringUtils.size(removes));
            for (long remove : removes) {
                if (isUserInChannel(remove)) {
                    removeUids.add(remove);
                }
            }
        }

        notifyClients(ISydeDexClient.class, "onInOutChanges", removeUids, in, out);
    }

    /**
     * Queues every cached user whose speaking state has timed out, whatever channel it is in.
     */
    private void checkSpeakTimeouts() {
        int size = userInfoCache.size();
        for (int i = 0; i < size; i++) {
            ChannelUserInfo u = userInfoCache.valueAt(i);
            if (u == null) continue;
            if (u.checkSpeakTimeOut()) {
                pendingUpdateUids.add(u.userId);
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetSpeakingUsers(SpeakingInfo info) {
        List<Long> loadAvatars = new ArrayList<Long>();
        if (info != null) {
            ChannelUserInfo user = userInfoCache.get(info.getUid());
            if (user != null) {
                // Queued only on the change from silent to speaking; update runs after the check
                // so the test sees the old state.
                if (!user.isSpeaking()) {
                    pendingUpdateUids.add(user.userId);
                }
                user.update(info);
            } else {
                Logger2.info(TAG, "onGetSpeakingUsers but online user empty");
            }
        }

        if (!loadAvatars.isEmpty()) requestAvatars(loadAvatars);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onClearSpeakers() {
        int size = userInfoCache.size();
        for (int i = 0; i < size; i++) {
            ChannelUserInfo u = userInfoCache.valueAt(i);
            if (u == null) continue;
            if (u.isSpeaking()) {
                // Speakers are flagged to stop instead of being removed, and the next tick reports
                // them.
                u.stopSpeak = true;
                pendingUpdateUids.add(u.userId);
            }
        }
    }

    /**
     * 禁言下麦
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onSpeakerShutUp(long uid) {
        ChannelUserInfo u = userInfoCache.get(uid);
        if (u != null && u.isSpeaking()) {
            u.stopSpeak = true;
            pendingUpdateUids.add(u.userId);
        }
    }

    @Override
    public int getSubChannelOnlineCount() {
        return getOnlineCount(subSid);
    }

    @Override
    public LongSparseArray<Integer> getSubChannelOnlineCounts() {
        synchronized (subChannelOnlineCounts) {
            // A copy taken under the lock, so callers can read it without racing onLineStat.
            return StringUtils.copySparseArray(subChannelOnlineCounts);
        }
    }

    @Override
    public Flowable<Integer> observeOnlineCount() {
        // Each subscriber first receives the current sub-channel count, which also refreshes
        // onlineUserCount, and is then registered for changes. LATEST keeps only the newest count
        // for a slow consumer, and doFinally prunes cancelled emitters when any subscription ends.
        return Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> e) {
                onlineUserCount = getOnlineCount(subSid);
                e.onNext(onlineUserCount);

                synchronized (onlineCountObservers) {
                    onlineCountObservers.add(e);
                }
            }
        }, BackpressureStrategy.LATEST)
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        pruneOnlineCountObservers();
                    }
                });
    }

    @Override
    public Flowable<Integer> observeTotalCount() {
        // Works like observeOnlineCount, but the first value is the stored total and is not
        // recomputed.
        return Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> e) {
                e.onNext(totalOnlineCount);

                synchronized (totalCountObservers) {
                    totalCountObservers.add(e);
                }
            }
        }, BackpressureStrategy.LATEST)
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        pruneTotalCountObservers();
                    }
                });
    }

    @Override
    public int getOnlineCount(long sid) {
        // An id with no recorded count yields 0.
        synchronized (subChannelOnlineCounts) {
            int result = 0;
            if (subChannelOnlineCounts != null) {
                Integer num = subChannelOnlineCounts.get(sid);
                if (num != null)
                    result = num;
            }
            return result;
        }
    }

    private void pruneOnlineCountObservers() {
        synchronized (onlineCountObservers) {
            // Backwards iteration lets remove(i) drop dead emitters without skipping any.
            for (int i = onlineCountObservers.size() - 1; i >= 0; i--) {
                FlowableEmitter e = onlineCountObservers.get(i);
                if (e == null || e.isCancelled()) {
                    onlineCountObservers.remove(i);
                }
            }
        }
    }

    private void pruneTotalCountObservers() {
        synchronized (totalCountObservers) {
            for (int i = totalCountObservers.size() - 1; i >= 0; i--) {
                FlowableEmitter e = totalCountObservers.get(i);
                if (e == null || e.isCancelled()) {
                    totalCountObservers.remove(i);
                }
            }
        }
    }

    /**
     * Runs on the TaskExecutor looper instead of the main looper used by periodicTask, which is
     * why the count fields are shared under locks.
     */
    private final class ScheduleHandler extends MainHandler {
        public ScheduleHandler() {
            super(TaskExecutor.getInstance().getLooper());
        }

        @Event(value = 20006)
        public void onLineStat(SessEvent.ETSessOnlineCount onlineCount) {
            if (onlineCount.mSuccess) {
                int topChannelOnlineUserNum;
                synchronized (subChannelOnlineCounts) {
                    subChannelOnlineCounts = ChannelUtils.mergeOnlineCounts(subChannelOnlineCounts, onlineCount.mSidAndOnLineCntArray);
                    Integer allAvailableChnlUserNum = subChannelOnlineCounts.get(subSid);
                    if (allAvailableChnlUserNum != null) {
                        topChannelOnlineUserNum = allAvailableChnlUserNum;
                    } else {
                        topChannelOnlineUserNum = 0;
                    }
                }
                CoreManager.getCore(ClientBroadcaster.class).broadcast(ISydeDexClient.class, "onUpdateSubChannelOnlineUserNum");


                // 广播通知全网在线用户数
                if (totalOnlineCount != onlineCount.mTotalCnt) {
                    totalOnlineCount = onlineCount.mTotalCnt;

                    synchronized (totalCountObservers) {
                        for (FlowableEmitter e : totalCountObservers) {
                            if (e != null && !e.isCancelled()) {
                                e.onNext(totalOnlineCount);
                            }
                        }
                    }
                }

                // 广播通知某频道的用户数
                if (onlineUserCount != topChannelOnlineUserNum) {
                    onlineUserCount = topChannelOnlineUserNum;

                    synchronized (onlineCountObservers) {
                        for (FlowableEmitter e : onlineCountObservers) {
                            if (e != null && !e.isCancelled()) {
                                e.onNext(onlineUserCount);
                            }
                        }
                    }

                    CoreManager.getCore(ClientBroadcaster.class)
                            .broadcast(ISydeDexClient.class, "onUpdateOnlineUserNum", onlineUserCount);
                }
            }
        }

    }
}
