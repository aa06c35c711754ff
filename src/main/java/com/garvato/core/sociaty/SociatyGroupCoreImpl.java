/*
 * Keeps the local view of the sociaty groups the current user belongs to, and turns SDK group
 * callbacks into database writes, server reports and client notifications. Outbound calls such as
 * applyJoinGroup, kickOffMember or appointAdmin only forward ids, narrowed to int, to ImAppGroup.
 * The matching results arrive later in the SociatyGroupSdk handler methods, which compare
 * requester, operator or member ids with myUid to decide whether to report through SociatyMsgApi,
 * post a system message into the group, or only update caches. The shared in-memory state is
 * recvModeMap, which also serves as the set of joined groups, plus roleMap for per-group roles and
 * pendingUids for approved applicants. The group list response must fill recvModeMap before the
 * requested group properties arrive, because those properties are filtered by it.
 */
package com.garvato.core.sociaty;

import android.os.Looper;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.widget.Toast;

import com.im.entity.model.BuddyPhotoInfo;
import com.im.entity.model.BuddySimpleInfo;
import com.im.entity.model.GroupFolderInfo;
import com.im.entity.model.GroupMemberInfo;
import com.im.entity.model.GroupPropInfo;
import com.im.entity.model.GroupPropKeys;
import com.im.entity.model.GroupRoleInfo;
import com.im.outlet.ImSdk;
import com.im.outlet.group.ImAppGroup;
import com.push.duowan.mobile.utils.CollectionUtils;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.MessageBinding;
import com.yy.mobile.MessageHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.util.pref.AccountPref;
import app.core.CoreBase;
import app.core.CoreManager;
import com.garvato.core.auth.IAuthCore;
import com.garvato.core.db.DbManager;
import com.garvato.core.sydedex.api.GameNewInfo;
import com.garvato.core.im.GroupDao;
import com.garvato.core.im.IImFriendCore;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.core.im.ImGroupMsgApi;
import com.garvato.core.im.ImUnreadApi;
import com.garvato.core.im.MessageType;
import com.garvato.core.im.SysMessageInfo;
import com.garvato.core.im.gvpprotocol.base.ProtocolBuilder;
import com.garvato.core.im.gvpprotocol.method.ShowSystemMsgMethod;
import com.garvato.core.message.IMessageCore;
import com.garvato.core.message.MessageListDao;
import com.garvato.core.message.MessageListInfo;
import com.garvato.core.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.vo.SociatyMemberRole;
import com.garvato.core.sociaty.vo.SociatyRoleUtils;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import com.garvato.core.utils.TaskScheduler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.garvato.business.user.IUserCore;

/**
 * 公会群组核心实现
 */
public class SociatyGroupCoreImpl extends CoreBase implements SociatyCoreApi {

    final String logTag = "SociatyGroupCoreImpl";

    /**
     * Boolean preference key in the per-user AccountPref store; setCreateAbility writes it and
     * isCreateAbilityOn reads it with a default of false.
     */
    final String createAbilityKey = "create.sociaty.ability";

    /**
     * 置顶消息的key
     */
    final String topMsgKey = "key_sociaty_msg_top";

    /**
     * Compared against requester, operator, member and owner ids throughout the SDK callbacks to
     * tell the current user's own actions and events apart from those of others.
     */
    long myUid;

    /**
     * 对于各群的消息接收设置(GroupId, ImGroupInfo.GroupMsgRcvMode)
     */
    Map<Long, ImGroupInfo.GroupMsgRcvMode> recvModeMap = new HashMap<Long, ImGroupInfo.GroupMsgRcvMode>();

    /**
     * 群内身份 gid-->uid-->role
     */
    LongSparseArray<GroupRoleInfo> roleMap = new LongSparseArray<GroupRoleInfo>();

    /**
     * Handed to groupDao by saveGroups and flushGroups as the object those two DAO calls share.
     */
    Object lock = new Object();

    /**
     * 待入群名单
     */
    LongSparseArray<Set<Integer>> pendingUids = new LongSparseArray<Set<Integer>>();

    /**
     * Per-group set of uids returned by getBlockedUids, keyed by group id like pendingUids.
     */
    LongSparseArray<Set<Integer>> blockedUids = new LongSparseArray<Set<Integer>>();

    /**
     * Created with this core and also registered as a CoreManager client in the constructor;
     * isCreateAbilityOn calls load(myUid) on it.
     */
    SociatyLoader sociatyLoader = new SociatyLoader(this);

    GroupDao groupDao;

    /**
     * The only SociatyInfo kept in memory: set by createGroup, initSociaty, initSociatyByName and
     * updateSociaty, and returned by getSociatyInfo only when its group id equals the id asked
     * for.
     */
    private SociatyInfo currentSociaty;

    /**
     * Created on the first enqueueJoin call.
     */
    private JoinQueue joinQueue;

    /**
     * 群成员缓存
     */
    LongSparseArray<SociatyMember> memberCache = new LongSparseArray<SociatyMember>();

    boolean initialized = false;

    /**
     * IM未就绪时暂存的群详情请求
     */
    InviteQueue inviteQueue;

    /**
     * Used by deleteGroupMessages to drop SOCIATY message list entries for the given folder ids.
     */
    private MessageListDao messageDao;

    /**
     * 入群申请存储
     */
    JoinRequestDao joinRequestDao;

    /**
     * Registers the login, props and core listeners and the loader with CoreManager, obtains the
     * group, message list and join request DAOs around the DbManager.init call, and installs
     * SociatyGroupSdk with ImSdk so the bound callbacks below reach this core.
     */
    public SociatyGroupCoreImpl() {
        CoreManager.addClient(new SociatyLoginListener(this));
        CoreManager.addClient(new SociatyPropsListener(this));
        CoreManager.addClient(new SociatyCoreListener(this));
        CoreManager.addClient(sociatyLoader);
        groupDao = DbManager.getDao(GroupDao.class);
        messageDao = DbManager.getDao(MessageListDao.class);
        DbManager.init();
        ImSdk.addHandler(new SociatyGroupSdk(this));
        joinRequestDao = DbManager.getDao(JoinRequestDao.class);
    }

    /**
     * The answer is handled by onGetGroupListRes, which rebuilds recvModeMap and then requests the
     * group properties.
     */
    final void requestGroupList() {
        ImAppGroup.getGroupList(2);
        Logger.debug(logTag, "reqGroupListFromRemote");
    }

    /**
     * 清除原有的群
     */
    final void flushGroups() {
        // Clears the stored groups through the DAO with the shared lock; refreshGroups consists of
        // this call alone.
        groupDao.clearGroups(lock);
    }

    @Override
    public boolean isJoinedGroup(long groupId) {
        // recvModeMap keys are Long, so the long argument autoboxes to a matching Long; a group
        // counts as joined exactly when it has a receive-mode entry.
        return recvModeMap.keySet().contains(groupId);
    }

    @Override
    public boolean isJoinedSociaty(SociatyInfo sociaty) {
        // A null sociaty counts as not joined.
        return sociaty != null ? isJoinedGroup(sociaty.getGroupId()) : false;
    }

    /**
     * groupInfoMap (groupId, GroupPropInfo)
     */
    private Map<Long, GroupPropInfo> filterJoinedGroups(Map<Integer, GroupPropInfo> groupInfoMap) {
        // Returns a new map keyed by the widened long group id that holds only groups present in
        // recvModeMap; a null or empty input gives an empty map, not null. For example, input {7:
        // p7, 9: p9} with only group 9 joined yields {9L: p9}.
        Map<Long, GroupPropInfo> groupInfoMap2 = new HashMap<Long, GroupPropInfo>();
        if (!CollectionUtils.isEmptyMap(groupInfoMap)) {
            for (Map.Entry<Integer, GroupPropInfo> item : groupInfoMap.entrySet()) {
                long gid = item.getKey();
                if (isJoinedGroup(gid)) {
                    groupInfoMap2.put(gid, item.getValue());
                }
            }
        }
        return groupInfoMap2;
    }

    /**
     * 获取到当前已参与的文件夹后，设置到SDK
     */
    private void reportGroupFolders(Set<Integer> gids) {
        // Null or empty sets are not sent to the SDK.
        if (gids != null && gids.size() > 0) {
            ImAppGroup.reportGFolderList(gids);
        }
    }

    private void deleteGroupMessages(Set<Integer> fids) {
        // Both DAOs receive the same folder ids; the second groupDao argument is the emptiness
        // flag computed by CollectionUtils.isEmpty.
        groupDao.deleteGroups(fids, CollectionUtils.isEmpty(fids));
        messageDao.deleteMessages(fids, MessageListInfo.MsgType.SOCIATY);
    }

    final void removeGroupLocal(long gid) {
        // Deletes only the stored group row; the in-memory maps are left as they are.
        groupDao.deleteGroup(gid);
    }

    /**
     * 处理聊天群信息,新增群
     */
    private void addJoinedGroup(ImGroupInfo info) {
        if (info != null) {
            // Putting the group into recvModeMap with the default mode makes isJoinedGroup true
            // for it until the entry is removed.
            recvModeMap.put(info.groupId, ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Default);
            Set<Integer> gids = new HashSet<Integer>(1);
            // The group id is narrowed to int for the SDK folder report.
            gids.add((int) info.groupId);
            reportGroupFolders(gids);
            List<ImGroupInfo> groups = new ArrayList<ImGroupInfo>(1);
            // setSociatyGroup is applied before the one-element list is saved, so the stored group
            // carries it.
            info.setSociatyGroup();
            groups.add(info);
            saveGroups(groups);
        }
    }

    private void saveGroups(List<ImGroupInfo> groups) {
        // Group writes go through the shared lock, as in flushGroups.
        groupDao.saveGroups(groups, lock);
    }

    @Override
    public boolean isCreateAbilityOn() {
        // Returns false when not logged in without reading preferences; otherwise it starts
        // sociatyLoader.load for myUid and returns the stored flag, which defaults to false when
        // never written.
        boolean isOn = false;
        if (CoreManager.getAuthCore().isLogined()) {
            sociatyLoader.load(myUid);
            isOn = AccountPref.instance(myUid).getBoolean(createAbilityKey, false);
        }
        return isOn;
    }

    @Override
    public void applyJoinGroup(long gid, String welMsg, String sociatyAvatar) {
        // The group id is cast to int, keeping only its low 32 bits; the logo is cached only when
        // a non-empty avatar is given.
        ImAppGroup.applyJoin((int) gid, welMsg);
        if (!TextUtils.isEmpty(sociatyAvatar)) {
            SociatyInfo.updateLogo(gid, sociatyAvatar);
        }
        Logger.info(logTag, "申请加群：%d, %s", gid, welMsg);
    }

    @Override
    public void reviewJoinRequest(long gid, long newUid) {
        ImAppGroup.reviewJoinRequest((int) gid, (int) newUid);
    }

    @Override
    public void sendGroupOp(long gid, long newUid) {
        // The group id fills both of the first two id arguments, and the text argument is empty.
        ImAppGroup.sendGroupOp((int) gid, (int) gid, (int) newUid, "");
    }

    @Override
    public void loadJoinRequests(long gid, long lastId, long limit) {
        // Forwards limit minus one together with lastId, so a limit of 20 reaches the DAO as 19.
        joinRequestDao.queryJoinRequests(gid, limit - 1, lastId);
    }

    @Override
    public void refreshGroups() {
        flushGroups();
    }

    @Override
    public void quitSociaty(long gid) {
        Logger.info(logTag, "quitSociaty " + gid);
        // Local state for the group is cleared in onQuitGroupOrFolderNotify once a success for
        // myUid is reported.
        ImAppGroup.quitGroup((int) gid, (int) gid);
    }

    @Override
    public void queryJoinWaitingReqNum(long gid) {
        // getMemberRole falls back to MEMBER, so only an admin role cached in roleMap leads to a
        // database count; everyone else gets onJoinReqNumChanged with 0.
        SociatyMemberRole role = getMemberRole(gid, myUid);
        if (role != null && role.hasAdminPower()) {
            Logger.debug(logTag, "queryJoinWaitingReqNum " + gid);
            joinRequestDao.queryWaitingNum(gid);
        } else {
            notifyClients(ISociatyGroupClient.class, "onJoinReqNumChanged", 0);
        }
    }

    final void refreshJoinReqNum(long gid, long operatorId) {
        // Reacts only when the changed admin is the current user, so gaining or losing the role
        // refreshes that user's own pending count.
        if (operatorId == myUid) {
            queryJoinWaitingReqNum(gid);
        }
    }

    @Override
    public void updateSociaty(SociatyInfo sociaty) {
        if (sociaty != null) {
            // Need_auth maps to 1 and any other mode to 0, sent as a short.
            int mode = sociaty.getAuthMode() == ImGroupInfo.GroupAuthMode.Need_auth ? 1 : 0;
            // Only the name and auth mode are filled in; the other property arguments are null,
            // except one short that is 0.
            ImAppGroup.updateGroupProps(Integer.valueOf((int) sociaty.getGroupId()), sociaty.getGroupName(), null, null,
                    (short) mode, (short) 0, null, null, null, null);
            // currentSociaty is replaced right after sending, before any result comes back.
            currentSociaty = sociaty;
        } else {
            Logger.warn(logTag, "updateSociaty with a null param");
        }
    }

    @Override
    public void initSociaty(long groupId, List<GameNewInfo> gameInfoList) {
        ImGroupInfo groupInfo = new ImGroupInfo();
        groupInfo.groupId = groupId;
        // Wraps a new ImGroupInfo that carries only the id, then reports the game list for this
        // group and myUid.
        currentSociaty = new SociatyInfo(gameInfoList, groupInfo);
        CoreManager.getCore(SociatyMsgApi.class).reportGames(groupId, myUid, gameInfoList);
    }

    @Override
    public void initSociatyByName(long groupId, String sociatyName) {
        ImGroupInfo groupInfo = new ImGroupInfo();
        groupInfo.groupId = groupId;
        // Same as initSociaty but without games; only the name is reported, with null for the
        // other reported fields.
        currentSociaty = new SociatyInfo(groupInfo);
        CoreManager.getCore(SociatyMsgApi.class).reportSociatyInfo(groupId, myUid, null, sociatyName, null);
    }

    @Override
    public boolean isRecvSumMode(long gid) {
        // Groups with no stored mode, including groups not joined, return false.
        ImGroupInfo.GroupMsgRcvMode mode = recvModeMap.get(gid);
        return mode != null ? mode == ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Sum : false;
    }

    @Override
    public ImGroupInfo buildGroupInfo(long gid, long newUid) {
        ImGroupInfo info = null;
        if (isJoinedGroup(gid)) {
            // The mode lookup cannot be null here because isJoinedGroup has just confirmed the
            // key.
            info = new ImGroupInfo(gid, newUid, recvModeMap.get(gid).getValue());
            info.isBanMe = false;
        }
        return info;
    }

    @Override
    public void setRecvMode(long gid, boolean sumArrived) {
        // Sends the Sum or Default mode value; recvModeMap changes only when onSetGrpMsgRcvModeRes
        // reports success. The report to SociatyMsgApi carries the negation, so it is true for the
        // default mode.
        ImAppGroup.setMsgRcvMode((int) gid, (int) gid, (sumArrived ?
                ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Sum.getValue() :
                ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Default.getValue()));
        CoreManager.getCore(SociatyMsgApi.class).reportRecvMode(gid, myUid, !sumArrived);
    }

    @Override
    public void updateGroupProp(long groupId, Object params) {
        groupDao.updateGroupProp(groupId, params);
    }

    @Override
    public void revokeAdminRole(long gid, long adminUid) {
        ImAppGroup.revokeAdmin(Integer.valueOf((int) gid), Integer.valueOf((int) gid), Integer.valueOf((int) adminUid));
    }

    @Override
    public void revokeAdmins(long gid, Collection<Integer> uids) {
        // The log counts a null collection as 0; the collection itself is handed unchanged to the
        // SDK.
        Logger.info(this, "revokeAdmins groupId = %d,uids.size = %d", gid, uids != null ? uids.size() : 0);
        ImAppGroup.revokeAdmins(Integer.valueOf((int) gid), Integer.valueOf((int) gid), uids);
    }

    @Override
    public void appointAdmin(long gid, long appointeeUid) {
        ImAppGroup.appointAdmin(Integer.valueOf((int) gid), Integer.valueOf((int) gid), Integer.valueOf((int) appointeeUid));
    }

    @Override
    public void appointAdmins(long gid, Collection<Integer> uids) {
        Logger.info(this, "appointAdmins groupId = %d,uids.size = %d", gid, uids != null ? uids.size() : 0);
        ImAppGroup.appointAdmins(Integer.valueOf((int) gid), Integer.valueOf((int) gid), uids);
    }

    @Override
    public void kickOffMember(long gid, long beKickedUid) {
        // A single kick is sent as a one-element set through the same SDK call that kickOffMembers
        // uses.
        Set<Integer> uids = new HashSet<Integer>(1);
        uids.add((int) beKickedUid);
        ImAppGroup.kickMembers(Integer.valueOf((int) gid), Integer.valueOf((int) gid), uids);
    }

    @Override
    public void kickOffMembers(long gid, Collection<Integer> beKickedUids) {
        Logger.info(this, "kickOffMembers groupId = %d,uids.size = %d", gid, beKickedUids != null ? beKickedUids.size() : 0);
        ImAppGroup.kickMembers(Integer.valueOf((int) gid), Integer.valueOf((int) gid), beKickedUids);
    }

    @Override
    public void requestGroupDetail(long gid) {
        // While the IM login is not up, the id goes into a lazily created InviteQueue instead of
        // being sent.
        if (CoreManager.getImLoginCore().isImLogined()) {
            ImAppGroup.reqGroupDetail(Integer.valueOf((int) gid), Integer.valueOf((int) gid));
        } else {
            if (inviteQueue == null) {
                inviteQueue = new InviteQueue();
            }
            inviteQueue.enqueue(gid);
        }
    }

    @Override
    public boolean isAdmin(long gid, long uid) {
        boolean isAdmin = false;
        // A uid with no entry in the group's role map is treated as MEMBER, and a group with no
        // cached roles gives false. The uid is narrowed to int to match the Integer keys.
        GroupRoleInfo roles = roleMap.get(gid);
        if (roles != null && roles.uidRoles != null) {
            Byte role = roles.uidRoles.get(new Integer((int) uid));
            int type = role != null ? role : SociatyMemberRole.MEMBER.getValue();
            isAdmin = SociatyRoleUtils.isAdmin(type);
        }
        return isAdmin;
    }

    @Override
    public SociatyMemberRole getMemberRole(long gid, long uid) {
        // Defaults to MEMBER both when the group has no cached roles and when the uid has no
        // entry; the Byte role is unboxed to int before conversion.
        SociatyMemberRole role = SociatyMemberRole.MEMBER;
        GroupRoleInfo roles = roleMap.get(gid);
        if (roles != null && roles.uidRoles != null) {
            Byte roleInfo = roles.uidRoles.get(new Integer((int) uid));
            int type = roleInfo != null ? roleInfo : SociatyMemberRole.MEMBER.getValue();
            role = SociatyRoleUtils.toRole(type);
        }
        return role;
    }

    /**
     * Returns the live uidRoles map for a group and creates the GroupRoleInfo and its map when
     * missing, so callers can put or remove roles directly and isAdmin and getMemberRole see the
     * change. The int gid widens to the long key.
     */
    private Map<Integer, Byte> getOrCreateRoleMap(int gid) {
        GroupRoleInfo roles = roleMap.get(gid);
        if (roles == null) {
            roles = new GroupRoleInfo();
            roleMap.put(gid, roles);
        }
        if (roles.uidRoles == null) {
            roles.uidRoles = new HashMap<Integer, Byte>(1);
        }
        return roles.uidRoles;
    }

    @Override
    public Collection<Integer> getPendingUids(long gid) {
        // Returns the stored set itself, so callers see later additions, or null when nothing was
        // recorded for the group.
        return pendingUids.get(gid);
    }

    @Override
    public Collection<Integer> getBlockedUids(long gid) {
        return blockedUids.get(gid);
    }

    @Override
    public void setGroupFlag(String uid, long sid, boolean on) {
        CoreManager.getCore(SociatyMsgApi.class).setGroupFlag(uid, sid, on);
    }

    @Override
    public void updateGroupUsers(String uid, List<Long> uidList) {
        CoreManager.getCore(SociatyMsgApi.class).updateGroupUsers(uid, uidList, false);
    }

    @Override
    public long getOwnerUid(long gid) {
        // Scans the group's roles in HashMap iteration order for the first entry whose value
        // equals OWNER, skipping null values. It returns 0 when there is no cached role list or no
        // owner; for example, {5: member, 8: owner} returns 8.
        GroupRoleInfo roleInfo = roleMap.get(gid);
        if (roleInfo != null) {
            Map<Integer, Byte> map = roleInfo.uidRoles;
            if (map != null) {
                for (Map.Entry<Integer, Byte> role : map.entrySet()) {
                    if (role == null || role.getValue() == null) {
                        continue;
                    }
                    int type = role.getValue();
                    if (SociatyMemberRole.OWNER.getValue() == type) {
                        return role.getKey();
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public List<Integer> getTopMsgUids(long sociatyId) {
        // The list is stored in the AccountPref instance keyed by the sociaty id rather than by
        // user; an empty list is returned as null.
        List<Integer> integerList = AccountPref.instance(sociatyId).getIntList(topMsgKey);
        return CollectionUtils.isEmpty(integerList) ? null : integerList;
    }

    @Override
    public boolean isNotTopMsg(long sociatyId, long msgId) {
        List<Integer> integerList = AccountPref.instance(sociatyId).getIntList(topMsgKey);
        // True when nothing is stored or when msgId, narrowed to int, is absent from the list.
        return CollectionUtils.isEmpty(integerList) || !integerList.contains((int) msgId);
    }

    @Override
    public void setTopMsg(long sociatyId, long msgId, boolean isTop) {
        // isTop true removes msgId from the stored list and false adds it; each branch returns
        // early when there is nothing to change, so the notification fires only on a real change.
        if (isTop) {
            // Reads through the registered SociatyCoreApi rather than calling this object
            // directly.
            List<Integer> integerList = CoreManager.getCore(SociatyCoreApi.class).getTopMsgUids(sociatyId);
            if (CollectionUtils.isEmpty(integerList) || !integerList.contains((int) msgId)) {
                return;
            }
            // The cast to Integer selects List.remove(Object); passing the int would call
            // remove(int index) instead.
            integerList.remove((Integer) (int) msgId);
            if (CollectionUtils.isEmpty(integerList)) {
                // An emptied list deletes the key, so getTopMsgUids returns null afterwards.
                AccountPref.instance(sociatyId).remove(topMsgKey);
            } else {
                AccountPref.instance(sociatyId).putIntList(topMsgKey, integerList);
            }
            CoreManager.notifyClients(ISociatyDbClient.class, "onChangeSociatyTopMsgState", msgId, true);
        } else {
            List<Integer> integerList = CoreManager.getCore(SociatyCoreApi.class).getTopMsgUids(sociatyId);
            if (CollectionUtils.isEmpty(integerList)) {
                // getTopMsgUids returns null for an empty list, so a fresh list is created before
                // adding.
                integerList = new ArrayList<>();
            }
            if (integerList.contains((int) msgId)) {
                return;
            }
            integerList.add((int) msgId);
            AccountPref.instance(sociatyId).putIntList(topMsgKey, integerList);
            // The last notification argument is false here and true in the removal branch.
            CoreManager.notifyClients(ISociatyDbClient.class, "onChangeSociatyTopMsgState", msgId, false);
        }
    }

    @Override
    public void createGroup(String name, List<String> gameNameList, String logoUrl, boolean isNeedAuth) {
        // isNeedAuth maps to 1 or 0 as in updateSociaty, and logoUrl fills both logo arguments.
        int mode = isNeedAuth ? 1 : 0;
        ImAppGroup.createGroup(name, logoUrl, logoUrl, (short) mode, (short) 0, (short) 0, (short) 0, -1, "");
        // A null game list gives an empty list; otherwise each name becomes one GameNewInfo.
        List<GameNewInfo> gameInfoList = new ArrayList<GameNewInfo>();
        if (gameNameList != null) {
            for (String gameName : gameNameList) {
                gameInfoList.add(new GameNewInfo(gameName));
            }
        }
        // The new group gets only a name and no id; onSdkCreateSociaty later finds it through
        // getSociatyInfo(0) and attaches the created group with setGroup.
        ImGroupInfo groupInfo = new ImGroupInfo();
        groupInfo.groupName = name;
        currentSociaty = new SociatyInfo(gameInfoList, groupInfo);
    }

    @Override
    public void inviteMembers(long gid, Collection<Integer> uids, String welMsg, String inviterName, Integer isCJlive) {
        Logger.info(this, "reqInviteMembers2Sociaty groupId = %d,uids.size = %d,welMsg = %s",
                gid, uids != null ? uids.size() : 0, welMsg);
        ImAppGroup.inviteMembers(Integer.valueOf((int) gid), Integer.valueOf((int) gid), uids, welMsg, inviterName, isCJlive);
    }

    @Override
    public void setGroupWelcome(long gid, String welcome) {
        ImAppGroup.updateGroupWelcome(Integer.valueOf((int) gid), welcome);
    }

    final String getGroupNameOrEmpty(long gid) {
        // The name comes from IMessageCore, not from currentSociaty; missing info or a missing
        // name yields an empty string.
        SociatyInfo info = CoreManager.getCore(IMessageCore.class).getSociatyInfo(gid);
        return info != null && info.getGroupName() != null ? info.getGroupName() : "";
    }

    /**
     * 新增时只传回gid，通过其它协议才能回读详细信息
     */
    private void onSdkCreateSociaty(ImGroupInfo groupInfo) {
        // A null group is only logged, and processing continues.
        if (groupInfo == null) {
            Logger.warn(logTag, "onSdkCreateSociaty group is null");
        }
        // Id 0 finds currentSociaty only while its group id is still 0, as after createGroup,
        // which sets no id; setGroup then attaches the created group before the report and the
        // statistic.
        SociatyInfo sociaty = getSociatyInfo(0);
        if (sociaty != null) {
            sociaty.setGroup(groupInfo);
            CoreManager.getCore(SociatyMsgApi.class).reportCreated(sociaty, myUid, CoreManager.getAuthCore().getWebToken());
            // 打点
            Property property = new Property();
            if (sociaty != null) {
                property.putString("sociatyid", String.valueOf(sociaty.getGroupId()));
            }
            CoreManager.getCore(StatisticReporter.class)
                    .reportEvent(CoreManager.getCore(IAuthCore.class).getUserId(), "CreateSociaty", null, property);
        } else {
            Logger.warn(logTag, "onSdkCreateSociaty sociaty is null");
        }
        notifyClients(ISociatyGroupClient.class, "onSociatyCreated", true, sociaty);
    }

    /**
     * 根据群属性构造SociatyInfo
     */
    private SociatyInfo buildSociatyInfo(long gid, Map<String, String> groupMap) {
        SociatyInfo sociaty = getSociatyInfo(gid);
        if (sociaty == null) {
            sociaty = new SociatyInfo(gid, recvModeMap.get(gid).getValue());
        }
        String name = groupMap.get(GroupPropKeys.NAME);
        if (name != null) {
            sociaty.setGroupName(name);
        }
        Object isNeedAuth = groupMap.get(GroupPropKeys.AUTH_MODE);
        if (isNeedAuth != null) {
            sociaty.setGroupAuthMode(StringUtils.safeParseInt(isNeedAuth.toString()));
        }
        return sociaty;
    }

    private void onSdkUpdateSociaty(long gid, Map<String, String> groupMap) {
        if (groupMap == null) {
            Logger.warn(logTag, "onSdkUpdateSociaty group is null");
        }
        SociatyInfo sociatyInfo = buildSociatyInfo(gid, groupMap);
        if (sociatyInfo != null) {
            // Reports the merged name, logo and auth flag for myUid through reportGroupInfo.
            reportGroupInfo(sociatyInfo.getGroupId(), sociatyInfo.getGroupName(),
                    sociatyInfo.getLogoUrl(), sociatyInfo.isNeedAuth());
        } else {
            Logger.warn(logTag, "onSdkUpdateSociaty sociaty is null");
        }
    }

    private void notifySociatyPropsUpdate(SociatyInfo info) {
        if (info != null) {
            // Persists the group before telling clients; a null input does nothing.
            groupDao.updateGroup(info.getGroup());
            notifyClients(ISociatyGroupClient.class, "onSociatyPropsUpdate", info);
        }
    }

    final SociatyInfo getSociatyInfo(long gid) {
        if (currentSociaty != null && currentSociaty.getGroupId() == gid) {
            return currentSociaty;
        }
        return null;
    }

    private void setCreateAbility(boolean canCreate) {
        // Stored per user under createAbilityKey and broadcast to ISociatyDbClient listeners.
        AccountPref.instance(myUid).putBoolean(createAbilityKey, canCreate);
        notifyClients(ISociatyDbClient.class, "onSociatyCreateAbilityChanged", canCreate);
    }

    /**
     * 批准了本人的入会申请，或批准了他人的入会申请
     */
    private void onJoinedSociaty(int gid) {
        // Passing myUid as both applicant and operator makes reportJoinApproved send in every call
        // from here, followed by the JoinSociaty statistic with the group id as a string.
        reportJoinApproved(gid, myUid, myUid);
        // 打点
        Property property = new Property();
        property.putString("sociatyid", String.valueOf(gid));
        CoreManager.getCore(StatisticReporter.class)
                .reportEvent(CoreManager.getCore(IAuthCore.class).getUserId(), "JoinSociaty", null, property);
    }

    private void reportJoinApproved(int gid, long newUid, long self) {
        // Reports only when the operator is the current user, so approvals made by other admins
        // are not reported from this client.
        if (self == myUid) {
            CoreManager.getCore(SociatyMsgApi.class).reportJoined(gid, newUid, CoreManager.getAuthCore().getWebToken());
        }
    }

    /**
     * 审核通过后记录待入群成员
     */
    private void addPendingUid(int gid, long newUid) {
        // Creates the group's set on first use; the uid is narrowed to int so that Integer lookups
        // in removePendingUid match.
        Set<Integer> uids = pendingUids.get(gid);
        if (uids != null) {
            uids.add((int) newUid);
        } else {
            uids = new HashSet<Integer>();
            uids.add((int) newUid);
            pendingUids.put(gid, uids);
        }
    }

    /**
     * 本人退出时上报
     */
    private void onSelfRemoved(int gid, long kickedUid) {
        // Sends the quit report only for the current user; onQuitGroupOrFolderNotify calls this
        // for every successful quit, whoever left.
        if (myUid == kickedUid) {
            CoreManager.getCore(SociatyMsgApi.class).reportQuit(gid, myUid, CoreManager.getAuthCore().getWebToken());
        }
    }

    /**
     * 成员退出或被踢后，从待入群名单中移除
     */
    private void removePendingUid(int gid, long approvedUid) {
        Set<Integer> uids = pendingUids.get(gid);
        if (uids != null) {
            // The int cast makes remove look up an Integer, since a boxed Long would never equal
            // the stored elements; a group with no set is ignored.
            uids.remove((int) approvedUid);
        }
    }

    private void reportKick(int gid, int kickerUid) {
        // Sends the kicker's uid, with myUid as the kicked user.
        CoreManager.getCore(SociatyMsgApi.class).reportKicked(gid, kickerUid, CoreManager.getAuthCore().getWebToken(), myUid);
    }

    /**
     * 本人踢人成功后上报，并发送系统消息
     */
    private void reportKickedMembers(int gid, ArrayList<Integer> kickedMembers, long operator) {
        // Only the kicking user reports and posts the notice. The copy and comma join turn, for
        // example, [11, 12] into "11,12"; the report is skipped when no cached login user exists,
        // but the notice is still sent.
        if (operator == myUid) {
            List<Integer> list = new ArrayList<Integer>();
            for (Integer uid : kickedMembers) {
                list.add(uid);
            }
            String uidList = StringUtils.join(list, ",");
            UserInfo user = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            if (user != null) {
                CoreManager.getCore(SociatyMsgApi.class).reportKickedMembers(gid, user.userId, uidList);
            }
            // 踢人系统消息
            sendKickNotice(gid, kickedMembers);
        }
    }

    private void sendKickNotice(final long gid, List<Integer> kickedMembers) {
        // Builds a showSystemMsg payload with the current user as sender and one receiver per
        // kicked uid, named from memberCache when cached, and sends it as a group message; an
        // empty list sends nothing.
        if (!CollectionUtils.isEmpty(kickedMembers)) {
            ShowSystemMsgMethod.SystemMsgParams systemMsgParams = new ShowSystemMsgMethod.SystemMsgParams();
            systemMsgParams.scope = 20;
            // 踢
            systemMsgParams.msgType = 104;
            UserInfo user = CoreManager.getUserCore().getCurrentUser();
            String name = user == null ? null : user.nickName;
            // sender
            systemMsgParams.sender = new ShowSystemMsgMethod.Member(myUid, name);
            // Receivers
            List<ShowSystemMsgMethod.Member> receivers = new ArrayList<ShowSystemMsgMethod.Member>(
                    kickedMembers.size());
            for (Integer item : kickedMembers) {
                SociatyMember member = memberCache.get((int) item);
                if (member != null) {
                    receivers.add(new ShowSystemMsgMethod.Member(item, member.uname));
                } else {
                    receivers.add(new ShowSystemMsgMethod.Member(item));
                }

            }
            systemMsgParams.receivers = receivers;

            // The JSON is sent with the sender's nickname and false as the last flag, while the
            // rename, admin and invite notices pass true.
            final String fromJson = ProtocolBuilder.toMethodJson("showSystemMsg", systemMsgParams);
            // Send to im group.
            CoreManager.getCore(ImGroupMsgApi.class).sendGroupMessage(gid, fromJson, name, false);
        }
    }

    /**
     * 上报管理员任免结果
     *
     * @param isAppoint 任命或撤消
     */
    final void reportAdminState(long gid, long newAdmin, boolean isAppoint) {
        // Reports a single appointment or revocation together with myUid and the web token.
        CoreManager.getCore(SociatyMsgApi.class).reportAdminState(gid, myUid, CoreManager.getAuthCore().getWebToken(), newAdmin, isAppoint);
    }

    /**
     * Batch form: the uids are comma-joined and reported with the cached login user's id, and
     * nothing is reported when no cached user exists.
     */
    private void reportAdminChange(int gid, Collection<Integer> newAdmins, boolean isAppoint) {
        List<Integer> list = new ArrayList<Integer>();
        for (Integer uid : newAdmins) {
            list.add(uid);
        }
        String uidList = StringUtils.join(list, ",");
        UserInfo user = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (user != null) {
            CoreManager.getCore(SociatyMsgApi.class).reportAdminChange(gid, user.userId, uidList, isAppoint);
        }

    }

    private void reportGroupInfo(long groupId, String groupName, String logoUrl, boolean isNeedAuth) {
        CoreManager.getCore(SociatyMsgApi.class).reportSociatyInfo(groupId, myUid, groupName, logoUrl, isNeedAuth);
    }

    /**
     * 邀请成功的信息
     */
    private void reportInviteResult(int gid, int inviter, List<Integer> list) {
        // Comma-joins the successful invitee ids, so [3, 4] becomes "3,4".
        String uidList = StringUtils.join(list, ",");
        CoreManager.getCore(SociatyMsgApi.class).reportInviteResult(gid, inviter, uidList);
    }

    /**
     * 放入入会等待队列
     */
    final void enqueueJoin(long gid) {
        // The queue is created on first use, and each entry pairs the group with myUid.
        if (joinQueue == null) {
            joinQueue = new JoinQueue();
        }
        joinQueue.enqueue(gid, myUid);
    }

    /**
     * 上报已加入的公会
     */
    final void reportGroupJoined(long gid) {
        // Reports a one-element set, whereas onGetGroupListRes syncs every joined group at once.
        Set<Long> sids = new HashSet<Long>(1);
        sids.add(gid);
        CoreManager.getCore(SociatyMsgApi.class).syncJoinedGroups(sids);
    }

    /**
     * 实现Sdk的回调类
     */
    class SociatyGroupSdk extends MessageHandler {

        final SociatyGroupCoreImpl core;

        /**
         * Extras marker for buddy-info requests: the joinCode entry holds joinTag to tag requests
         * made for join applicants, and the uidKey entry carries the group id as a string.
         */
        final private String joinTag = "joinSociaty";
        final private int joinCode = 100;
        final private int uidKey = 101;

        public SociatyGroupSdk(SociatyGroupCoreImpl core) {
            // Passes the main looper to MessageHandler.
            super(Looper.getMainLooper());
            this.core = core;
        }

        /**
         * 启动时加载群组ID, 初始化recvModeMap, 拉取最新群组信息
         */
        @MessageBinding(what = 43074)
        public void onGetGroupListRes(Map<Integer, GroupFolderInfo> groupInfo) {
            Logger.info(logTag, "onGetGroupListRes size=%d", CollectionUtils.sizeOf(groupInfo));
            // The returned ids go to deleteGroupMessages and to the SDK folder report, recvModeMap
            // is rebuilt from the response, and only then are the group properties requested;
            // onGetGroupPropertyRes filters by recvModeMap, so changing this order would drop the
            // properties.
            deleteGroupMessages(groupInfo.keySet());
            if (groupInfo != null) {
                Set<Integer> gids = groupInfo.keySet();
                reportGroupFolders(gids);
            }
            // The whole map is replaced rather than merged, so groups missing from this response
            // stop counting as joined.
            recvModeMap = RecvModeParser.parse(groupInfo);
            notifyClients(ISociatyGroupClient.class, "onRecvModeChanged");
            ImAppGroup.reqGroupProps();
            // Syncs all joined group ids to the server in one call.
            CoreManager.getCore(SociatyMsgApi.class).syncJoinedGroups(recvModeMap.keySet());
        }

        /**
         * 处理群属性返回
         */
        @MessageBinding(what = 43001)
        public void onGetGroupPropertyRes(Map<Integer, GroupPropInfo> groupInfos) {
            // Groups not present in recvModeMap are dropped here.
            Map<Long, GroupPropInfo> joinedMap = filterJoinedGroups(groupInfos);
            if (joinedMap.size() > 0) {
                List<ImGroupInfo> groups = new ArrayList<ImGroupInfo>();
                for (Map.Entry<Long, GroupPropInfo> entry : joinedMap.entrySet()) {
                    ImGroupInfo group = new ImGroupInfo(entry.getValue());
                    group.setSociatyGroup();
                    // The stored receive mode is copied onto each group before saving, looked up
                    // by its folderId.
                    group.msgRcvMode = recvModeMap.get(group.folderId);
                    groups.add(group);
                }
                saveGroups(groups);
            }
            Logger.debug(logTag, "onGetGroupPropertyRes");
        }

        /**
         * 群建立后Sdk的回调方法
         */
        @MessageBinding(what = 43058)
        public void onNewGroupNotify(int resCode, int gid, int grpAliasId, int ownerId) {
            Logger.info(logTag,
                    "新增公会群 resCode = %d,gid = %d,grpAliasId = %d,ownerId = %d",
                    resCode, gid, grpAliasId, ownerId);
            if (resCode == 200) {
                // Only the creator's client turns off further creation and reports the new folder,
                // with 0 as the second argument where leaving uses 1.
                if (ownerId == myUid) {
                    setCreateAbility(false);
                    Set<Integer> fidArrayList = new HashSet<Integer>(1);
                    fidArrayList.add(gid);
                    ImAppGroup.reportGFolderListUpdate(gid, 0, fidArrayList);
                    Logger.info(logTag,
                            "ImAppGroup.reportGFolderListUpdate(%d, 0, fidArrayList)",
                            gid);
                }
            } else {
                // A failure also clears the create ability; 10104 gets its own toast text, and any
                // other code is shown as a number before clients get onSociatyCreated with false.
                setCreateAbility(false);
                // 清除公会创建的状态
                if (resCode == 10104) {
                    Toast.makeText(getContext(), "新建群数量超过上限", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "新建群失败，resCode=" + resCode, Toast.LENGTH_SHORT).show();
                }
                notifyClients(ISociatyGroupClient.class, "onSociatyCreated", false, null);
            }

        }

        /**
         * 新建群后返回群属性
         */
        @MessageBinding(what = 43021)
        public void onNewGroupDetialPropsRes(GroupPropInfo groupProp) {
            Logger.info(logTag, "新建群属性返回");
            // Builds the group from the returned properties, registers and saves it as joined,
            // then completes the pending creation.
            ImGroupInfo group = new ImGroupInfo(groupProp);
            addJoinedGroup(group);
            onSdkCreateSociaty(group);
        }

        /**
         * 处理新人进群信息
         */
        @MessageBinding(what = 43060)
        public void onJoinGroupOrFolderRes(final int resCode, final int gid,
                                           final int uid, int cookie, final int inviterId, final byte encId) {
            Logger.debug(logTag,
                    "onJoinGroupOrFolderRes resCode = %d ; userId = %d, ;groupId = %d",
                    resCode, gid, uid);
            // The block runs only when the second argument equals myUid; inside it, the third
            // argument, uid, serves as the group id for the saved group, the statistic, the folder
            // update, the join queue and the server sync.
            if (gid == myUid) {
                boolean succ = resCode == 200;
                if (succ) {
                    // 保存加入的群
                    ImGroupInfo imGroupInfo = new ImGroupInfo(uid, uid,
                            ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Default.getValue());
                    addJoinedGroup(imGroupInfo);
                    onJoinedSociaty(uid);
                    if (gid == myUid) {
                        Set<Integer> fidArrayList = new HashSet<Integer>(1);
                        fidArrayList.add(uid);
                        ImAppGroup.reportGFolderListUpdate(uid, 0, fidArrayList);
                        Logger.info(logTag,
                                "ImAppGroup.reportGFolderListUpdate(%d, 0, fidArrayList)",
                                uid);
                    }
                    enqueueJoin(uid);
                    reportGroupJoined(uid);
                }
                // Clients are notified on failure too, with the mapped result, the raw code and
                // the cookie.
                notifyClients(ISociatyGroupClient.class, "onAcceptJoinSociaty",
                        succ, SociatyResultCodes.getJoinResult(resCode), resCode, uid, cookie);
                Logger.debug(logTag, "onJoinGroupOrFolderRes ON_ACCEPT_JOIN_SOCIATY ", "");
            }
        }

        /**
         * 退出群，包括退出群和被踢出群
         */
        @MessageBinding(what = 43071)
        public void onQuitGroupOrFolderNotify(int resCode, int gid, int fid, int userId, boolean hasPropagandum) {
            // A successful quit by the current user drops the recvModeMap entry, reports the
            // folder removal with 1 and deletes the stored row; Long.valueOf is needed because an
            // int would box to Integer and match no Long key.
            boolean succ = 200 == resCode;
            if (userId == myUid) {
                if (succ) {
                    recvModeMap.remove(Long.valueOf(gid));
                    Set<Integer> fidArrayList = new HashSet<Integer>();
                    fidArrayList.add(fid);
                    ImAppGroup.reportGFolderListUpdate(gid, 1, fidArrayList);
                    removeGroupLocal(gid);
                }
                notifyClients(ISociatyGroupClient.class, "onQuitSociaty",
                        succ, gid, SociatyResultCodes.getQuitResult(resCode));
            }

            // For any successful quit, whoever left: onSelfRemoved reports only for the current
            // user, the uid leaves pendingUids, and clients hear onMemberQuitSociaty.
            if (succ) {
                onSelfRemoved(gid, userId);
                removePendingUid(gid, userId);
                notifyClients(ISociatyGroupClient.class, "onMemberQuitSociaty", gid, userId);
            }
            Logger.info(logTag, "onQuitGroupOrFolderNotify resCode=%d gid=%d", resCode, gid);
        }

        /**
         * 群属性设置成功，或群主/管理员收到群属性修改通知
         */
        @MessageBinding(what = 43035)
        public void onUpdateGroupPropsRes(int resCode, int gid, Map<String, String> groupMap) {
            // Updates for groups not joined are ignored, which also keeps the recvModeMap lookup
            // in buildSociatyInfo non-null.
            if (isJoinedGroup(gid)) {
                boolean succ = resCode == 200;
                if (succ) {
                    // On success the merged props are reported, clients are notified, the group is
                    // persisted through notifySociatyPropsUpdate, and a rename notice is posted
                    // when the map carries a name.
                    onSdkUpdateSociaty(gid, groupMap);
                    notifyClients(ISociatyGroupClient.class, "onUpdateSociatyProps", true, gid);
                    notifySociatyPropsUpdate(buildSociatyInfo(gid, groupMap));
                    sendNameChangeMsg(gid, groupMap.get(GroupPropKeys.NAME));
                } else {
                    notifyClients(ISociatyGroupClient.class, "onUpdateSociatyProps", false, gid);
                }
            }
        }

        /**
         * 普通群员收到的群属性修改通知
         */
        @MessageBinding(what = 43036)
        public void onNotifyGroupPropsChange(int updateType, int gid, Map<String, String> groupMap) {
            // 只更新群属性到本地DB
            if (isJoinedGroup(gid)) {
                // Ordinary members only persist and broadcast the props; nothing is reported or
                // posted.
                notifySociatyPropsUpdate(buildSociatyInfo(gid, groupMap));
            }
        }

        /**
         * 下发更名消息
         */
        private void sendNameChangeMsg(long gid, String name) {
            // A null name means this update carries no rename, so no message is posted.
            if (name != null) {
                ShowSystemMsgMethod.SystemMsgParams systemMsgParams = new ShowSystemMsgMethod.SystemMsgParams();
                systemMsgParams.scope = 0;
                // 更名
                systemMsgParams.msgType = 105;
                UserInfo user = CoreManager.getUserCore().getCurrentUser();
                String nickname = user == null ? null : user.nickName;
                // sender
                systemMsgParams.sender = new ShowSystemMsgMethod.Member(myUid, nickname);
                // Assit
                systemMsgParams.assit = new ShowSystemMsgMethod.UpdateNameParams(name).getParams();
                final String fromJson = ProtocolBuilder.toMethodJson("showSystemMsg", systemMsgParams);
                // Send to im group.
                CoreManager.getCore(ImGroupMsgApi.class).sendGroupMessage(gid, fromJson, nickname, true);
            }
        }

        /**
         * 发送管理员变更的维护信息
         */
        private void sendAdminChangeMsg(long gid, Collection<Integer> newAdmins, boolean appoint) {
            // msgType switches between the appoint and revoke values, and receivers are named from
            // memberCache when present; an empty collection posts nothing.
            if (!CollectionUtils.isEmpty(newAdmins)) {
                ShowSystemMsgMethod.SystemMsgParams systemMsgParams = new ShowSystemMsgMethod.SystemMsgParams();
                systemMsgParams.scope = 10;
                // 升为管理员
                if (appoint) {
                    systemMsgParams.msgType = 102;
                } else {
                    systemMsgParams.msgType = 103;
                }
                UserInfo user = CoreManager.getUserCore().getCurrentUser();
                final String name = user == null ? null : user.nickName;
                // sender
                systemMsgParams.sender = new ShowSystemMsgMethod.Member(myUid, name);
                // Receivers
                List<ShowSystemMsgMethod.Member> receivers = new ArrayList<ShowSystemMsgMethod.Member>(
                        newAdmins.size());
                for (Integer item : newAdmins) {
                    SociatyMember member = memberCache.get((int) item);
                    if (member != null) {
                        receivers.add(new ShowSystemMsgMethod.Member(item, member.uname));
                    } else {
                        receivers.add(new ShowSystemMsgMethod.Member(item));
                    }

                }
                systemMsgParams.receivers = receivers;

                final String fromJson = ProtocolBuilder.toMethodJson("showSystemMsg", systemMsgParams);
                // Send to im group.
                CoreManager.getCore(ImGroupMsgApi.class).sendGroupMessage(gid, fromJson, name, true);
            }
        }

        /**
         * 入群申请被拒绝
         */
        @MessageBinding(what = 43063)
        public void onRejectUserJoinGrpOrFld(int resCode, int gid, int rejectedUid, int operatorId, String reason,
                                             byte encId) {
            // Only the rejected user is told, and the reason and code are passed through.
            if (rejectedUid == myUid) {
                notifyClients(ISociatyGroupClient.class, "onRejectedJoinSociaty", reason, resCode);
            }
        }

        /**
         * 通知被申请的人
         */
        @MessageBinding(what = 43059)
        public void onRecvJoinGroupRequest(final int gid, final int joinUid, String msgTxt) {
            // Stores the application and a matching unread system message in UNPASS state,
            // timestamped now. It then requests the applicant's buddy info tagged with this group,
            // so the name and photo callbacks can fill in both records.
            JoinSociatyReqInfo joinReq = new JoinSociatyReqInfo();
            joinReq.groupId = gid;
            joinReq.uid = joinUid;
            joinReq.authMsg = msgTxt;
            joinRequestDao.saveJoinRequest(joinReq);
            SysMessageInfo sysMessageInfo = new SysMessageInfo();
            int msgType = MessageType.JOIN_SOCIATY;
            sysMessageInfo.msgType = msgType;
            int senderUid = joinUid;
            sysMessageInfo.senderUid = senderUid;
            sysMessageInfo.senderGid = gid;
            sysMessageInfo.senderFid = gid;
            String msgText = msgTxt;
            sysMessageInfo.msgText = msgText;
            SysMessageInfo.SysMsgStatus status = SysMessageInfo.SysMsgStatus.UNPASS;
            sysMessageInfo.status = status;
            long sendTime = Calendar.getInstance().getTimeInMillis();
            sysMessageInfo.sendTime = sendTime;
            boolean isRead = false;
            sysMessageInfo.setRead(isRead);
            groupDao.saveSysMessage(sysMessageInfo);
            addFriendForJoin(joinUid, gid);
        }

        /**
         * 获取昵称信息
         */
        @MessageBinding(what = 42033)
        public void onBuddySimpleInfoList(Map<Integer, BuddySimpleInfo> responseMap, Map<Integer, String> extInfo) {
            // Ignores buddy-info responses not tagged by buildJoinExtras; the group id comes back
            // as a string under uidKey and is parsed with safeParseLong.
            if (isJoinSociatyMap(extInfo)) {
                long gid = StringUtils.safeParseLong(extInfo.get(uidKey));
                Set<Map.Entry<Integer, BuddySimpleInfo>> entrySet = responseMap.entrySet();
                for (Map.Entry<Integer, BuddySimpleInfo> entry : entrySet) {
                    if (entry != null) {
                        long fid = entry.getKey();
                        BuddySimpleInfo value = entry.getValue();
                        if (value != null) {
                            joinRequestDao.updateNickName(fid, gid, value.nickName);
                            groupDao.updateSysMsgNickName(fid, gid, gid, value.nickName);
                        }
                        // addFriendForJoin asks for a single uid, so the loop stops after the
                        // first non-null entry whether or not its value is null.
                        break;
                    }
                }
            }
        }

        /**
         * 获取头像
         */
        @MessageBinding(what = 42034)
        public void onBuddyPhotoInfoList(Map<Integer, BuddyPhotoInfo> responseMap, Map<Integer, String> extInfo) {
            if (isJoinSociatyMap(extInfo)) {
                long gid = StringUtils.safeParseLong(extInfo.get(uidKey));
                Set<Map.Entry<Integer, BuddyPhotoInfo>> entrySet = responseMap.entrySet();
                for (Map.Entry<Integer, BuddyPhotoInfo> entry : entrySet) {
                    if (entry != null) {
                        long fid = entry.getKey();
                        BuddyPhotoInfo info = entry.getValue();
                        if (info != null) {
                            // The photo index and URL go to the join request; only the URL goes to
                            // the system message.
                            joinRequestDao.updatePhoto(fid, gid, info.photoIndex, info.photoUrl);
                            groupDao.updateSysMsgPhoto(fid, gid, gid, info.photoUrl);
                        }
                        break;
                    }
                }
            }
        }

        /**
         * 拉取申请人的资料
         */
        private void addFriendForJoin(long fid, long gid) {
            // Requests info for one applicant, with extras that tie the answer to this group.
            List<Long> ids = new ArrayList<Long>();
            ids.add(fid);
            CoreManager.getCore(IImFriendCore.class).requestBuddyInfo(ids, buildJoinExtras(gid));
        }

        /**
         * For example, group 42 gives {100: joinTag, 101: "42"}.
         */
        private Map<Integer, String> buildJoinExtras(long gid) {
            Map<Integer, String> extras = new HashMap<Integer, String>();
            extras.put(joinCode, joinTag);
            extras.put(uidKey, String.valueOf(gid));
            return extras;
        }

        private boolean isJoinSociatyMap(Map<Integer, String> extInfo) {
            // A map without a joinCode entry yields null from get, and equals on joinTag then
            // returns false.
            return joinTag.equals(extInfo.get(joinCode));
        }

        // ---------------------------------授权管理-------------------------------

        /**
         * 委任单人为管理员
         */
        @MessageBinding(what = 43078)
        public void onSetGroupOrFoldAdminRes(int resCode, int gid, int fid, int reqUid, int newAdminUid) {
            // Only the requesting admin's client handles the result, and both 200 and 10102 count
            // as success. On success the single appointment is reported and an admin notice with
            // one receiver is posted.
            if (reqUid == myUid) {
                boolean succ = resCode == 200 || resCode == 10102;
                notifyClients(ISociatyGroupClient.class, "onAppointAdmin", succ, gid, newAdminUid, SociatyResultCodes.getAdminResult(resCode));
                if (succ) {
                    reportAdminState(gid, newAdminUid, true);
                    List<Integer> adminUids = new ArrayList<Integer>(1);
                    adminUids.add(newAdminUid);
                    sendAdminChangeMsg(gid, adminUids, true);
                }
            }
            Logger.info(logTag, "onSetGroupOrFoldAdminRes resCode=%d reqUid=%d newAdminUid=%d", resCode, reqUid, newAdminUid);
        }

        /**
         * 委任多人为管理员
         */
        @MessageBinding(what = 43089)
        public void onSetGroupOrFoldAdminBatchRes(int resCode, int appId, int gid, int reqUid, Collection<Integer> newAdminUids) {
            // In this batch result the second parameter, appId, is the id used for notifying,
            // reporting and the notice, not the gid parameter.
            Logger.debug(core, "onSetGroupOrFoldAdminBatchRes", "");
            if (reqUid == myUid) {
                boolean succ = resCode == 200 || resCode == 10102;
                notifyClients(ISociatyGroupClient.class, "onAppointNewAdmins", succ, appId, newAdminUids, SociatyResultCodes.getAdminResult(resCode));
                if (succ) {
                    reportAdminChange(appId, newAdminUids, true);
                    sendAdminChangeMsg(appId, newAdminUids, true);
                }
            }
            Logger.info(logTag, "onSetGroupOrFoldAdminBatchRes resCode=%d reqUid=%d newAdminUids=%d", resCode, reqUid,
                    newAdminUids.toString());
        }

        /**
         * 撤消单个管理员
         */
        @MessageBinding(what = 43080)
        public void onRevokeGroupOrFoldAdminRes(int resCode, int gid, int fid, int reqUid, int revokedAdminUid) {
            if (reqUid == myUid) {
                // Same success rule as the appoint handlers; the notice uses the revoke message
                // type.
                boolean succ = resCode == 200 || resCode == 10102;
                notifyClients(ISociatyGroupClient.class, "onRevokeAdmin", succ, gid, revokedAdminUid, SociatyResultCodes.getAdminResult(resCode));
                if (succ) {
                    reportAdminState(gid, revokedAdminUid, false);
                    List<Integer> adminUids = new ArrayList<Integer>(1);
                    adminUids.add(revokedAdminUid);
                    sendAdminChangeMsg(gid, adminUids, false);
                }
            }
            Logger.info(logTag, "onRevokeGroupOrFoldAdminRes resCode=%d reqUid=%d isMe=%b",
                    resCode, reqUid, reqUid == myUid);
        }

        /**
         * 撤消多个管理员
         */
        @MessageBinding(what = 43090)
        public void onImRevokeAppGrpOrFldAdminBatchRes(int resCode, int appId, int gid, int reqUid, Collection<Integer> uids) {
            Logger.debug(core, "onImRevokeAppGrpOrFldAdminBatchRes", "");
            // Mirrors the batch appoint handler, with false as the appoint flag and appId as the
            // group id.
            if (reqUid == myUid) {
                boolean succ = resCode == 200 || resCode == 10102;
                notifyClients(ISociatyGroupClient.class, "onRevokeAdmins", succ, appId, uids, SociatyResultCodes.getAdminResult(resCode));
                if (succ) {
                    reportAdminChange(appId, uids, false);
                    sendAdminChangeMsg(appId, uids, false);
                }
            }
            Logger.info(logTag, "onRevokeGroupOrFoldAdminRes resCode=%d reqUid=%d isMe=%b",
                    resCode, reqUid, reqUid == myUid);
        }

        /**
         * 任命通知
         */
        @MessageBinding(what = 43079)
        public void onGroupOrFoldAdminSetNotify(int resCode, int appId, int gid, int reqUid, int newAdminUid) {
            // On 200 the new admin is written into the live role map, so isAdmin and getMemberRole
            // see the change at once. refreshJoinReqNum then recounts pending requests only if the
            // new admin is the current user. The appId argument serves as the group id.
            if (resCode == 200) {
                getOrCreateRoleMap(appId).put(newAdminUid, (byte) SociatyMemberRole.SOCIATY_ADMIN.getValue());
                refreshJoinReqNum(appId, newAdminUid);
                notifyClients(ISociatyGroupClient.class, "onGetAdminTitle", appId, newAdminUid, newAdminUid == myUid, getGroupNameOrEmpty(appId));
            }
            Logger.info(logTag, "onGroupOrFoldAdminSetNotify resCode=%d reqUid=%d isMe=%b", resCode, reqUid, reqUid == myUid);
        }

        /**
         * 撤消通知
         */
        @MessageBinding(what = 43081)
        public void onGroupOrFoldAdminRevokeNotify(int resCode, int appId, int gid, int reqUid, int revokedAdminUid) {
            if (resCode == 200) {
                // Removing the entry makes the uid fall back to MEMBER in role lookups, so a
                // current user who lost the role then receives a count of 0.
                getOrCreateRoleMap(appId).remove(revokedAdminUid);
                refreshJoinReqNum(appId, revokedAdminUid);
                notifyClients(ISociatyGroupClient.class, "onLostAdminRole", appId, revokedAdminUid, revokedAdminUid == myUid, getGroupNameOrEmpty(appId));
            }
        }

        /**
         * 直接申请剔除通知
         */
        @MessageBinding(what = 43066)
        public void onKickUserOutOfGrpOrFldRes(int resCode, int gid, int fid, int reqUid, String kickTxt, boolean isClass,
                                               ArrayList<Integer> kickedUids, ArrayList<Integer> vipSuccessArray, Map<Integer, Integer> kickedMap) {
            boolean succ = resCode == 200;
            // Kick by another user: if it succeeded and lists myUid, the current user was removed,
            // so the receive mode, the stored group and the kick report are handled here. Kick by
            // the current user: on success it is reported and a notice posted, and on failure
            // clients get false.
            if (reqUid != myUid) {
                if (resCode == 200 && kickedUids != null && kickedUids.contains((int) myUid)) {
                    recvModeMap.remove(Long.valueOf(gid));
                    notifyClients(ISociatyGroupClient.class, "onKickedByAdmin", gid);
                    // 删除本地群
                    removeGroupLocal(gid);
                    reportKick(gid, reqUid);
                }
            } else {
                if (succ) {
                    if (!CollectionUtils.isEmpty(kickedUids)) {
                        reportKickedMembers(gid, kickedUids, reqUid);
                    }
                } else {
                    notifyClients(ISociatyGroupClient.class, "onKickOutSociaty",
                            false, gid, null, reqUid == myUid);
                    Logger.warn(logTag, "admin kick member failed resCode=%d", resCode);
                }
            }
            // 将被踢出的用户从待入群名单中移除
            if (succ && !CollectionUtils.isEmpty(kickedUids)) {
                for (Integer kickedUid : kickedUids) {
                    removePendingUid(gid, kickedUid);
                }
            }
            Logger.info(logTag, "onKickUserOutOfGrpOrFldRes resCode=%d isMeOpt=%b gid=%d", resCode, reqUid == myUid, gid);
        }

        /**
         * 管理员权限剔除通知
         */
        @MessageBinding(what = 43067)
        public void onKickGrpOrFldMemberNotify(int resCode, int gid, int fid, int reqUid, String kickTxt,
                                               boolean fromSys, ArrayList<Integer> kickedUids, ArrayList<Integer> vipUids, Map<Integer, Integer> kickedMap) {
            // A success with a non-empty list notifies clients and clears the kicked uids from
            // pendingUids; the last notification argument says whether the current user issued the
            // kick.
            if (resCode == 200 && !CollectionUtils.isEmpty(kickedUids)) {
                notifyClients(ISociatyGroupClient.class, "onKickOutSociaty",
                        true, gid, kickedUids, reqUid == myUid);
                for (Integer kickedUid : kickedUids) {
                    removePendingUid(gid, kickedUid);
                }
            }
            Logger.info(logTag, "onKickGrpOrFldMemberNotify resCode=%d gid=%d", resCode, gid, kickedUids != null);
        }

        /**
         * 群组消息接收设置返回
         */
        @MessageBinding(what = 43003)
        public void onSetGrpMsgRcvModeRes(int resCode, int gid, int myId, int recvMode) {
            // Only a successful result for a joined group updates recvModeMap, and recvSum is true
            // only for raw mode 2.
            if (isJoinedGroup(gid) && resCode == 200) {
                recvModeMap.put(new Long(gid), ImGroupInfo.GroupMsgRcvMode.getMode(recvMode));
                boolean recvSum = recvMode == 2;
                notifyClients(ISociatyGroupClient.class, "onSetRecvMode", gid, recvSum);
                notifyClients(ISociatyGroupClient.class, "onRecvModeChanged");
            }
        }

        /**
         * 返回群身份列表
         */
        @MessageBinding(what = 43047)
        public void onGetGroupOrFoldRoleList(int gid, Map<Integer, GroupRoleInfo> roleInfoMap,
                                             Map<Integer, GroupMemberInfo> memberInfoMap) {
            // A null roleInfoMap skips everything. A missing entry for this gid keeps the cached
            // roles, which are still pushed to clients, and the pending-request count is queried
            // after the role update so that it sees the new roles.
            if (roleInfoMap != null) {
                GroupRoleInfo roles = roleInfoMap.get(gid);
                if (roles != null) {
                    roleMap.put(gid, roles);
                }
                // 整个身份列表，推送给界面
                notifyClients(ISociatyGroupClient.class, "onGetSociatyRole", gid, roleMap.get(gid));
                queryJoinWaitingReqNum(gid);
            }
            Logger.debug(logTag, "onGetGroupOrFoldRoleList gid=%d", gid);
        }

        /**
         * 申请加入被拒绝广播
         */
        @MessageBinding(what = 43073)
        public void onRejectUserJoinGrpOrFldBroc(int resCode, int gid, int rejectedUid, int operatorId, String reason) {
            // Only the rejecting admin's client marks the stored request REJECTED.
            if (operatorId == core.myUid) {
                // 从待处理表中移除
                joinRequestDao.updateStatus(rejectedUid, gid, JoinSociatyReqInfo.Status.REJECTED);
                Logger.info(logTag, "onRejectUserJoinGrpOrFldBroc 我处理的");
            } else {
                Logger.info(logTag, "onRejectUserJoinGrpOrFldBroc 并非我处理的");
            }
        }

        /**
         * 批准加群广播
         */
        @MessageBinding(what = 43061)
        public void onAddNewUserToGroupOrFolder(int resCode, boolean pending, int appId, int fid, int appliedUid,
                                                int operatorId, byte encId) {
            // The operator gets the result. For every client, the stored request status follows
            // the code: 200 gives approved, 10102 handled, 10114 rejected, and any other code
            // leaves it unchanged. For example, 10102 sets HANDLED and refreshes the pending
            // message without adding a pending uid.
            boolean succ = resCode == 200;
            if (operatorId == myUid) {
                notifyClients(ISociatyGroupClient.class, "onApproveOperationRes", succ, SociatyResultCodes.getApproveResult(resCode));
            }
            JoinSociatyReqInfo.Status status = null;
            if (succ) {
                status = JoinSociatyReqInfo.Status.APPROVED;
            } else if (resCode == 10102) {
                status = JoinSociatyReqInfo.Status.HANDLED;
            } else if (resCode == 10114) {
                status = JoinSociatyReqInfo.Status.REJECTED;
            }
            if (status != null) {
                joinRequestDao.updateStatus(appliedUid, appId, status);
                CoreManager.getCore(ImUnreadApi.class).refreshPendingMsg(appId, appliedUid, MessageType.JOIN_SOCIATY);
            }
            // Only on 200 is the applicant added to pendingUids; reportJoinApproved sends only
            // when the operator is the current user.
            if (succ) {
                reportJoinApproved(appId, appliedUid, operatorId);
                // 存储至待入群名单
                addPendingUid(appId, appliedUid);
            }
            Logger.info(logTag, "onAddNewUserToGroupOrFolder resCode=%d", resCode);
        }

        /**
         * 发起邀请请求时的返回
         */
        @MessageBinding(what = 43091)
        public void onImPullJoinAppGrpOrFldRes(int gid, int fid, int operatorId, int checksum, Map<Integer, Integer> mapUidRCode) {
            Logger.info(logTag, "onImPullJoinAppGrpOrFldRes gid=%d,reqUid=%d,mapUidRCode.size=%d",
                    gid, operatorId, mapUidRCode == null ? 0 : mapUidRCode.size());
            // Only the inviter's client handles this. Each invitee with code 200 or 10102 counts
            // as invited, so {5: 200, 6: 500, 7: 10102} gives [5, 7]. Any success is reported and
            // followed by an invite notice; no success, or an empty map, notifies false.
            if (operatorId == myUid) {
                if (!CollectionUtils.isEmptyMap(mapUidRCode)) {
                    final List<Integer> succUids = new ArrayList<Integer>();
                    for (Map.Entry<Integer, Integer> entry : mapUidRCode.entrySet()) {
                        Logger.debug(core, "onImPullJoinAppGrpOrFldResKey = " + entry.getKey() + ", Value = " + entry.getValue(), "");
                        if (200 == entry.getValue() ||
                                10102 == entry.getValue()) {
                            succUids.add((Integer) entry.getKey());
                        }
                    }
                    if (CollectionUtils.isEmpty(succUids)) {
                        notifyClients(ISociatyGroupClient.class, "onInvitationResult", false, gid, succUids);
                    } else {
                        notifyClients(ISociatyGroupClient.class, "onInvitationResult", true, gid, succUids);
                        reportInviteResult(gid, operatorId, succUids);
                        sendInviteMsg(gid, succUids);
                    }
                } else {
                    notifyClients(ISociatyGroupClient.class, "onInvitationResult", false, gid, null);
                }
            }
        }

        /**
         * 下发邀请信息
         */
        private void sendInviteMsg(final long gid, List<Integer> inviteeUids) {
            // Invitee names come from the friend list when the friend is known.
            if (!CollectionUtils.isEmpty(inviteeUids)) {
                ShowSystemMsgMethod.SystemMsgParams systemMsgParams = new ShowSystemMsgMethod.SystemMsgParams();
                systemMsgParams.scope = 0;
                // 邀请
                systemMsgParams.msgType = 100;
                UserInfo user = CoreManager.getUserCore().getCurrentUser();
                final String name = user == null ? null : user.nickName;
                // sender
                systemMsgParams.sender = new ShowSystemMsgMethod.Member(myUid, name);
                // Receivers
                List<ShowSystemMsgMethod.Member> receivers = new ArrayList<ShowSystemMsgMethod.Member>(
                        inviteeUids.size());
                for (Integer item : inviteeUids) {
                    ImFriendInfo friend = CoreManager.getCore(IImFriendCore.class).getFriendInfo(item);
                    if (friend != null) {
                        receivers.add(new ShowSystemMsgMethod.Member(item, friend.nickName));
                    } else {
                        receivers.add(new ShowSystemMsgMethod.Member(item));
                    }
                }

                systemMsgParams.receivers = receivers;

                final String fromJson = ProtocolBuilder.toMethodJson("showSystemMsg", systemMsgParams);
                // The group message is posted after a 1000 ms delay through TaskScheduler, using
                // the JSON and name captured as finals.
                CoreManager.getCore(TaskScheduler.class).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CoreManager.getCore(ImGroupMsgApi.class).sendGroupMessage(gid, fromJson, name, true);
                    }
                }, 1000);
            }
        }

        /**
         * 邀请广播
         */
        @MessageBinding(what = 43092)
        public void onImPullJoinAppGrpOrFldBroc(int gid, int appId, int fid, int inviterId, String welcomeMsg,
                                                String aliasName, int checksum, Collection<Integer> inviteeUids) {
            Logger.info(logTag, "onImPullJoinAppGrpOrFldBroc gid=%d,reqUid=%d,mapUidRCode.size=%d,inviterId=%d,welMsg=%s",
                    gid, fid, inviteeUids == null ? 0 : inviteeUids.size(), inviterId, welcomeMsg);
            // Only when myUid is among the invitees is the group saved as joined, the join
            // reported and the folder update sent to the SDK; the int cast makes the Integer
            // lookup match.
            if (!CollectionUtils.isEmpty(inviteeUids)) {
                if (inviteeUids.contains((int) myUid)) {
                    // 插入或更新群
                    ImGroupInfo imGroupInfo = new ImGroupInfo(gid, appId, ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Default.getValue());
                    addJoinedGroup(imGroupInfo);
                    onJoinedSociaty(gid);
                    Set<Integer> fidArrayList = new HashSet<Integer>(1);
                    fidArrayList.add(gid);
                    ImAppGroup.reportGFolderListUpdate(gid, 0, fidArrayList);
                    Logger.info(logTag, "ImAppGroup.reportGFolderListUpdate(%d, 0, fidArrayList)", gid);
                }
                // Clients hear about every non-empty invitation, including ones that do not
                // involve the current user.
                notifyClients(ISociatyGroupClient.class, "onInvitee2Sociaty", gid, fid, inviterId, inviteeUids);
            }
        }

        /**
         * 发邀请引起的审请
         */
        @MessageBinding(what = 43093)
        public void onImPullJoinAppGrpOrFldRequestToAdmin(int gid, int appId, Map<Integer, Integer> mMapInviteeUidAndCheckSum,
                                                          int inviterId, String welcomeMsg, String aliasName, int needAuth) {
            // Only logged; the handler does nothing else with these requests.
            Logger.info(logTag, "onImPullJoinAppGrpOrFldRequestToAdmin " +
                            "gid=%d,mMapInviteeUidAndCheckSum.size=%d,inviterId=%d,welMsg=%s",
                    gid, mMapInviteeUidAndCheckSum != null ? mMapInviteeUidAndCheckSum.size() : 0,
                    inviterId, welcomeMsg);
        }

        /**
         * 解散公会
         */
        @MessageBinding(what = 43077)
        public void onDismissGrp(int resCode, int gid, int fid, int reqUid, String groupName) {
            Logger.info(logTag, "onDismissGrp resCode = %d,gid = %d,fid = %d,reqUid = %d,grpName=%s",
                    resCode, gid, fid, reqUid, groupName);
            // On success the stored group row is removed and the dismissal is reported.
            if (200 == resCode) {
                removeGroupLocal(gid);
                CoreManager.getCore(SociatyMsgApi.class).reportDismiss(gid);
            }
        }

    }

}
