/*
 * Keeps the cache of channel users inherited from the base class up to date and reports changes in
 * it. User lists, pushes, speaking events, role updates and avatar replies are merged into the
 * cache, and each affected uid is added to changedUserIds. A one-second loop on the main thread
 * drains that set: it checks speak timeouts, notifies listeners when the set differs from the last
 * reported speakers, requests roles for users that lack them, and requests the online list again.
 * currentTopSid and currentSubSid decide which users count as present, and they are set by
 * onJoinChannel and reset by onLeaveChannel.
 */
package com.garvato.business.sydedex;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.yy.mobile.YYHandler;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IUserAvatarClient;
import com.garvato.business.channel.IUserAvatarCore;
import app.channel.repo.ChannelRepository;
import app.channel.state.ChannelManager;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import app.core.CoreClient;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class OnlineUserCoreImpl extends OnlineUserCoreBase {

    /**
     * Top channel joined last; a sub-channel switch inside it keeps the cache, while a new top sid
     * clears it.
     */
    private long currentTopSid;
    /**
     * Sub channel the local user is in; it falls back to the top sid when the join sid is 0, and
     * only users with this subSid count as current.
     */
    private long currentSubSid;


    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Uids touched since the last refresh tick; the loop compares this set with speakerIds and
     * clears it on every tick that gets past the stop check.
     */
    Set<Long> changedUserIds = new HashSet<>();

    /**
     * Current-channel users without a role, collected during merges and sent as one batched role
     * request on the next tick.
     */
    Set<Long> noRoleUserIds = new HashSet<>();
    //是否显示小球
    private boolean showVoiceBall = false;
    /**
     * Uids last reported as changed; the refresh loop replaces its contents whenever it notifies.
     */
    Set<Long> speakerIds = Collections.synchronizedSet(new HashSet<>(20));
    final Set<Long> pendingSpeakerIds = new HashSet<>(20);
    final Set<Long> lastSpeakerIds = new HashSet<>(20);

    /**
     * Registrants that want change notifications; the refresh loop keeps running while this set is
     * non-empty or work is pending.
     */
    private Set<String> tags = new HashSet<>();

    int pollCount = 0;

    public OnlineUserCoreImpl() {
        CoreManager.addClient(this);
        setScheduleHandler(new ScheduleHandler());
    }

    private void clearOnlineUsers() {
        getCachedUsers().clear();
    }

    private final class ScheduleHandler extends YYHandler {
        ScheduleHandler() {
            super(ScheduledTask.getInstance().getLooper());
        }
    }

    /**
     * Runs on the main looper and re-posts itself with a one-second delay, so each pass sees
     * everything queued since the previous one.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Exit without re-posting, which ends the loop until a registration or a channel join
            // posts it again.
            if (FP.empty(tags) && noRoleUserIds.isEmpty() && changedUserIds.isEmpty()) {
                MLog.debug("OnlineUserCoreImpl", "no tags and no noRoleUser  or no changedUser the stop polling");
                return;
            }

            // Runs first so users whose speaking has timed out join this tick's changed set.
            OnlineUserCoreImpl.this.checkSpeakTimeouts();

            //不改变或者不为空的时候
            if (!isSameSet(speakerIds, changedUserIds) && !changedUserIds.isEmpty()) {
                // Example: with speakerIds {1,2} and changed {2,1}, the sets match and nothing is
                // sent; with changed {3}, listeners get {3} and speakerIds becomes {3}.
                MLog.debug("OnlineUserCoreImpl", "refreshTask: is not sameSet old size =" + speakerIds.size() + ", new size=" + changedUserIds.size());
                OnlineUserCoreImpl.this.notifyChangedOnlineUsers(changedUserIds);

                speakerIds.clear();
                speakerIds.addAll(changedUserIds);
            }
            changedUserIds.clear();
            if (!noRoleUserIds.isEmpty()) {
                requestUserRoles(noRoleUserIds);
                noRoleUserIds.clear();
            }


            if (pollCount++ % 15 == 0) {
                MLog.debug("OnlineUserCoreImpl", "[refreshTask]request channel online user list");
                requestChannelOnlineUsers();
                pollCount = 0;
            }

            // Removing first keeps at most one pending run of this task, even if it was also
            // posted elsewhere.
            mainHandler.removeCallbacks(this);
            mainHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void registerOnlineUsersChange(String tag) {
        // Only the first registrant starts the loop; the check happens before the add, and a tag
        // that is already present changes nothing.
        if (tags.isEmpty()) {
            mainHandler.removeCallbacks(refreshTask);
            mainHandler.post(refreshTask);
        }
        tags.add(tag);
        MLog.debug("OnlineUserCoreImpl", "tags size=%d", tags.size());
    }

    @Override
    public void unRegisterOnlineUsersChange(String tag) {
        tags.remove(tag);
        MLog.debug("OnlineUserCoreImpl", "tags size=%d", tags.size());
        // With no registrants left, the pending run is dropped, stopping the loop.
        if (tags.isEmpty()) {
            mainHandler.removeCallbacks(refreshTask);
        }
    }

    /**
     * Asks for page 1 with up to 100 users of the current sub and top channel; the answer arrives
     * in onGetOnlineUsers.
     */
    private void requestChannelOnlineUsers() {
        CoreManager.getCore(ISydeDexCore.class).requestChannelOnlineUserList(1, 100, currentSubSid, currentTopSid);
    }


    /**
     * Adds each cached user whose speaking has timed out to changedUserIds; null slots in the
     * sparse array are skipped.
     */
    final void checkSpeakTimeouts() {
        LongSparseArray<ChannelUserInfo> users = getCachedUsers();
        for (int i = 0; i < users.size(); i++) {
            ChannelUserInfo valueAt = users.valueAt(i);

            if (valueAt != null && valueAt.checkSpeakTimeOut()) {
                changedUserIds.add(valueAt.userId);
            }
        }
    }

    @NonNull
    private ChannelUserInfo createChannelUserInfo(long topSid, long sid) {
        long subSid = sid == 0 ? topSid : sid;
        UserInfo loginUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if(loginUserInfo != null){
            return new ChannelUserInfo(loginUserInfo, topSid, subSid);
        }
        MLog.error("OnlineUserCoreImpl","get me from user cache null");
        ChannelUserInfo meUserInfo = new ChannelUserInfo();
        meUserInfo.userId = CoreManager.getAuthCore().getUserId();
        meUserInfo.topSid = topSid;
        meUserInfo.subSid = subSid;
        meUserInfo.joinTimeStamps = System.currentTimeMillis();
        return meUserInfo;
    }

    @Override
    public void isShowVoiceBall(boolean showBall) {
        this.showVoiceBall = showBall;
    }


    /**
     * Keeps the count entries with the largest lastSpeakingTime, tracking lastIndex as the slot
     * holding the oldest one kept. Example: times [5,1,9,3] with count 2 start as [5,1] with
     * lastIndex 1; 9 replaces 1, the rescan moves lastIndex to the 5, and 3 is rejected, leaving
     * {5,9}. The result is then put in the element type's natural order.
     */
    private static List<ChannelUserInfo> selectLatestSpeakers(LongSparseArray<ChannelUserInfo> target, int count) {

        List<ChannelUserInfo> result = new ArrayList<>(count);

        int lastIndex = 0;

        for (int i = 0; i < count; i++) {
            result.add(target.valueAt(i));
            if (result.get(lastIndex).lastSpeakingTime > result.get(i).lastSpeakingTime) {
                lastIndex = i;
            }
        }

        for (int j = count; j < target.size(); j++) {
            if (target.valueAt(j).lastSpeakingTime > result.get(lastIndex).lastSpeakingTime) {
                result.set(lastIndex, target.valueAt(j));

                // After a replacement the oldest kept entry may be elsewhere, so all slots are
                // scanned again.
                for (int k = 0; k < result.size(); k++) {
                    if (result.get(lastIndex).lastSpeakingTime > result.get(k).lastSpeakingTime) {
                        lastIndex = k;
                    }
                }
            }
        }

        Collections.sort(result);
        return result;
    }


    @Override
    public List<ChannelUserInfo> getOnlineUsers(int num) {
        MLog.info("OnlineUserCoreImpl", "getOnlineUsers");
        try {
            // A count above the cache size is clamped. Any exception, such as a null slot or a
            // negative num, is logged and yields an empty list.
            return selectLatestSpeakers(getCachedUsers(), Math.min(num, getCachedUsers().size()));
        } catch (Exception e) {
            MLog.error("OnlineUserCoreImpl", "error happen", e);
            return new ArrayList<>();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetOnlineUsers(List<ChannelUserInfo> users) {
        MLog.info("OnlineUserCoreImpl", "onGetOnlineUsers: " + FP.empty(users));
        addOrUpdateOnlineUsers(users);
    }

    @Override
    public List<ChannelUserInfo> getOnlineUsers() {
        int cacheSize = getCachedUsers().size();
        List<ChannelUserInfo> userInfoList = new ArrayList<>(cacheSize);
        try {
            long topSid = CoreManager.getChannelCore().getCurrentTopSid();
            long subSid = CoreManager.getChannelCore().getCurrentSubSid();

            for (int i = 0; i < cacheSize; i++) {
                ChannelUserInfo user = getCachedUsers().valueAt(i);
                if (user == null || user.topSid != topSid || user.subSid != subSid) {
                    continue;
                }
                userInfoList.add(user);
            }
        } catch (Exception e) {
            MLog.error("OnlineUserCoreImpl", "getOnlineUsers err :" + FP.size(userInfoList), e);
        }
        return userInfoList;
    }

    /**
     * Merges a batch into the cache. An existing entry stays the cached object and is updated in
     * place, but only when the old or new state belongs to the current sub channel. For users
     * outside it only their latest state is kept, with join time zeroed. Users in the current
     * channel get avatar, join-time and role follow-ups.
     */
    private void addOrUpdateOnlineUsers(List<ChannelUserInfo> users) {
        if (FP.empty(users)) {
            return;
        }
        MLog.info("OnlineUserCoreImpl", "addOrUpdateOnlineUsers: size: %s", users.size());
        List<Long> showAvatarUserIds = new ArrayList<>();

        for (ChannelUserInfo user : users) {
            if (user == null) {
                continue;
            }

            ChannelUserInfo oldUser = getCachedUsers().get(user.userId);
            if (oldUser != null) {
                if (isCurrentSubChannelUser(oldUser) || isCurrentSubChannelUser(user)) {
                    if (oldUser.updateBy(user)) {
                        changedUserIds.add(user.userId);
                    }
                }
                // Continue with the cached instance so the steps below change the object stored in
                // the cache.
                user = oldUser;
            } else {
                getCachedUsers().put(user.userId, user);
                // A newly cached user counts as changed only if it is in the current sub channel.
                markChangedUser(user);
            }

            //非当前房间的用户，只关注他们最后的状态。
            if (!isCurrentSubChannelUser(user)) {
                user.joinTimeStamps = 0;
                continue;
            }

            if (!user.hasLoadedAvatar()) {
                showAvatarUserIds.add(user.userId);
            }


            // Keeps the first join time seen, so repeated pushes do not move it.
            if (user.joinTimeStamps == 0) {
                user.joinTimeStamps = System.currentTimeMillis();
            }
            //选出来无权限的并请求
            if (user.hasNoRole()) {
                noRoleUserIds.add(user.userId);
            }
        }

        requestUserAvatar(showAvatarUserIds);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onPushOnlineUser(long[] uidList, List<ChannelUserInfo> users) {
        MLog.debug("OnlineUserCoreImpl", "removes size=%d; update size=%d", FP.size(uidList), FP.size(users));
        notifyInOutChanges(uidList, users);
        removeOnlineUsers(uidList);
        addOrUpdateOnlineUsers(users);
    }

    /**
     * A user counts as moved out when the cached entry was in the current sub channel and the
     * pushed state is not; any pushed user now in it counts as moved in, even if it was already
     * there. Entries with subSid 0 are ignored. Removed uids are looked up before removal, so
     * outlist may hold nulls for uids not cached.
     */
    private void notifyInOutChanges(long[] uidList, List<ChannelUserInfo> users) {
        List<ChannelUserInfo> moveout = new ArrayList<>();
        List<ChannelUserInfo> movein = new ArrayList<>();
        for (ChannelUserInfo inout : users) {
            if (inout == null || inout.subSid == 0) {
                continue;
            }

            ChannelUserInfo olduser = getOnlineUser(inout.userId);
            if (olduser != null) {
                // Terminal is copied onto the cached entry right away, before the merge.
                olduser.terminal = inout.terminal;
            }
            if (isCurrentSubChannelUser(olduser) && !isCurrentSubChannelUser(inout)) {
                moveout.add(inout);
            } else if (isCurrentSubChannelUser(inout)) {
                movein.add(inout);
            }
        }

        List<ChannelUserInfo> outlist = Collections.emptyList();
        if (!FP.empty(uidList)) {
            outlist = new ArrayList<>(FP.size(uidList));
            for (long uid : uidList) {
                outlist.add(getOnlineUser(uid));
            }
        }

        // Clients are notified only when at least one of the three lists is non-empty.
        if (!(outlist.isEmpty() && movein.isEmpty() && moveout.isEmpty())) {
            notifyCoreClients(ISydeDexClient.class, "onInOutChanges", outlist, movein, moveout);
        }
    }

    private boolean isCurrentSubChannelUser(ChannelUserInfo info) {
        // Null counts as not current, which lets callers pass lookups that may have failed.
        return info != null && info.subSid == currentSubSid;
    }

    @Override
    public int getOnlineNum() {
        // The current channel's repository holds the online state (ChannelManager.channelLiveData).
        ChannelRepository channelOnlineNum = ChannelManager.INSTANCE.getChannelLiveData().getValue();
        if (channelOnlineNum != null) {
            Integer num = channelOnlineNum.requireCurrentSubChannel().getSessionSwitcher().getOnlineCount().getValue();
            // Returns 0 when either the repository or its online count has no value.
            return num != null ? num : 0;
        }
        return 0;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onSpeakerShutUp(long userId) {
        ChannelUserInfo channelUserInfo = getCachedUsers().get(userId);
        if (channelUserInfo == null) {
            return;
        }
        // Already marked as stopped, so this call adds nothing; only the first transition is
        // reported.
        if (channelUserInfo.stopSpeak) {
            return;
        }
        channelUserInfo.stopSpeak = true;
        changedUserIds.add(channelUserInfo.userId);
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetSpeakingUsers(SpeakingUserInfo users) {
        List<Long> showAvatarUserIds = new ArrayList<>();
        if (users != null) {
            ChannelUserInfo channelUserInfo = getCachedUsers().get(users.getUserId());
            if (channelUserInfo != null) {
                // Marked as changed only when the user was not already speaking, so repeated
                // speaking events for an active speaker report nothing.
                if (!channelUserInfo.isSpeaking()) {
                    changedUserIds.add(channelUserInfo.userId);
                }
                channelUserInfo.update(users);
            } else {
                MLog.info("OnlineUserCoreImpl", "onGetSpeakingUsers but online user empty");
            }

        }
        if (!showAvatarUserIds.isEmpty()) {
            requestUserAvatar(showAvatarUserIds);
        }
    }

    /**
     * Sends the changed uids together with the five most recent speakers, but only while the voice
     * ball is enabled.
     */
    private void notifyChangedOnlineUsers(@NonNull Set<Long> changedUidList) {
        if (showVoiceBall) {
            notifyCoreClients(ISydeDexClient.class, "onGetChangedOnlineUsers", changedUidList, getOnlineUsers(5));
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long sid) {
        if (currentTopSid != topSid) {
            currentTopSid = topSid;
            clearOnlineUsers();
        }
        // The loop restarts immediately on every join, even with no registrants, so the local
        // user's entry is reported on the first tick.
        mainHandler.removeCallbacks(refreshTask);
        mainHandler.post(refreshTask);

        currentSubSid = sid == 0 ? topSid : sid;

        updateChannelSids(currentTopSid, currentSubSid);
        // Marks the local user as changed so the first tick reports the new channel.
        changedUserIds.add(CoreManager.getAuthCore().getUserId());
        // Resets the counter and fetches the list now, without waiting for the loop.
        pollCount = 0;
        requestChannelOnlineUsers();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        // Cached entries are dropped and no user matches a sub channel until the next join.
        currentTopSid = currentSubSid = 0;
        clearOnlineUsers();
    }

    /**
     * Makes sure the local user's cached entry points at the joined channel, creating it if
     * needed. Role 255 is applied when the channel info's uid is positive and equals the logged-in
     * uid; otherwise the existing role is left alone.
     */
    private void updateChannelSids(long topSid, long sid) {
        long subSid = sid == 0 ? topSid : sid;
        long uid = CoreManager.getAuthCore().getUserId();
        ChannelUserInfo user = getCachedUsers().get(uid);
        ChannelInfo currentChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        int role = currentChannelInfo != null && currentChannelInfo.uid > 0 && (uid == currentChannelInfo.uid) ? 255 : 0;
        if (user == null) {
            user = createChannelUserInfo(topSid, subSid);
            if (role == 255) {
                user.setRole(role);
            }
            if (user != null) {
                getCachedUsers().put(uid, user);
            }

        } else {
            user.topSid = topSid;
            user.subSid = subSid;
            if (role == 255) {
                user.setRole(role);
            }
        }
    }

    /**
     * Entries stay in the cache with subSid and join time cleared, so their last known state
     * remains readable.
     */
    private void removeOnlineUsers(long[] uidList) {
        if (FP.empty(uidList)) {
            return;
        }

        for (long uid : uidList) {
            ChannelUserInfo user = getCachedUsers().get(uid);
            // Must run before subSid is zeroed; afterwards the user would no longer match the
            // current sub channel and the removal would not be reported.
            markChangedUser(user);
            if (user != null) {
                user.subSid = 0;
                user.joinTimeStamps = 0;
            }
        }
        MLog.info("OnlineUserCoreImpl", "removeOnlineUsers uidSize:%s, uid:%s", uidList.length, uidList.length < 10 ? Arrays.toString(uidList) : "");
    }

    private void markChangedUser(ChannelUserInfo user) {
        if (isCurrentSubChannelUser(user)) {
            changedUserIds.add(user.userId);
        }
    }

    /**
     * The argument is the noRoleUserIds field itself, so clearing it here empties the shared
     * pending set once the request is sent.
     */
    private void requestUserRoles(Set<Long> noRoleUserIds) {
        if (FP.empty(noRoleUserIds)) {
            return;
        }

        MLog.info("OnlineUserCoreImpl", "reqUserChannelRole %s", StringUtils.join(noRoleUserIds, ","));
        CoreManager.getChannelCore().reqChannelUsers(new ArrayList<>(noRoleUserIds), "online.user.core");
        noRoleUserIds.clear();
    }

    /**
     * Sets count as equal when their sizes match and one contains all of the other; a null on
     * either side counts as different.
     */
    private static boolean isSameSet(Set<?> o, Set<?> n) {
        if (o == null || n == null) {
            return false;
        }
        if (o.size() != n.size()) {
            return false;
        }

        return o.containsAll(n);
    }


    //更新User及他的Role
    @Override
    public void updateUserRole(UserInfo user, String role) {
        // The role argument carries a channel sid as text; a parsed value of 0 makes the call
        // return without any change.
        long channelSid = StringUtils.safeParseLong(role);

        if (null == user) return;
        if (channelSid == 0) return;

        int adjustedRole = adjustRole(channelSid, user.role);

        ChannelUserInfo channelUserInfo = getCachedUsers().get(user.userId);
        if (channelUserInfo != null) {
            channelUserInfo.setRole(channelSid,adjustedRole);
            markChangedUser(channelUserInfo);
            // True when the role belongs to a channel other than the current sub channel; in that
            // case role 150 or 175 updates are not broadcast.
            final boolean tempChannel = CoreManager.getChannelCore().getCurrentSubSid() != channelSid;
            if (!tempChannel || (user.role != 150 && user.role != 175)) {
                CoreManager.notifyClients(ISydeDexClient.class,"onUpdateChanelMember",user,false);
            }

        }
    }

    /**
     * Example: role 150 on a channel that isPrimarySid reports becomes 175; any other role, or any
     * other channel, passes through unchanged.
     */
    private int adjustRole(long channelSid, int role) {
        return role == 150 && CoreManager.getCore(IChannelInfoCore.class).isPrimarySid(channelSid) ? 175 : role;
    }

    @Override
    public void updateUsers(List<ChannelUserInfo> users) {
        onUsersUpdated(users,null,null);
    }

    @Override
    @Nullable
    public ChannelUserInfo getOnlineUser(long uid) {
        return getCachedUsers().get(uid);
    }

    @Override
    public List<ChannelUserInfo> getUsersByIds(@NonNull List<Long> uids) {
        List<ChannelUserInfo> users = new ArrayList<>(uids.size());
        for (Long id : uids) {
            ChannelUserInfo user = getCachedUsers().get(id);
            if (user == null) {
                user = new ChannelUserInfo();
                user.topSid = CoreManager.getChannelCore().getCurrentTopSid();
                user.userId = id;
            }
            users.add(user);
        }
        return users;
    }

    @CoreClient(coreClientClass = IUserAvatarClient.class)
    public void onGetAvatars(@NonNull Set<String> tags, LongSparseArray<IUserAvatarCore.AvatarUpdate> avatarUpdateList, boolean isFromCache) {
        // Only avatar replies carrying this core's "online.user.core" tag are applied; the tags
        // parameter hides the field of the same name.
        if (tags != null && tags.contains("online.user.core")) {

            int size = avatarUpdateList.size();
            for (int i = 0; i < size; i++) {
                long uid = avatarUpdateList.keyAt(i);
                ChannelUserInfo user = getCachedUsers().get(uid);
                if (user != null) {
                    user.updateAvatar(avatarUpdateList.valueAt(i));
                    markChangedUser(user);
                }
            }
        }
    }

    @Override
    public LongSparseArray<Integer> getMyRoles() {
        // If the local user is not cached, a fresh entry is built but not stored, so a roles array
        // created on it is not kept in the cache.
        ChannelUserInfo channelUserInfo = getCachedUsers().get(CoreManager.getAuthCore().getUserId());
        if (channelUserInfo == null) {
            channelUserInfo = createChannelUserInfo(currentTopSid,currentSubSid);
        }
        if (channelUserInfo.roles == null) {
            channelUserInfo.roles = new LongSparseArray<>();
        }
        return channelUserInfo.roles;
    }

    @Override
    public Set<Long> getSpeakerList() {
        // Returns the live synchronized set, which the refresh loop clears and refills whenever it
        // notifies.
        return speakerIds;
    }

    @Override
    public void addSpeaker(long uid) {
        // Pushes the uid onto the shared "key_speakers_change" stream read by registerSpeakUsers.
        RxUtils.instance().push("key_speakers_change",uid);
    }

    @Override
    public Flowable<Set<Long>> registerSpeakUsers() {
        // Gathers uids pushed by addSpeaker into one-second batches, then passes each batch
        // through the speaker stages built on this core.
        return RxUtils.instance().addObserver("key_speakers_change")
                .ofType(Long.class)
                .buffer(1, TimeUnit.SECONDS)
                .c(new SpeakerFilter(this))
                .a(new SpeakerTimeoutChecker(this))
                .c(new SpeakerIdsMapper(this));
    }

    /**
     * Applies results only when no error is given. Unlike addOrUpdateOnlineUsers, updates are not
     * limited to the current sub channel, though only current-channel users are marked as changed.
     */
    public void onUsersUpdated(List<ChannelUserInfo> channelUserList, String token, CoreError error) {
        if (error != null){
            return;
        }

        for (ChannelUserInfo user : channelUserList) {
            if (user == null) {
                continue;
            }

            ChannelUserInfo target = getCachedUsers().get(user.userId);
            if (target != null) {
                if (target.updateBy(user)) {
                    markChangedUser(target);
                }
            } else {
                getCachedUsers().put(user.userId, user);
                markChangedUser(user);
            }
        }
    }

}
