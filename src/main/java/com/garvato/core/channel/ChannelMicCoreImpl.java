/*
 * Tracks the microphone queue of the current channel. Server mic events arrive on the main looper
 * through the inner handler, which picks a method by event type. Those methods update the per-uid
 * deadline map, the queue list, the multi-mic set and the control (mute) flag, and open or close
 * the local mic through the media core. IMicClient listeners learn of list, time and mute changes
 * through notifyClients. Public request methods send session requests carrying the caller's token,
 * query methods answer from the same fields, and joining a channel resets the flags and
 * collections.
 */
package com.garvato.core.channel;

import com.garvato.business.channel.IMicClient;
import android.os.Looper;
import android.util.LongSparseArray;
import android.widget.Toast;

import com.yy.mobile.MainHandler;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.ChannelBarService;
import com.garvato.core.sydedex.MicUserListLoader;
import com.garvato.business.sydedex.IChannelPermission;
import com.garvato.core.sydedex.ChannelRoleService;
import com.ixnofen.R;
import com.bratevik.jni.YYSdk;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessMicEvent;
import com.bratevik.outlet.SessQuery;
import com.bratevik.outlet.SessRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.garvato.business.channel.ChannelInfo;
public class ChannelMicCoreImpl extends CoreBase implements ChannelMicRequest {
    /**
     * Set by disable events (type 5) and read only by joinMic, which then refuses the request
     * locally with a toast; cleared on channel join.
     */
    private boolean micDisabled;
    /**
     * True while mic control is on. It makes canOpenMic and canSpeak answer false and is passed to
     * listeners with every list and mute notification.
     */
    private boolean micMuted;
    /**
     * Wall-clock milliseconds when control began, or 0 when control is off or the current user has
     * dropped out of the queue; unmuting uses it to shift deadlines.
     */
    private long muteStartTime;
    /**
     * Maps a uid to the absolute millisecond deadline of its turn, and holding a key is what
     * isOnMic tests. Every put happens right after a clear or overwrites an existing key, so it
     * holds at most one entry. For example, a time of 30 at now T stores T + 30000.
     */
    private LongSparseArray<Long> micTimeouts = new LongSparseArray(1);
    private MicAutoHelper controlHelper;
    /**
     * Replaced as a whole by updateMultiMicList and read by canOpenMic through isOnMultiMic.
     */
    private Set<Long> multiMicUids = new HashSet(1);
    /**
     * Queue order from the last non-empty mic list event, read by notifyClearMic,
     * resetMuteStartTime and canKickOffMic.
     */
    private List<Long> micList = new ArrayList();
    /**
     * Resolves queue uids into ChannelUserInfo. When a load completes successfully, listeners get
     * the loaded users together with the current deadlines and mute flag.
     */
    private MicUserListLoader micListProvider = new MicUserListLoader() {
        @Override
        public boolean onUsersLoaded(Set<Long> multiMics, List<ChannelUserInfo> micList) {
            boolean ok = super.onUsersLoaded(multiMics, micList);
            if (ok) {
                ChannelMicCoreImpl.this.notifyClients(IMicClient.class, "onGetMicList", micList, ChannelMicCoreImpl.this.micTimeouts, Boolean.valueOf(ChannelMicCoreImpl.this.micMuted));
            }
            return ok;
        }
    };

    private class ChannelMicHandler extends MainHandler {
        public ChannelMicHandler(Looper looper) {
            super(looper);
        }

        /**
         * Every mic event for this message id comes through here on the main looper.
         */
        @MainHandler.MessageHandler(message = 20002)
        public void onUpdateMicOrder(SessMicEvent.ETSessMic et) {
            if (et == null) {
                Logger2.warn("ChannelMicCoreImpl", "onUpdateMicOrder et null");
                return;
            }
            Logger2.info("ChannelMicCoreImpl", "onUpdateMicOrder result type:%s, res:%d", Integer.valueOf(et.mMicEvtType), Integer.valueOf(et.getRes()));
            // Results other than 200 are dropped before any handling, including the list updates
            // at the end.
            if (et.getRes() != 200) {
                return;
            }
            // Each type is cast to its matching event subclass. Types 8, 15 and 22 all go through
            // notifyTopMicTime, and 15 passes 0, so that uid's deadline becomes now. Types not
            // listed here still reach the list checks below.
            if (et.mMicEvtType == 5) {
                SessMicEvent.ETSessMicDisable etMicDisable = (SessMicEvent.ETSessMicDisable) et;
                ChannelMicCoreImpl.this.setMicDisabled(etMicDisable.is_disable.booleanValue());
            } else if (et.mMicEvtType == 7) {
                SessMicEvent.ETSessMicDoubleTime eTSessMicDoubleTime = (SessMicEvent.ETSessMicDoubleTime) et;
                ChannelMicCoreImpl.this.notifyDoubleTime(eTSessMicDoubleTime.admin_uid, eTSessMicDoubleTime.uid, eTSessMicDoubleTime.time);
            } else if (et.mMicEvtType == 8) {
                SessMicEvent.ETSessMicTurn _et = (SessMicEvent.ETSessMicTurn) et;
                ChannelMicCoreImpl.this.notifyTopMicTime(_et.uid, _et.time);
            } else if (et.mMicEvtType == 9) {
                SessMicEvent.ETSessMicTimeout _et = (SessMicEvent.ETSessMicTimeout) et;
                ChannelMicCoreImpl.this.notifyMicTimeout(_et.uid);
            } else if (et.mMicEvtType == 15) {
                SessMicEvent.ETSessMicMove2top _et = (SessMicEvent.ETSessMicMove2top) et;
                ChannelMicCoreImpl.this.notifyTopMicTime(_et.uid, 0);
            } else if (et.mMicEvtType == 22) {
                SessMicEvent.ETSessMicTimeChange _et = (SessMicEvent.ETSessMicTimeChange) et;
                ChannelMicCoreImpl.this.notifyTopMicTime(_et.uid, _et.new_time);
            } else if (et.mMicEvtType == 16) {
                ChannelMicCoreImpl.this.notifyMicFull();
            } else if (et.mMicEvtType == 23) {
                ChannelMicCoreImpl.this.onMicOperaFailed((SessMicEvent.ETSessMicOperaFailed) et);
            } else if (et.mMicEvtType == 12) {
                SessMicEvent.ETSessMicMute _et = (SessMicEvent.ETSessMicMute) et;
                ChannelMicCoreImpl.this.updateControlMicState(_et.is_mute.booleanValue(), _et.time);
            } else if (et.mMicEvtType == 4) {
                ChannelMicCoreImpl.this.notifySync(et.micList);
            } else if (et.mMicEvtType == 10) {
                SessMicEvent.ETSessMicLeave _et = (SessMicEvent.ETSessMicLeave) et;
                ChannelMicCoreImpl.this.onMicLeave(_et);
            } else if (et.mMicEvtType == 2) {
                SessMicEvent.ETSessMicAdd _et = (SessMicEvent.ETSessMicAdd) et;
                ChannelMicCoreImpl.this.onMicAdd(_et.uid);
            } else if (et.mMicEvtType == 3) {
                SessMicEvent.ETSessMicAddBatch _et = (SessMicEvent.ETSessMicAddBatch) et;
                ChannelMicCoreImpl.this.onMicAddBatch(_et.uids);
            } else if (et.mMicEvtType == 13) {
                ChannelMicCoreImpl.this.notifyClearMic();
            } else if (et.mMicEvtType == 6) {
                SessMicEvent.ETSessMicKick _et = (SessMicEvent.ETSessMicKick) et;
                ChannelMicCoreImpl.this.onMicKick(_et.uid);
            }
            // This runs after the branch above, so notifyClearMic (type 13) still checks the queue
            // as it was before this event's list replaces it.
            if (et.isMicListChanged()) {
                ChannelMicCoreImpl.this.updateMicList(et.micList);
            }
            if (et.isMutiMicListChanged()) {
                ChannelMicCoreImpl.this.updateMultiMicList(et.mutiMicList);
            }
        }

        @MainHandler.MessageHandler(message = 20052)
        public void onRequestOperRes(SessEvent.ERequestOperRes res) {
            // Null results and operation type 31 are ignored; only type 28 produces user feedback.
            if (res != null && res.mOperType != 31) {
                if (res.mOperType == 28) {
                    String msg = null;
                    // Each result code maps to a fixed message. Codes not listed leave msg null,
                    // so no toast appears. Code 7 with sub-type 0 shows the mic_forbidden resource
                    // toast instead of a message.
                    switch (res.mResCode) {
                        case 1:
                            msg = "\u64cd\u4f5c\u8fc7\u5feb";
                            break;
                        case 2:
                            msg = "\u64cd\u4f5c\u7528\u6237\u4e0d\u5b58\u5728";
                            break;
                        case 3:
                            msg = "\u88ab\u64cd\u4f5c\u7528\u6237\u4e0d\u5b58\u5728";
                            break;
                        case 4:
                            msg = "\u9891\u9053\u4e0d\u5b58\u5728";
                            break;
                        case 5:
                            msg = "\u5b50\u9891\u9053\u4e0d\u5b58\u5728";
                            break;
                        case 6:
                            msg = "\u5176\u4ed6\u53c2\u6570\u9519\u8bef";
                            break;
                        case 7:
                            if (res.mSubOperType == 0) {
                                ChannelMicCoreImpl.this.showMicForbidden();
                                break;
                            }
                            msg = "\u64cd\u4f5c\u65e0\u6743\u9650";
                            break;
                        case 8:
                            msg = "\u6570\u636e\u5e93\u64cd\u4f5c\u5931\u8d25";
                            break;
                        case 13:
                            msg = "\u6ca1\u6709\u5b9e\u540d\u5236 ";
                            break;
                        case 14:
                            msg = "\u533f\u540d\u7528\u6237\u9650\u5236";
                            break;
                    }
                    if (!ParseUtils.isEmpty(msg)) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(ChannelMicCoreImpl.this.getContext(), msg, 0).show();
                    }
                }
            }
        }
    }

    /**
     * The handler is bound to the main looper, so all event handling above runs on the UI thread.
     * The core then registers itself with CoreManager.
     */
    public ChannelMicCoreImpl() {
        handlerManager.add(new ChannelMicHandler(Looper.getMainLooper()));
        this.controlHelper = new MicAutoHelper();
        CoreManager.register(this);
    }

    private void notifyMicFull() {
        Logger2.info("ChannelMicCoreImpl", "mic is full..");
    }

    /**
     * isOnMic reads the deadline map, so the mic opens only when the added uid is the current user
     * and already holds a deadline.
     */
    private void onMicAdd(long uid) {
        if (isMe(uid) && isOnMic(uid)) {
            CoreManager.getMediaCore().openMic();
        }
    }

    /**
     * Returns at the first match, so openMic is called at most once per batch.
     */
    private void onMicAddBatch(List<Long> uids) {
        for (Long longValue : uids) {
            long check = longValue.longValue();
            if (isMe(check) && isOnMic(check)) {
                CoreManager.getMediaCore().openMic();
                return;
            }
        }
    }

    /**
     * Acts only when the current user is in the queue: it clears all deadlines, closes the mic and
     * shows the removal toast. A clear that does not involve the current user changes nothing
     * here.
     */
    private void notifyClearMic() {
        if (containsMe(this.micList)) {
            this.micTimeouts.clear();
            Logger2.info("ChannelMicCoreImpl", "notifyClearMic");
            CoreManager.getMediaCore().closeMic();
            CoreManager.getChannelCore().showToast(getContext().getString(R.string.mic_removed_by_admin));
        }
    }

    /**
     * The kicked uid loses its deadline whoever it is; the mic closes and the toast shows only
     * when it is the current user.
     */
    private void onMicKick(long uid) {
        this.micTimeouts.remove(uid);
        if (isMe(uid)) {
            CoreManager.getMediaCore().closeMic();
            CoreManager.getChannelCore().showToast(getContext().getString(R.string.mic_removed_by_admin));
        }
    }

    /**
     * Users with free-speak permission keep their mic open after losing their turn.
     */
    private void closeMicIfNeeded() {
        if (!CoreManager.getCore(IChannelPermission.class).hasFreeSpeakPermission()) {
            CoreManager.getMediaCore().closeMic();
        }
    }

    private void onMicOperaFailed(SessMicEvent.ETSessMicOperaFailed et) {
    }

    /**
     * A null or empty list clears both the queue and the deadlines; otherwise the given list
     * becomes the queue. The mute start time and the loader's uids are then refreshed, and
     * listeners receive the users returned by ChannelBarService.getMicUsers.
     */
    private void updateMicList(List<Long> micList) {
        if (micList == null || micList.isEmpty()) {
            this.micList.clear();
            this.micTimeouts.clear();
            Logger2.info("ChannelMicCoreImpl", "updateMicList micTimeoutMap");
        } else {
            this.micList = micList;
        }
        // Gets the raw argument, so a null list counts as the current user not being queued and
        // drops muteStartTime.
        resetMuteStartTime(micList);
        this.micListProvider.setUids(micList);
        notifyClients(IMicClient.class, "onGetMicList", CoreManager.getCore(ChannelBarService.class).getMicUsers(this.micListProvider), this.micTimeouts, Boolean.valueOf(this.micMuted));
    }

    /**
     * The set is replaced, not merged. If the current user is in it, the mic closes and
     * onChangeMultiMic fires. Otherwise the mic still closes unless the user has free-speak
     * permission.
     */
    private void updateMultiMicList(List<Long> uids) {
        Logger2.info("ChannelMicCoreImpl", "updateMultiMicList size:%d", Integer.valueOf(StringUtils.size((List) uids)));
        this.multiMicUids.clear();
        if (uids != null && !uids.isEmpty()) {
            this.multiMicUids.addAll(uids);
        }
        if (containsMe(uids)) {
            CoreManager.getMediaCore().closeMic();
            notifyClients(IMicClient.class, "onChangeMultiMic", new Object[0]);
        } else if (!CoreManager.getCore(IChannelPermission.class).hasFreeSpeakPermission()) {
            CoreManager.getMediaCore().closeMic();
        }
    }

    // Drops the mute start time once the current user is no longer in the mic list.
    private void resetMuteStartTime(List<Long> micList) {
        if (this.muteStartTime > 0 && !containsMe((List) micList)) {
            this.muteStartTime = 0;
        }
    }

    /**
     * Null lists and null entries are skipped, so a null list gives false.
     */
    private boolean containsMe(List<Long> micList) {
        if (micList != null) {
            for (Long micUid : micList) {
                if (micUid != null && isMe(micUid.longValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Queries mic info for the current top sid from the SDK, and rejects replies shorter than 10
     * bytes before unmarshalling. Only the first queued uid gets a deadline, from the reply's
     * seconds: a time of 45 at now T stores T + 45000. An empty or null list leaves the map
     * cleared.
     */
    private void notifySync(List<Long> micList) {
        byte[] mic = YYSdk.queryInfo(1, 1, (int) CoreManager.getChannelCore().getCurrentTopSid());
        if (mic == null || mic.length < 10) {
            Logger2.error("ChannelMicCoreImpl", "on join channel, query mic info failed");
            return;
        }
        SessQuery.SessMicInfo sessMicInfo = new SessQuery.SessMicInfo();
        sessMicInfo.unmarshall(mic);
        this.micTimeouts.clear();
        if (micList != null && micList.size() > 0) {
            this.micTimeouts.put(((Long) micList.get(0)).longValue(), sessMicInfo.time * 1000 + System.currentTimeMillis());
        }
        Logger2.info("ChannelMicCoreImpl", "notifySync size:%d", Integer.valueOf(StringUtils.size((List) micList)));
    }

    private void setMicDisabled(boolean disable) {
        this.micDisabled = disable;
    }

    // While muted the queue timers are frozen; on unmute the remaining times are shifted by the muted duration.
    private void updateControlMicState(boolean mute, long time) {
        this.micMuted = mute;
        if (mute) {
            this.muteStartTime = System.currentTimeMillis();
            this.controlHelper.onMuted();
        } else if (this.muteStartTime > 0) {
            if (this.micTimeouts.size() > 0) {
                this.micTimeouts.setValueAt(0, System.currentTimeMillis() + (1000 * time));
                Logger2.info("ChannelMicCoreImpl", "updateControlMicState first micTimeoutMap");
            }
            int micTimeoutCount = this.micTimeouts.size();
            for (int i = 1; i < micTimeoutCount; i++) {
                Long timeout = (Long) this.micTimeouts.valueAt(i);
                if (timeout != null && timeout.longValue() > 0) {
                    this.micTimeouts.put(this.micTimeouts.keyAt(i), Long.valueOf(timeout.longValue() + (System.currentTimeMillis() - this.muteStartTime)));
                }
            }
            // Cleared before the helper reopens the mic, so a repeated unmute event skips the time
            // adjustment.
            this.muteStartTime = 0;
            notifyClients(IMicClient.class, "onMicTimeChanged", this.micTimeouts);
            this.controlHelper.onUnmuted();
        }
        notifyClients(IMicClient.class, "onMicMuteChanged", Boolean.valueOf(this.micMuted));
    }

    /**
     * The given uid becomes the only deadline holder, with leftTime in seconds: 60 at now T gives
     * T + 60000. The toast appears only when the current user's time was doubled.
     */
    private void notifyDoubleTime(long adminUid, long uid, long leftTime) {
        this.micTimeouts.clear();
        this.micTimeouts.put(uid, System.currentTimeMillis() + (1000 * leftTime));
        Logger2.info("ChannelMicCoreImpl", "updateControlMicState notifyDoubleTime %d", Long.valueOf(uid));
        notifyClients(IMicClient.class, "onMicTimeChanged", this.micTimeouts);
        if (isMe(uid)) {
            CoreManager.getChannelCore().showToast(getContext().getString(R.string.mic_double_my_time));
        }
        Logger2.debug("ChannelMicCoreImpl", "notifyDoubleTime uid=%d leftTime=%d", Long.valueOf(uid), Long.valueOf(leftTime));
    }

    /**
     * Logged-in users are matched by the auth core; otherwise the uid is compared with the
     * anonymous uid.
     */
    private boolean isMe(long uid) {
        if (CoreManager.getAuthCore().isLogined()) {
            return CoreManager.getAuthCore().isMe(uid);
        }
        return CoreManager.getAuthCore().getAnonymousUid() == uid;
    }

    /**
     * The uid loses its deadline, and listeners get onChangeMyTopMic(false) whatever the uid. Only
     * the current user's mic may close, and not when that user has free-speak permission.
     */
    private void notifyMicTimeout(long uid) {
        this.micTimeouts.remove(uid);
        Logger2.info("ChannelMicCoreImpl", "notifyMicTimeout %d", Long.valueOf(uid));
        notifyClients(IMicClient.class, "onChangeMyTopMic", Boolean.valueOf(false));
        if (isMe(uid)) {
            closeMicIfNeeded();
        }
        Logger2.debug("ChannelMicCoreImpl", "notifyMicTimeout uid=%d", Long.valueOf(uid));
    }

    /**
     * The uid becomes the sole deadline holder, and listeners get both the new times and
     * onChangeMyTopMic(true). Speaking starts automatically only for the current user with
     * free-speak permission.
     */
    private void notifyTopMicTime(long uid, int leftTime) {
        this.micTimeouts.clear();
        this.micTimeouts.put(uid, System.currentTimeMillis() + leftTime * 1000);
        notifyClients(IMicClient.class, "onMicTimeChanged", this.micTimeouts);
        notifyClients(IMicClient.class, "onChangeMyTopMic", Boolean.valueOf(true));
        Logger2.info("ChannelMicCoreImpl", "notifyTopMicTime uid=%d leftTime=%d", Long.valueOf(uid), Integer.valueOf(leftTime));
        if (isMe(uid) && CoreManager.getCore(IChannelPermission.class).hasFreeSpeakPermission()) {
            CoreManager.getMediaCore().startSpeaking();
        }
    }

    /**
     * Every leaving uid loses its deadline. The flag makes listeners hear onChangeMyTopMic(false)
     * once, and only when the current user is among them.
     */
    private void onMicLeave(SessMicEvent.ETSessMicLeave et) {
        boolean kickMe = false;
        for (Long uid : et.uids) {
            long _uid = uid.longValue();
            this.micTimeouts.remove(_uid);
            if (!kickMe && isMe(_uid)) {
                kickMe = true;
            }
        }
        if (kickMe) {
            notifyClients(IMicClient.class, "onChangeMyTopMic", Boolean.valueOf(false));
            closeMicIfNeeded();
        }
    }

    /**
     * True only for a uid holding a deadline entry, which in practice is the single top speaker.
     */
    @Override
    public boolean isOnMic(long uid) {
        return this.micTimeouts.get(uid) != null;
    }

    /**
     * Uses the account user id rather than isMe, so a zero id always answers false.
     */
    public boolean isMeOnMic() {
        long uid = CoreManager.getAuthCore().getUserId();
        if (uid == 0 || this.micTimeouts.get(uid) == null) {
            return false;
        }
        return true;
    }

    private boolean isOnMultiMic(long uid) {
        return this.multiMicUids.contains(Long.valueOf(uid));
    }

    /**
     * No channel info or a zero top sid gives false. Free mode, or an admin asking with
     * includeMultiMic, gives true. In queue mode with a nonzero user id, the result is true only
     * when the user holds a deadline or is in the multi-mic set and control is off. Every other
     * case gives false.
     */
    @Override
    public boolean canOpenMic(boolean includeMultiMic) {
        boolean has = true;
        ChannelInfo currChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (currChannelInfo == null || currChannelInfo.topSid == 0) {
            Logger2.warn("ChannelMicCoreImpl", "getCurrentChannelInfo is empty");
            return false;
        } else if (currChannelInfo.channelMode == ChannelInfo.ChannelMode.Free_Mode || (isAdmin(currChannelInfo) && includeMultiMic)) {
            return true;
        } else {
            if (currChannelInfo.channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
                long uid = CoreManager.getAuthCore().getUserId();
                if (uid != 0) {
                    if ((!isOnMic(uid) && !isOnMultiMic(uid)) || this.micMuted) {
                        has = false;
                    }
                    return has;
                }
            }
            return false;
        }
    }

    /**
     * Checks the admin role for the given channel's top and sub sid pair.
     */
    private boolean isAdmin(ChannelInfo currChannelInfo) {
        return CoreManager.getCore(ChannelRoleService.class).isAdmin(currChannelInfo.topSid, currChannelInfo.subSid);
    }

    /**
     * An empty string means nothing blocks the mic. In admin mode only non-admins get a tip, and
     * modes other than admin and queue never do. In queue mode, admins get none; otherwise a user
     * without a deadline gets the mic_disable_tips resource, and a user with one gets a tip only
     * while control is on. isMicIdle holds the result of isMeOnMic.
     */
    @Override
    public String getMicDisableTips() {
        boolean isMicIdle = isMeOnMic();
        ChannelInfo currChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (currChannelInfo == null) {
            return "\u9891\u9053\u4fe1\u606f\u5c1a\u672a\u521d\u59cb\u5316\u5b8c\u6210..";
        }
        if (currChannelInfo.channelMode == ChannelInfo.ChannelMode.ADMIN_Mode) {
            return !CoreManager.getCore(ChannelRoleService.class).isAdmin(currChannelInfo.topSid, currChannelInfo.subSid) ? "\u975e\u7ba1\u7406\u5458\u65e0\u6743\u9650\u5f00\u9ea6" : "";
        } else if (currChannelInfo.channelMode != ChannelInfo.ChannelMode.MicQueue_Mode) {
            return "";
        } else {
            if (CoreManager.getCore(ChannelRoleService.class).isAdmin(currChannelInfo.topSid, currChannelInfo.subSid)) {
                return "";
            }
            if (!isMicIdle) {
                return getContext().getString(R.string.mic_disable_tips);
            }
            if (this.micMuted) {
                return "\u5f53\u524d\u63a7\u9ea6\u72b6\u6001\uff0c\u65e0\u6743\u9650\u5f00\u9ea6";
            }
            return "";
        }
    }

    /**
     * Checks run in order: a role below 100 in a channel with the visitor mic limit, then
     * micDisabled, and only then is the join request sent with the token as its context.
     */
    @Override
    public void joinMic(String token, long subSid) {
        ChannelInfo currChannelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if (CoreManager.getCore(ChannelRoleService.class).getMyRole() < 100 && currChannelInfo != null && currChannelInfo.isVisitorMicLimit()) {
            CoreManager.getChannelCore().showToast(getContext().getString(R.string.mic_forbidden_visitor));
        } else if (this.micDisabled) {
            CoreManager.getChannelCore().showToast(getContext().getString(R.string.mic_forbidden));
        } else {
            SessRequest.SessMicJoinReq sessMicJoinReq = new SessRequest.SessMicJoinReq(subSid);
            sessMicJoinReq.setCtx(token);
            IProtoMgr.instance().getSess().sendRequest(sessMicJoinReq);
        }
    }

    @Override
    public void leaveMic(String token, long topSid) {
        SessRequest.SessMicLeaveReq sessMicLeaveReq = new SessRequest.SessMicLeaveReq(topSid);
        sessMicLeaveReq.setCtx(token);
        IProtoMgr.instance().getSess().sendRequest(sessMicLeaveReq);
    }

    /**
     * Kicking yourself becomes a leave request for the same top sid.
     */
    @Override
    public void kickOffMic(String token, long topSid, long speaker) {
        if (CoreManager.getAuthCore().isMe(speaker)) {
            leaveMic(token, topSid);
            return;
        }
        SessRequest.SessMicKickOffReq sessMicKickOffReq = new SessRequest.SessMicKickOffReq(topSid, speaker);
        sessMicKickOffReq.setCtx(token);
        IProtoMgr.instance().getSess().sendRequest(sessMicKickOffReq);
    }

    @Override
    public void doubleMicTime(String token, long topSid) {
        SessRequest.SessMicDoubleTimeReq sessMicDoubleTimeReq = new SessRequest.SessMicDoubleTimeReq(topSid);
        sessMicDoubleTimeReq.setCtx(token);
        IProtoMgr.instance().getSess().sendRequest(sessMicDoubleTimeReq);
    }

    /**
     * All three must hold: the role service reports the mic enabled, the uid holds a deadline, and
     * control is off.
     */
    @Override
    public boolean canSpeak(long uin) {
        if (!CoreManager.getCore(ChannelRoleService.class).isMicEnabled() || !isOnMic(uin) || this.micMuted) {
            return false;
        }
        return true;
    }

    /**
     * The user must be in the queue. The kick is then allowed if the current user is admin of the
     * current channel with a strictly higher role, or if the target is the current user. Roles 200
     * against 100 allow it; equal roles do not.
     */
    @Override
    public boolean canKickOffMic(ChannelUserInfo user) {
        boolean isAdmin = false;
        if (this.micList.contains(Long.valueOf(user.userId))) {
            long topSid = CoreManager.getChannelCore().getCurrentTopSid();
            long subSid = CoreManager.getChannelCore().getCurrentSubSid();
            boolean isMyAdmin = CoreManager.getCore(ChannelRoleService.class).isAdmin(topSid, subSid);
            int myRole = CoreManager.getCore(ChannelRoleService.class).getRole(topSid, subSid);
            int userRole = user.getRole(subSid);
            if ((isMyAdmin && myRole > userRole) || CoreManager.getAuthCore().isMe(user.userId)) {
                isAdmin = true;
            }
            return isAdmin;
        }
        return false;
    }

    /**
     * Sends the loader's current users without reloading, alongside the current deadlines and mute
     * flag.
     */
    @Override
    public void requestMicList() {
        notifyClients(IMicClient.class, "onGetMicList", this.micListProvider.getUsers(), this.micTimeouts, Boolean.valueOf(this.micMuted));
    }

    @Override
    public List<ChannelUserInfo> getMicUserList() {
        return this.micListProvider.getUsers();
    }

    /**
     * Clears the flags and collections when a channel is joined; muteStartTime and the loader's
     * users are left as they are.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
        this.micMuted = false;
        this.micDisabled = false;
        this.micTimeouts.clear();
        this.micList.clear();
        this.multiMicUids.clear();
    }

    /**
     * Shared by the type 28 result with code 7 and sub-type 0; joinMic shows the same resource
     * string directly.
     */
    private void showMicForbidden() {
        CoreManager.getChannelCore().showToast(getContext().getString(R.string.mic_forbidden));
    }

    // Closes the current user's mic when mic control starts and reopens it when control ends.
    private static final class MicAutoHelper {
        /**
         * Closes only when the current user holds a deadline at the moment control starts.
         */
        public void onMuted() {
            if (!isDisabled() && isCurrentUserOnMic()) {
                CoreManager.getMediaCore().closeMic();
            }
        }

        private boolean isDisabled() {
            return false;
        }

        /**
         * The class is static, so it reaches the mic core through CoreManager instead of the outer
         * instance. A zero user id answers false.
         */
        private boolean isCurrentUserOnMic() {
            long userId = CoreManager.getAuthCore().getUserId();
            return userId == 0L ? false : CoreManager.getCore(ChannelMicRequest.class).isOnMic(userId);
        }

        /**
         * Reopens only when the current user still holds a deadline after the times have been
         * adjusted.
         */
        public void onUnmuted() {
            if (isCurrentUserOnMic()) {
                CoreManager.getMediaCore().openMic();
            }
        }
    }
}
