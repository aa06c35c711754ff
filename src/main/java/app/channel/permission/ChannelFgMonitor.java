/*
 * Tracks whether the signed-in user was kicked off while in a channel, so that a later check can
 * tell if a rejoin is still owed. Auth and channel callbacks, routed by the @CoreClient
 * annotations, update one shared ChannelSession. It holds the user id, the top and sub channel
 * ids, the kick time and a pendingJoin flag, next to this monitor's inInnerPage, kickPending and
 * channelJoined flags. A kick of type 101 or 102 sets pendingJoin only if channelJoined is set,
 * and a successful join, logout or a login by another user clears it. The query methods read this
 * state, while DelayedRefreshTask and LoginSucceedTask change it later through the lazily built
 * Handler.
 */
package app.channel.permission;

import android.os.Handler;

import app.core.CoreClient;
import app.core.CoreManager;

import com.garvato.business.auth.IAuthClient;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.common.core.CoreError;

public class ChannelFgMonitor {
    /**
     * Wait before DelayedRefreshTask clears channelJoined once the channel changes to no channel;
     * it is static, so every monitor uses the same value.
     */
    public static long delayMillis = 500L;
    public boolean inInnerPage;
    /**
     * Set by onKickOff only while inInnerPage is true, and cleared by join results, channel
     * changes, login, logout and leaving the inner page; isPendingLogin requires it.
     */
    public boolean kickPending;
    public Runnable delayedTask;
    public ChannelFgMonitor.LoginSucceedTask loginTask;
    public ChannelSession channelSession;
    /**
     * Set only by a successful join request, and a kick marks the session pendingJoin only while
     * it is true; DelayedRefreshTask resets it.
     */
    public boolean channelJoined;
    public android.os.Handler handler;

    public static ChannelFgMonitor instance;

    /**
     * Lazy singleton, built on the first call.
     */
    public static ChannelFgMonitor getInstance() {
        if (instance == null) {
            instance = new ChannelFgMonitor();
        }
        return instance;
    }

    public ChannelFgMonitor() {
        this.delayedTask = new DelayedRefreshTask(this);
        this.loginTask = new LoginSucceedTask();
        this.channelSession = new ChannelSession();
        // The session starts with whatever user id the auth core reports when the monitor is
        // built.
        ChannelSession.setUserId(channelSession, CoreManager.getAuthCore().getUserId());
        this.channelJoined = false;
    }

    /**
     * A Handler made with no arguments binds to the looper of the calling thread, so the first
     * call must come from a thread that has one.
     */
    public final Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler();
        }
        return this.handler;
    }

    public ChannelSession getChannelState() {
        return this.channelSession;
    }

    public final boolean isExpired() {
        // Expired once more than 5*1*60*1000 = 300000 ms have passed since the kick time stored by
        // onKickOff; a kick at t=1,000,000 expires after t=1,300,000.
        return System.currentTimeMillis() > ChannelSession.getLastUpdateTime(this.channelSession) + 5 * 1 * 60 * 1000L;
    }

    public final boolean isStale() {
        // Staying on the inner page keeps the session alive however old it is.
        return this.isExpired() && !this.inInnerPage;
    }

    public boolean isAccountSwitched() {
        // True when a rejoin is pending and the stored and current user ids are both nonzero but
        // differ, which means another account is now signed in.
        return ChannelSession.isPendingJoin(this.channelSession) && ChannelSession.getUserId(this.channelSession) != 0L && CoreManager.getAuthCore().getUserId() != 0L && CoreManager.getAuthCore().getUserId() != ChannelSession.getUserId(this.channelSession);
    }

    public boolean isOwnerInChannel() {
        if (this.isStale()) {
            return false;
        }
        boolean isSameAccount = CoreManager.getAuthCore().getUserId() == ChannelSession.getUserId(this.channelSession);
        // Needs a pending rejoin, the same account and a nonzero top channel id recorded at kick
        // time; stale sessions already returned false above.
        return ChannelSession.isPendingJoin(this.channelSession) && isSameAccount && ChannelSession.getTopSid(this.channelSession) != 0L;
    }

    public boolean isPendingLogin() {
        // A rejoin is pending for a stored user, nobody is signed in now, and the kick happened
        // while the user was on the inner page.
        return ChannelSession.isPendingJoin(this.channelSession) && ChannelSession.getUserId(this.channelSession) != 0L && CoreManager.getAuthCore().getUserId() == 0L && this.kickPending;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError coreError) {
        // Only a join with info and no error clears the pending rejoin and records the joined ids.
        // It also cancels a queued DelayedRefreshTask so channelJoined stays true; kickPending is
        // cleared either way.
        if (channelInfo != null && coreError == null) {
            ChannelSession.setPendingJoin(channelSession, false);
            this.getHandler().removeCallbacks(this.delayedTask);
            ChannelSession.setTopSid(channelSession, channelInfo.topSid);
            ChannelSession.setSubSid(channelSession, channelInfo.subSid);
            this.channelJoined = true;
        }
        this.kickPending = false;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelChanged(ChannelInfo channelInfo) {
        // Moving to no channel (null info or topSid 0) schedules channelJoined to be cleared after
        // delayMillis, unless a successful join cancels it first.
        if (channelInfo == null || channelInfo.topSid == 0L) {
            this.getHandler().postDelayed(this.delayedTask, delayMillis);
        }
        this.kickPending = false;
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onKickOff(byte[] bytes, int type) {
        if (type == 102 || type == 101) {
            // Records the channel being left, when channel info exists, so that isOwnerInChannel
            // can check its topSid.
            MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
            if (mobileChannelInfo != null) {
                ChannelSession.setTopSid(channelSession, mobileChannelInfo.getTopSid());
                ChannelSession.setSubSid(channelSession, mobileChannelInfo.getSubSid());
            }
            if(this.channelJoined){
                ChannelSession.setPendingJoin(channelSession, true);
                // The kick time is set only here, so isExpired measures from the kick.
                ChannelSession.setLastUpdateTime(channelSession, System.currentTimeMillis());
            }
            if (this.inInnerPage) {
                this.kickPending = true;
            }
        }
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        // A login by a different user id is applied later on the handler, which stores the new id
        // and drops the pending rejoin; a login by the same user keeps it.
        if (ChannelSession.getUserId(this.channelSession) != uid) {
            this.loginTask.userId = uid;
            this.getHandler().post(this.loginTask);
        }
        this.kickPending = false;
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        // Logout clears the user and channel ids but leaves lastUpdateTime and channelJoined as
        // they were.
        ChannelSession.setUserId(channelSession, 0L);
        ChannelSession.setPendingJoin(channelSession,false);
        ChannelSession.setTopSid(channelSession, 0L);
        ChannelSession.setSubSid(channelSession, 0L);
        this.kickPending = false;
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onReachChannelInnerPage(boolean isChannelPage) {
        this.inInnerPage = isChannelPage;
        if (!isChannelPage) {
            this.kickPending = false;
        }
    }

    /**
     * One instance is reused, and onLoginSucceed sets userId before each post, so two posts before
     * the first run both apply the later id.
     */
    private class LoginSucceedTask implements Runnable {
        public long userId;

        @Override
        public void run() {
            ChannelSession.setUserId(channelSession, this.userId);
            ChannelSession.setPendingJoin(channelSession,false);
        }
    }

    /**
     * Holds the session state shared by the monitor's callbacks and tasks; the static accessors
     * take the session explicitly, and each setter returns the value it assigned.
     */
    public static class ChannelSession {
        public long userId;
        public long topSid;
        public long subSid;
        public long lastUpdateTime;
        public boolean pendingJoin = false;

        public long getTopSid() {
            return this.topSid;
        }

        public long getSubSid() {
            return this.subSid;
        }


        public static long getUserId(ChannelSession session) {
            return session.userId;
        }

        public static long getTopSid(ChannelSession session) {
            return session.topSid;
        }

        public static long setUserId(ChannelSession session, long userId) {
            return session.userId = userId;
        }

        public static long setTopSid(ChannelSession session, long topSid) {
            return session.topSid = topSid;
        }

        public static long setSubSid(ChannelSession session, long subSid) {
            return session.subSid = subSid;
        }

        public static long getLastUpdateTime(ChannelSession session) {
            return session.lastUpdateTime;
        }

        public static long setLastUpdateTime(ChannelSession session, long lastUpdateTime) {
            return session.lastUpdateTime = lastUpdateTime;
        }

        public static boolean isPendingJoin(ChannelSession session) {
            return session.pendingJoin;
        }

        public static boolean setPendingJoin(ChannelSession session, boolean pendingJoin) {
            return session.pendingJoin = pendingJoin;
        }
    }

    /**
     * Lets DelayedRefreshTask reset the monitor's channelJoined flag.
     */
    static final void setChannelJoined(ChannelFgMonitor monitor, boolean joined) {
        monitor.channelJoined = joined;
    }
}
