/*
 * Manages channel member roles by sending role-change requests over the protocol session and
 * answering permission checks from cached role levels. Each role change is stored in roleCallbacks
 * under its request context, and that context is also attached to the outgoing request. The
 * handler registered on the main looper matches each result event by that context, notifies the
 * stored request and drops the entry. The VP-gated path first sends a VP info request keyed by a
 * millisecond timestamp, and sends the role change only if the returned limit exceeds the current
 * VP count. Role levels live in the map returned by ChannelBarService.getLevels: the update
 * methods write it and the getters read it.
 */
package com.garvato.core.sydedex;

import android.os.Looper;
import android.support.v4.util.LongSparseArray;
import android.widget.Toast;

import com.yy.mobile.MainHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreBase;
import app.core.CoreManager;
import com.garvato.business.sydedex.api.SubChannelInfo;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.ISession;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.LoginRequest;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelRoleCoreImpl extends CoreBase implements ChannelRoleService {

    /**
     * Pending role changes keyed by their context string. An entry is added before each send and
     * removed only when a matching role-operation result arrives, so a request that gets no reply
     * stays in the map.
     */
    private Map<String, RoleChangeRequest> roleCallbacks = new HashMap<>();

    /**
     * Pending VP checks keyed by the millisecond timestamp passed to requestVpInfo; each entry is
     * removed just before its VpCheckCallback fires.
     */
    private final LongSparseArray<VpCheckCallback> vpCallbacks = new LongSparseArray<>(2);
    private ISession session;
    private ChannelInfoService channelService;

    /**
     * The session and channel service are fetched once here. The handler registered on the main
     * looper is what delivers role results and VP info back to the two pending maps.
     */
    public ChannelRoleCoreImpl() {
        session = IProtoMgr.instance().getSess();
        channelService = CoreManager.getCore(ChannelInfoService.class);
        CoreManager.registerHandler(new ChannelRoleHandler(Looper.getMainLooper()));
    }


    /**
     * Builds the permission update from origin to targetRole and records a RoleChangeRequest,
     * which also carries the caller's own user id. The request is tagged with that record's
     * context so onRequestOperRes can find the record when the result arrives. The record is
     * stored before sendRequest so it is already in the map when a reply is looked up.
     */
    private void sendRoleChange(long topSid, long subSid, long uid, int origin, int targetRole, RoleCallback callback) {
        Logger2.info("ChannelRoleCoreImpl", "changeUserRole topSid = %d subSid = %d uid = %d origin = %d targetRole = %d", topSid, subSid, uid, origin, targetRole);
        SessRequest.SessUpdateChMemeberPerm perm = new SessRequest.SessUpdateChMemeberPerm(topSid, subSid,
                uid, origin, targetRole, true);
        RoleChangeRequest changeInfo = new RoleChangeRequest(topSid, subSid, CoreManager.getAccountCore().getUserId(), uid,
                origin, targetRole, callback);
        roleCallbacks.put(changeInfo.context, changeInfo);
        perm.setCtx(changeInfo.context);
        session.sendRequest(perm);
    }



    /**
     * Every setter and demoter below delegates to sendRoleChange and differs only in its origin
     * and target levels. The set* methods take the origin from the caller, while setRoleDefault,
     * setRoleToOwner and the demote methods fix it; for example, demoteSuperAdmin sends 200 to 25.
     */
    @Override
    public void setRoleWithTarget(long topSid, long subSid, long uid, int origin, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, origin, 100, callback);
    }

    @Override
    public void setRoleDefault(long topSid, long subSid, long uid, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, 100, 25, callback);
    }

    @Override
    public void setRoleToSubAdmin(long topSid, long subSid, long uid, int origin, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, origin, 150, callback);
    }

    @Override
    public void demoteSubAdmin(long topSid, long subSid, long uid, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, 150, 100, callback);
    }

    @Override
    public void setRoleToSuperAdmin(long topSid, long subSid, long uid, int origin, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, origin, 200, callback);
    }

    @Override
    public void demoteSuperAdmin(long topSid, long subSid, long uid, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, 200, 25, callback);
    }

    @Override
    public void demoteSuperToOwner(long topSid, long subSid, long uid, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, 200, 100, callback);
    }

    /**
     * Defers the change to level 230 until a VP check passes. The callback is parked in
     * vpCallbacks under the current time in milliseconds, and the same value goes out as the
     * second argument of requestVpInfo, so onGetChannelVpInfo can look it up by the event's
     * contextId.
     */
    @Override
    public void setRoleAfterVpCheck(final long topSid, final long subSid, final long uid, final int origin, final RoleCallback callback) {
        long sid = System.currentTimeMillis();
        vpCallbacks.put(sid, new VpCheckCallback() {
            @Override
            public void onResult(boolean succ, String hint) {
                if (succ) {
                    sendRoleChange(topSid, subSid, uid, origin, 230, callback);
                } else {
                    // On a failed check no role request is sent; the only feedback is the hint
                    // from onGetChannelVpInfo, which states the VP limit.
                    Toast.makeText(getContext(), hint, Toast.LENGTH_LONG).show();
                }
            }
        });
        requestVpInfo(topSid, sid);
    }

    @Override
    public void setRoleToOwner(long topSid, long subSid, long uid, RoleCallback callback) {
        sendRoleChange(topSid, subSid, uid, 230, 100, callback);
    }

    /**
     * Result events carry several operation types. Only type 128 is treated as a role change, and
     * a null event is rejected.
     */
    private boolean isRoleOperation(SessEvent.ERequestOperRes res) {
        return res != null && res.mOperType == 128;
    }

    /**
     * Resolves a level from the shared cache. For a sub channel with known info, the entry for its
     * top channel wins, with 150 reported as 175; failing that the subSid entry is used, then the
     * topSid entry. Unknown info leaves the level at 0. For any other channel, the higher of the
     * topSid and subSid entries is used. Example: a non-sub channel with top=100 and sub=150 gives
     * 150, and a sub channel whose top channel is cached at 150 gives 175 even if its own entry is
     * 200.
     */
    @Override
    public int getRoleLevel(long topSid, long subSid) {
        LongSparseArray<Integer> roles = CoreManager.getCore(ChannelBarService.class).getLevels();
        int level = 0;
        if (channelService.isSubChannel(subSid)) {
            SubChannelInfo info = channelService.getChannelInfo(subSid);
            if (info != null) {
                if (roles.get(info.topSid) != null) {
                    level = roles.get(info.topSid);
                    if (level == 150) {
                        level = 175;
                    }
                } else if (roles.get(subSid) != null) {
                    level = roles.get(subSid);
                } else if (roles.get(topSid) != null) {
                    level = roles.get(topSid);
                } else {
                    level = 0;
                }
            }
        } else {
            Integer topLevel = roles.get(topSid);
            Integer subLevel = roles.get(subSid);
            if (topLevel != null) {
                if (subLevel != null) {
                    level = Math.max(topLevel, subLevel);
                } else {
                    level = topLevel;
                }
            } else if (subLevel != null) {
                level = subLevel;
            } else {
                level = 0;
            }
        }
        return level;
    }

    @Override
    public int getMyRoleLevel() {
        int level = getRoleLevel(CoreManager.getChannelCore().getTopSid(), CoreManager.getChannelCore().getSubSid());
        // Zero means nothing is cached for the current channel pair, so the level reported by the
        // channel core is used instead.
        if (level == 0)
            level = CoreManager.getChannelCore().getUserRoleLevel();
        return level;
    }

    /**
     * Merges per-sub-channel levels into the shared cache without clearing it. Null entries are
     * skipped, and a later entry for the same sub channel overwrites an earlier one.
     */
    @Override
    public void updateSubChannelRoles(List<SessEvent.SubChannelRoler> roleList) {
        if (!StringUtils.isEmpty(roleList)) {
            LongSparseArray<Integer> roles = CoreManager.getCore(ChannelBarService.class).getLevels();
            for (SessEvent.SubChannelRoler roler : roleList) {
                if (roler != null) {
                    roles.put(roler.mSubSid, roler.mRoler);
                }
            }
        }
    }

    @Override
    public void onChannelMemberUpdate(SessEvent.ETSessUpdateChanelMember member) {
        if (member != null) {
            LongSparseArray<Integer> roles = CoreManager.getCore(ChannelBarService.class).getLevels();
            // An update for the top channel itself, where subSid equals topSid, wipes every cached
            // level, sub-channel entries included, before the new level is stored.
            if (member.mSubSid == member.mTopSid) {
                roles.clear();
            }
            roles.put(member.mSubSid, member.mRoler);
        }
    }

    @Override
    public boolean hasSubAdminPower(long topSid, long subSid) {
        // Passes for any level of 150 or more, which includes the 175 that getRoleLevel maps from
        // 150.
        return getRoleLevel(topSid, subSid) >= 150;
    }

    @Override
    public boolean isSubAdmin() {
        return getMyRoleLevel() >= 150;
    }

    @Override
    public boolean isSuperAdmin() {
        // True when the mobile channel role grants admin power, even if the cached level is below
        // 200.
        MobileChannelRole role = CoreManager.getChannelCore().getMobileChannelRole();
        return (role != null && role.hasAdminPower())
                || getMyRoleLevel() >= 200;
    }

    @Override
    public boolean isChannelOwner() {
        // The threshold of 100 is below both admin checks, so any level that passes isSubAdmin or
        // the level test in isSuperAdmin also passes here.
        return getMyRoleLevel() >= 100;
    }

    private void requestVpInfo(long topSid, long subSid) {
        // The reply is matched through its contextId against the key that setRoleAfterVpCheck
        // passes here as subSid.
        LoginRequest.GetChannelVpInfo request = new LoginRequest.GetChannelVpInfo(topSid, subSid, new short[] { 0x3b });
        session.sendRequest(request);
    }

    private class ChannelRoleHandler extends MainHandler {

        public ChannelRoleHandler(Looper looper) {
            super(looper);
        }

        /**
         * Handles message 20052. The context bytes are turned back into the string key, the
         * waiting request is told it succeeded when mResCode is 0, and its entry is then removed.
         * Results with an unknown context are ignored.
         */
        @HandleMessage(20052)
        public void onRequestOperRes(SessEvent.ERequestOperRes res) {
            if (isRoleOperation(res)) {
                Logger2.info("ChannelRoleCoreImpl", "onRequestOperRes:%d", res.mResCode);
                boolean succ = res.mResCode == 0;
                String context = new String(res.mContext);
                RoleChangeRequest info = roleCallbacks.get(context);
                if (info != null) {
                    info.notifyResult(succ);
                    Logger2.debug("ChannelRoleCoreImpl", "Callback Size = %d before", StringUtils.size(roleCallbacks));
                    roleCallbacks.remove(context);
                    Logger2.debug("ChannelRoleCoreImpl", "Callback Size = %d after", StringUtils.size(roleCallbacks));
                }
            }
        }

        /**
         * Handles message 110011. The callback is removed before it runs. The check passes only
         * while the count in userVpInfo is below vplimit: a limit of 3 with 2 entries passes,
         * while 3 entries fail and the hint carries the limit 3.
         */
        @HandleMessage(110011)
        public void onGetChannelVpInfo(LoginEvent.ETGetChannelVpInfo info) {
            if (info != null) {
                final VpCheckCallback callback = vpCallbacks.get(info.contextId);
                if (callback != null) {
                    vpCallbacks.remove(info.contextId);
                    boolean succ = info.vplimit > StringUtils.size(info.userVpInfo);
                    callback.onResult(succ, succ ? "" : String.format("VP数量不能超过%d个", info.vplimit));
                }
            }
        }
    }

    /**
     * Single-method result hook for the VP check; hint is an empty string on success.
     */
    private interface VpCheckCallback {
        void onResult(boolean succ, String hint);
    }
}
