/*
 * Builds the list of dialog buttons one channel user can apply to another, picked from two integer
 * role codes. Callers fill the reused `Config` singleton through chained setters and call
 * `buildItems`. That calls `getInnerButtonItems`, which stores the listeners and callback in
 * shared fields, asks `getActions` for a bitmask and adds one cached `ChannelUserItem` per allowed
 * action. Click handlers read the shared fields when clicked, not when created, so a later build
 * redirects clicks on items built earlier. `mergeManagerOperation` can then fold the role-change
 * items into one grouped entry.
 */
package com.yy.mobile.ui.sydedex;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.channel.mic.AvatarBitmaps;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.sydedex.widget.UserItems;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.ChangeUserRoleCallback;
import com.garvato.business.sydedex.IChannelInfoCore;
import com.garvato.business.sydedex.IChannelRoleCore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用户操作 行为 封装类
 */
public class ChannelUserActions {

    /**
     * Each action is its own bit, so the `getActions*` tables can OR several into one int and
     * `getInnerButtonItems` can test each with `&`. `ACTION_SCHEDULE` is 1 << 10 = 1024, the next
     * bit after 512. `isManagerOperation` compares with `==`, so an item's action must hold
     * exactly one of these bits.
     */
    public final static int ACTION_SET_VP            = 1;
    public final static int ACTION_SET_ADMIN         = 2;
    public final static int ACTION_SET_SUB_ADMIN     = 4;
    public final static int ACTION_SET_MEMBER        = 8;
    public final static int ACTION_REVOKE_VP         = 16;
    public final static int ACTION_REVOKE_ADMIN      = 32;
    public final static int ACTION_REVOKE_SUB_ADMIN  = 64;
    public final static int ACTION_REVOKE_MEMBER     = 128;
    public final static int ACTION_KICK_OFF          = 256;
    public final static int ACTION_CLOSE_MIC         = 512; // 闭麦
    public final static int ACTION_SCHEDULE          = 1 << 10; // 调度

    /**
     * Created on first request and reused by every later build. `setData` overwrites the target
     * each time, so a list built earlier holds the same objects and clicks on it act on the newest
     * target.
     */
    public ChannelUserItem mSetVPItem;
    public ChannelUserItem mSetAdminItem;
    public ChannelUserItem mSetSubAdminItem;
    public ChannelUserItem mSetMemberItem;
    public ChannelUserItem mRevokeVPItem;
    public ChannelUserItem mRevokeSubAdminItem;
    public ChannelUserItem mRevokeAdminItem;
    public ChannelUserItem mRevokeMemberItem;
    public ChannelUserItem mCloseMicItem;
    public ChannelUserItem mKickOffItem;
    public ChannelUserItem mScheduleItem;

    /**
     * Read by the role-change handlers at click time, so whichever callback the last build stored
     * is the one that receives the result.
     */
    public ChangeUserRoleCallback mCallback;
    /**
     * Read at click time by the close-mic and kick-off handlers; when null, those clicks do
     * nothing after the network check.
     */
    public OnChannelActionsListener mChannelListener;
    /**
     * The schedule item is added only when both `tuorenListener` and `tuorenInfo` are non-null,
     * and its handler checks both again at click time.
     */
    public OnTuorenListener tuorenListener;
    public TuorenInfo tuorenInfo;
    /**
     * Written by `getRevokeAdminItem` on each build and read by the revoke-admin handler to choose
     * between the two revoke calls.
     */
    private boolean mIsSimpleRoom;

    /**
     * Called from `Config.clear` when `getInstance` reuses the singleton. Only the three callback
     * references are dropped; `tuorenInfo` and `mIsSimpleRoom` keep their values until the next
     * build overwrites them.
     */
    private void clear() {
        mCallback = null;
        mChannelListener = null;
        tuorenListener = null;
    }

    /**
     * The handler reports the statistics event before checking the network, so the event is sent
     * even when offline. It then forwards to `mChannelListener` only if one is set.
     */
    private ChannelUserItem getCloseMicItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mCloseMicItem == null) {
            mCloseMicItem = new ChannelUserItem("闭麦", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0041("6",user.userId + "");
                    if (!checkNetToast()) {
                        return;
                    }
                    if (mChannelListener != null) {
                        mChannelListener.onCloseMic(user, role, topSid, subSid);
                    }
                }
            });
        }
        // The action code and target are reapplied on every call, so the cached item always
        // reflects the arguments of the latest build.
        mCloseMicItem.setItemAction(ACTION_CLOSE_MIC);
        mCloseMicItem.setData(user, role, topSid, subSid);
        return mCloseMicItem;
    }

    /**
     * Buttons are added in a fixed order: member, sub-admin, admin, VP, then close-mic and
     * kick-off, then schedule. Example: `myRole` 230 with `otherRole` 100 gives
     * `SET_SUB_ADMIN|REVOKE_MEMBER|CLOSE_MIC|KICK_OFF|SCHEDULE`. With `canDoSubChannel` true,
     * `isSimple` false and `onlyRoleActions` false, that yields revoke member, set sub-admin,
     * close mic and kick off, plus schedule if enabled. `isSimple` suppresses the member,
     * sub-admin and VP buttons but keeps the admin set and revoke buttons.
     */
    @NonNull
    private List<ButtonItem> getInnerButtonItems(ChannelUserInfo user, int myRole, int role, long topSid,
                                            long subSid, boolean canDoSubChannel, boolean onlyRoleActions,
                                            boolean isInSecondaryChannel, OnChannelActionsListener listener,
                                            ChangeUserRoleCallback callback, boolean isSimple, TuorenInfo tuorenInfo,
                                                 OnTuorenListener tuorenListener, boolean ableSchedule) {
        // Stored before any item is fetched, so handlers created now and those cached from earlier
        // builds both see these values.
        this.mChannelListener = listener;
        this.mCallback = callback;
        this.tuorenListener = tuorenListener;
        this.tuorenInfo = tuorenInfo;
        List<ButtonItem> items = new ArrayList<ButtonItem>();

        int actions = getActions(myRole, role);

        if ((actions & ACTION_SET_MEMBER) > 0 && !isSimple) {
            items.add(getSetMemberItem(user, role, topSid, subSid));
        }

        if ((actions & ACTION_REVOKE_MEMBER) > 0 && !isSimple) {
            items.add(getRevokeMemberItem(user, role, topSid, subSid));
        }

        // Sub-admin buttons need `canDoSubChannel` and a non-simple room. They are also skipped
        // when the target role is 175 and the view is a secondary channel.
        if (canDoSubChannel && !isSimple) {
            if (!(role == 175 && isInSecondaryChannel)) {
                if ((actions & ACTION_SET_SUB_ADMIN) > 0) {
                    items.add(getSetSubAdminItem(user, role, topSid, subSid));
                }
                if ((actions & ACTION_REVOKE_SUB_ADMIN) > 0) {
                    items.add(getRevokeSubAdminItem(user, role, topSid, subSid));
                }
            }
        }
        if ((actions & ACTION_SET_ADMIN) > 0) {
            items.add(getSetAdminItem(user, role, topSid, subSid));
        }

        if ((actions & ACTION_REVOKE_ADMIN) > 0) {
            items.add(getRevokeAdminItem(user, role, topSid, subSid, isSimple));
        }
        if ((actions & ACTION_SET_VP) > 0 && !isSimple) {
            items.add(getSetVPItem(user, role, topSid, subSid));
        }
        if ((actions & ACTION_REVOKE_VP) > 0 && !isSimple) {
            items.add(getRevokeVPItem(user, role, topSid, subSid));
        }

        // `Config` defaults `onlyRoleActions` to true, which hides close-mic and kick-off unless
        // `setOnlyRole(false)` is called.
        if (!onlyRoleActions) {
            if ((actions & ACTION_CLOSE_MIC) > 0) {
                items.add(getCloseMicItem(user, role, topSid, subSid));
            }
            if ((actions & ACTION_KICK_OFF) > 0) {
                items.add(getKickOffItem(user, role, topSid, subSid));
            }
        }

        // The `ACTION_SCHEDULE` bit of the mask is never tested here; the schedule button depends
        // only on `ableSchedule` and the two tuoren fields. It can therefore appear even when
        // `getActions` returned 0, such as in amuse play type.
        if (ableSchedule && this.tuorenInfo != null && this.tuorenListener != null) {
            items.add(getScheduleItem(user, role, topSid, subSid));
        }
        return items;
    }

    /**
     * Like close-mic, the handler reports a statistics event before the network check. It passes
     * only the user and role to `onKickOff`, without the channel ids.
     */
    private ChannelUserItem getKickOffItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mKickOffItem == null) {
            mKickOffItem = new ChannelUserItem("请离", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0041("7",user.userId + "");
                    if (!checkNetToast()) {
                        return;
                    }
                    if (mChannelListener != null) {
                        mChannelListener.onKickOff(user, role);
                    }
                }
            });
            mKickOffItem.setItemAction(ACTION_KICK_OFF);
        }
        mKickOffItem.setData(user, role, topSid, subSid);
        return mKickOffItem;
    }

    private ChannelUserItem getRevokeAdminItem(ChannelUserInfo user, int role, long topSid, long subSid,
                                               final boolean isSimple) {
        if (mRevokeAdminItem == null) {
            mRevokeAdminItem = new ChannelUserItem("撤销管理员", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    if(mIsSimpleRoom) {
                        CoreManager.getCore(IChannelRoleCore.class).
                                revokeAdminToVisitor(topSid, subSid, user.userId, mCallback);
                    }else {
                        CoreManager.getCore(IChannelRoleCore.class).
                                revokeAdmin(topSid, subSid, user.userId, mCallback);
                    }

                }
            });
            mRevokeAdminItem.setItemAction(ACTION_REVOKE_ADMIN);
        }
        mIsSimpleRoom = isSimple;
        // The left icon is loaded from the value 200 and the target's gender on every call. The
        // set-admin item uses the same value.
        Bitmap bitmap = AvatarBitmaps.loadAvatar(200, user.isMale());
        mRevokeAdminItem.setDrawableLeftBitmap(bitmap);
        mRevokeAdminItem.setData(user, role, topSid, subSid);
        return mRevokeAdminItem;
    }

    /**
     * Unlike close-mic and kick-off, the role-change handlers send no statistics event. They check
     * the network and then call the role core with the current `mCallback`.
     */
    private ChannelUserItem getRevokeMemberItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mRevokeMemberItem == null) {
            mRevokeMemberItem = new ChannelUserItem("撤销会员", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    CoreManager.getCore(IChannelRoleCore.class).
                            revokeMember(topSid, subSid, user.userId, mCallback);

                }
            });
            mRevokeMemberItem.setItemAction(ACTION_REVOKE_MEMBER);
        }
        Bitmap bitmap = AvatarBitmaps.loadAvatar(100, user.isMale());
        mRevokeMemberItem.setDrawableLeftBitmap(bitmap);
        mRevokeMemberItem.setData(user, role, topSid, subSid);
        return mRevokeMemberItem;
    }

    private ChannelUserItem getRevokeSubAdminItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mRevokeSubAdminItem == null) {
            mRevokeSubAdminItem = new ChannelUserItem("撤销子频道管理员", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    CoreManager.getCore(IChannelRoleCore.class).
                            revokeSubAdmin(topSid, subSid, user.userId, mCallback);

                }
            });
            mRevokeSubAdminItem.setItemAction(ACTION_REVOKE_SUB_ADMIN);
        }
        // The icon value depends on whether `IChannelInfoCore` reports `subSid` as primary: 175 if
        // so, otherwise 150. The set-sub-admin item uses the same rule.
        Bitmap bitmap = AvatarBitmaps.loadAvatar((CoreManager.getCore(IChannelInfoCore.class).isPrimarySid(subSid)) ? 175 : 150, user.isMale());
        mRevokeSubAdminItem.setDrawableLeftBitmap(bitmap);
        mRevokeSubAdminItem.setData(user, role, topSid, subSid);
        return mRevokeSubAdminItem;
    }

    private ChannelUserItem getRevokeVPItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mRevokeVPItem == null) {
            mRevokeVPItem = new ChannelUserItem("撤销VP", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    CoreManager.getCore(IChannelRoleCore.class).
                            revokeVP(topSid, subSid, user.userId, mCallback);
                }
            });
            mRevokeVPItem.setItemAction(ACTION_REVOKE_VP);
        }
        Bitmap bitmap = AvatarBitmaps.loadAvatar(230, user.isMale());
        mRevokeVPItem.setDrawableLeftBitmap(bitmap);
        mRevokeVPItem.setData(user, role, topSid, subSid);
        return mRevokeVPItem;
    }

    /**
     * The schedule handler skips the network check and ignores the user data set on the item. It
     * passes the current `tuorenInfo` field to `onTuoren`, rechecking that both tuoren fields are
     * non-null at click time.
     */
    private ChannelUserItem getScheduleItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mScheduleItem == null) {
            mScheduleItem = new ChannelUserItem("调度此人至我所在的频道", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (tuorenInfo != null && tuorenListener != null) {
                        tuorenListener.onTuoren(tuorenInfo);
                    }
                }
            });
            mScheduleItem.setItemAction(ACTION_SCHEDULE);
        }
        mScheduleItem.setData(user, role, topSid, subSid);
        return mScheduleItem;
    }

    /**
     * The set calls pass the target's current role along with `userId`, while the revoke calls
     * pass only `userId`.
     */
    private ChannelUserItem getSetAdminItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mSetAdminItem == null) {
            mSetAdminItem = new ChannelUserItem("设为全频道管理员", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    CoreManager.getCore(IChannelRoleCore.class).
                            setAdmin(topSid, subSid, user.userId, role, mCallback);
                }
            });
            mSetAdminItem.setItemAction(ACTION_SET_ADMIN);
        }
        Bitmap bitmap = AvatarBitmaps.loadAvatar(200, user.isMale());
        mSetAdminItem.setDrawableLeftBitmap(bitmap);
        mSetAdminItem.setData(user, role, topSid, subSid);
        return mSetAdminItem;
    }

    private ChannelUserItem getSetMemberItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mSetMemberItem == null) {
            mSetMemberItem = new ChannelUserItem("设为会员", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    CoreManager.getCore(IChannelRoleCore.class).
                            setMember(topSid, subSid, user.userId, role, mCallback);


                }
            });
            mSetMemberItem.setItemAction(ACTION_SET_MEMBER);
        }
        Bitmap bitmap = AvatarBitmaps.loadAvatar(100, user.isMale());
        mSetMemberItem.setDrawableLeftBitmap(bitmap);
        mSetMemberItem.setData(user, role, topSid, subSid);
        return mSetMemberItem;
    }

    private ChannelUserItem getSetSubAdminItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mSetSubAdminItem == null) {
            mSetSubAdminItem = new ChannelUserItem("设为子频道管理员", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    CoreManager.getCore(IChannelRoleCore.class).
                            setSubAdmin(topSid, subSid, user.userId, role, mCallback);

                }
            });
            mSetSubAdminItem.setItemAction(ACTION_SET_SUB_ADMIN);
        }
        Bitmap bitmap = AvatarBitmaps.loadAvatar((CoreManager.getCore(IChannelInfoCore.class).isPrimarySid(subSid)) ? 175 : 150, user.isMale());
        mSetSubAdminItem.setDrawableLeftBitmap(bitmap);
        mSetSubAdminItem.setData(user, role, topSid, subSid);
        return mSetSubAdminItem;
    }

    /**
     * The same pattern as the other role items: network check, then `setVP` with the target's role
     * and the current callback, and an icon loaded from the value 230.
     */
    private ChannelUserItem getSetVPItem(ChannelUserInfo user, int role, long topSid, long subSid) {
        if (mSetVPItem == null) {
            mSetVPItem = new ChannelUserItem("设为频道总管理(VP)", new OnClickChannelUserListener() {
                @Override
                public void onClick(ChannelUserInfo user, int role, long topSid, long subSid) {
                    if (!checkNetToast()) {
                        return;
                    }
                    CoreManager.getCore(IChannelRoleCore.class).
                            setVP(topSid, subSid, user.userId, role, mCallback);
                }
            });
            mSetVPItem.setItemAction(ACTION_SET_VP);
        }
        Bitmap bitmap = AvatarBitmaps.loadAvatar(230, user.isMale());
        mSetVPItem.setDrawableLeftBitmap(bitmap);
        mSetVPItem.setData(user, role, topSid, subSid);
        return mSetVPItem;

    }

    /**
     * Returns true for exactly the eight set and revoke role codes. It returns false for null,
     * close-mic, kick-off and schedule. Because it uses equality, an item holding a combined mask
     * would not match.
     */
    public static boolean isManagerOperation(ChannelUserItem item) {
        if (item == null) {
            return false;
        }
        int action = item.getItemAction();
        if (action == ACTION_SET_VP ||
                action == ACTION_SET_ADMIN ||
                action == ACTION_SET_SUB_ADMIN ||
                action == ACTION_SET_MEMBER ||
                action == ACTION_REVOKE_VP ||
                action == ACTION_REVOKE_ADMIN ||
                action == ACTION_REVOKE_SUB_ADMIN ||
                action == ACTION_REVOKE_MEMBER) {
            return true;
        }
        return false;
    }

    /**
     *
     * 合并权限操作
     */
    public static void mergeManagerOperation(List<ButtonItem> items, long sid, DialogManager manager) {
        // Mutates `items` in place: each `ChannelUserItem` with a role-change action is removed
        // and collected in its original order. One `UserManagerOperationItem` holding them is then
        // appended at the end. Example: [revoke member, set sub-admin, close mic, kick off]
        // becomes [close mic, kick off, group(revoke member, set sub-admin)]. A null or empty list
        // is left as is.
        if (items == null || items.isEmpty()) {
            return;
        }

        List<ButtonItem> ops = new ArrayList<>();
        // Removing through the iterator avoids the `ConcurrentModificationException` that
        // `items.remove` inside a for-each loop would raise.
        Iterator<ButtonItem> aa = items.iterator();
        while (aa.hasNext()) {
            ButtonItem item = aa.next();

            if (item instanceof ChannelUserActions.ChannelUserItem &&
                    ChannelUserActions.isManagerOperation((ChannelUserActions.ChannelUserItem) item)) {
                ops.add(item);
                aa.remove();
            }
        }

        // No group is appended when nothing matched, so a list without role changes comes back
        // unchanged.
        if (!ops.isEmpty()) {
            items.add(new UserItems.UserManagerOperationItem(ops, manager, sid));
        }
    }

    /**
     * 检测网络，网络可用返回true，无网络Toast提示，返回false。
     */
    public boolean checkNetToast() {
        // Every network-dependent handler returns early when this is false, so no role or channel
        // call is made. The user only sees the short toast.
        boolean act = NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.getInstance().getAppContext());
        if (!act) {
            Toast.makeText(BasicConfig.getInstance().getAppContext(), R.string.str_network_not_capable_error, Toast.LENGTH_SHORT).show();
        }
        return act;
    }
    /**
     * 根据不同权限来显示不同操作
     *
     * @param myRole    我们自己的权限
     * @param otherRole 他人的权限
     */
    public int getActions(int myRole, int otherRole) {
        // In amuse play type, `myRole` values 150, 175, 200 and 230 get no actions, while 255,
        // 300, 400 and 1000 still reach `getActionsByOW`. Example outside that mode: `myRole` 200
        // and `otherRole` 150 go to `getActionsByAdmin`, giving 64+256+512+1024 = 1856. Any
        // `myRole` not listed returns 0.
        if(CoreManager.getTemplateCore().isAmusePlayType() &&
                (myRole == 150 ||
                        myRole == 175 ||
                        myRole == 200  ||
                        myRole == 230)){
            return 0;
        }
        switch (myRole) {
            case 150:
                return getActionsBySubAdmin2(otherRole);
            case 175:
                return getActionsBySubAdmin(otherRole);
            case 230:
                return getActionsByVP(otherRole);
            case 200:
                return getActionsByAdmin(otherRole);
            case 255:
            case 300:
            case 400:
            case 1000:
                return getActionsByOW(otherRole);
        }
        return 0;
    }

    /**
     * Used for `myRole` 255, 300, 400 and 1000. Targets with those same four values get 0. Any
     * unlisted target value, including 0, falls to the default, which offers set-member. Targets
     * 66, 88 and 100 get revoke-member instead. Only this table offers set or revoke VP and set
     * admin.
     */
    private int getActionsByOW(int otherRole) {
        switch (otherRole) {
            case 66:
            case 88:
            case 100:
                return ACTION_SET_VP | ACTION_SET_ADMIN | ACTION_SET_SUB_ADMIN | ACTION_REVOKE_MEMBER |
                        ACTION_CLOSE_MIC | ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 150:
            case 175:
                return ACTION_SET_VP | ACTION_SET_ADMIN | ACTION_REVOKE_SUB_ADMIN | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 200:
                return ACTION_SET_VP | ACTION_REVOKE_ADMIN | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 230:
                return ACTION_REVOKE_VP | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 255:
            case 300:
            case 400:
            case 1000:
                return 0;
        }
        return ACTION_SET_VP | ACTION_SET_ADMIN | ACTION_SET_SUB_ADMIN | ACTION_SET_MEMBER |
                ACTION_CLOSE_MIC | ACTION_KICK_OFF | ACTION_SCHEDULE;
    }


    /**
     * Used for `myRole` 230. Targets 230 and above get 0, and there are no VP buttons or set-admin
     * button. Revoke-admin is offered only for target 200.
     */
    private int getActionsByVP(int otherRole) {
        switch (otherRole) {
            case 66:
            case 88:
            case 100:
                return ACTION_SET_SUB_ADMIN | ACTION_REVOKE_MEMBER | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 150:
            case 175:
                return ACTION_REVOKE_SUB_ADMIN | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 200:
                return ACTION_REVOKE_ADMIN | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 230:
            case 255:
            case 300:
            case 400:
            case 1000:
                return 0;
        }
        return ACTION_SET_SUB_ADMIN | ACTION_SET_MEMBER | ACTION_CLOSE_MIC |
                ACTION_KICK_OFF | ACTION_SCHEDULE;
    }

    /**
     * Used for `myRole` 200. Targets 200 and above get 0; lower targets can get the sub-admin and
     * member changes plus the channel actions.
     */
    private int getActionsByAdmin(int otherRole) {
        switch (otherRole) {
            case 66:
            case 88:
            case 100:
                return ACTION_SET_SUB_ADMIN | ACTION_REVOKE_MEMBER | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 150:
            case 175:
                return ACTION_REVOKE_SUB_ADMIN | ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 200:
            case 230:
            case 255:
            case 300:
            case 400:
            case 1000:
                return 0;
        }
        return ACTION_SET_SUB_ADMIN | ACTION_SET_MEMBER | ACTION_CLOSE_MIC |
                ACTION_KICK_OFF | ACTION_SCHEDULE;
    }

    /**
     * Used for `myRole` 175. Only close-mic, kick-off and schedule are offered, for targets 66,
     * 88, 100, 150 and unlisted values. Targets 175 and above get 0.
     */
    private int getActionsBySubAdmin(int otherRole) {
        switch (otherRole) {
            case 66:
            case 88:
            case 100:
            case 150:
                return ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 175:
            case 200:
            case 230:
            case 255:
            case 300:
            case 400:
            case 1000:
                return 0;
        }
        return ACTION_CLOSE_MIC |
                ACTION_KICK_OFF | ACTION_SCHEDULE;
    }

    /**
     * Used for `myRole` 150. It is the same as the table above except that target 150 also gets 0.
     */
    private int getActionsBySubAdmin2(int otherRole) {
        switch (otherRole) {
            case 66:
            case 88:
            case 100:
                return ACTION_CLOSE_MIC |
                        ACTION_KICK_OFF | ACTION_SCHEDULE;
            case 150:
            case 175:
            case 200:
            case 230:
            case 255:
            case 300:
            case 400:
            case 1000:
                return 0;
        }
        return ACTION_CLOSE_MIC |
                ACTION_KICK_OFF | ACTION_SCHEDULE;
    }


    /**
     * A plain holder handed unchanged to `OnTuorenListener.onTuoren`; nothing in this class reads
     * its fields.
     */
    public static class TuorenInfo {
        public long uid;
        public long mFromChannelId;
        public long mToChannelId;
        public boolean mIsChannel;
    }

    public interface OnTuorenListener {
        void onTuoren(TuorenInfo tuorenInfo);
    }

    /**
     * Implemented by callers to carry out kick-off and close-mic. Role changes bypass this
     * interface and go directly to `IChannelRoleCore`.
     */
    public interface OnChannelActionsListener {
        void onKickOff(ChannelUserInfo user, int role);

        void onCloseMic(ChannelUserInfo user, int role, long topSid, long subSid);
    }

    public interface OnRoleActionsListener {

        void onSetManager(ChannelUserInfo user, int role);

        void onSetVp(ChannelUserInfo user, int role);

        void onSetSubManager(ChannelUserInfo user, int role);

        void onSetMember(ChannelUserInfo user, int role);

        void onRevokeManager(ChannelUserInfo user, int role);

        void onRevokeVp(ChannelUserInfo user, int role);

        void onRevokeSubManager(ChannelUserInfo user, int role);

        void onRevokeMember(ChannelUserInfo user, int role);
    }

    public interface OnUserActionsListener extends OnRoleActionsListener, OnChannelActionsListener {
    }

    /**
     * Supplies empty bodies for the two sub-manager callbacks only. Subclasses must still
     * implement the remaining role and channel methods.
     */
    public abstract static class AbsOnRoleActionsListener implements OnUserActionsListener {

        @Override
        public void onSetSubManager(ChannelUserInfo user, int role) {
        }

        @Override
        public void onRevokeSubManager(ChannelUserInfo user, int role) {

        }
    }


    /**
     * A `ButtonItem` that carries the target user, role and channel ids. A click is routed through
     * the inner `listener` field to `mListener` with whatever data is stored at that moment.
     */
    public static class ChannelUserItem extends ButtonItem {
        public int mItemAction;
        public long topSid;
        public long subSid;
        public ChannelUserInfo user;
        public int role;

        public int getItemAction() {
            return mItemAction;
        }

        public void setData(ChannelUserInfo user, int role, long topSid, long subSid) {
            this.user = user;
            this.role = role;
            this.topSid = topSid;
            this.subSid = subSid;
        }

        public void setItemAction(int action) {
            this.mItemAction = action;
        }

        public OnClickChannelUserListener mListener;

        public ChannelUserItem(String text, OnClickChannelUserListener listener) {
            super(text, null);
            // The field initializer for `listener` runs after `super()` and before this body, so
            // `this.listener` is already non-null when registered.
            setClickListener(this.listener);
            this.mListener = listener;
        }

        /**
         * Reads the item's fields when clicked, so a `setData` call after construction changes
         * what the click sends.
         */
        public OnClickListener listener = new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                if (mListener != null) {
                    mListener.onClick(user, role, topSid, subSid);
                }

            }
        };
    }

    public interface OnClickChannelUserListener {
        void onClick(ChannelUserInfo user, int role, long topSid, long subSid);
    }


    /**
     * 自定义配置封装类
     * 每次使用前必须调用 getInstance() 实例化对象
     */
    public static class Config {

        /**
         * One static instance shared by all callers. Each `getInstance` call resets it, so a
         * reference held across another caller's `getInstance` sees that reset.
         */
        public static Config mConfig;
        //自定义行为列表生成工具类
        public ChannelUserActions actions;

        //目标用户信息
        public ChannelUserInfo user;
        //myRole:我自己的角色   otherRole:他的角色
        public int myRole;
        public int otherRole;

        public boolean canDoSubChannel = false;
        public boolean onlyRoleActions = true;
        public long topSid;
        public long subSid;

        public OnChannelActionsListener listener;
        public OnTuorenListener tuorenListener;
        public ChangeUserRoleCallback callback;

        public boolean isInSecondaryChannel = false;
        public boolean isSimpleRoom = false;
        public boolean ableSchedule = false;
        public TuorenInfo tuorenInfo = null;

        /**
         * Each `Config` owns one `ChannelUserActions`, so every build through the singleton reuses
         * the same cached item objects.
         */
        public Config() {
            actions = new ChannelUserActions();
        }

        /**
         * The first call creates the object; later calls clear and return the same one.
         * `ableSchedule` is not among the fields that `clear` resets, so it keeps its previous
         * value unless `setAbleSchedule` is called.
         */
        public static Config getInstance() {
            if (mConfig == null) {
                mConfig = new Config();
            } else {
                mConfig.clear();
            }
            return mConfig;
        }

        /**
         * 返回生成的动作列表
         */
        @NonNull
        public List<ButtonItem> buildItems() {
            // The list itself is new on each call, but its entries are the cached items, which
            // this build rebinds to the current target and callbacks.
            return actions.getInnerButtonItems(user, myRole, otherRole, topSid, subSid, canDoSubChannel, onlyRoleActions, isInSecondaryChannel, listener, callback, isSimpleRoom, tuorenInfo, tuorenListener, ableSchedule);
        }

        /**
         * 释放掉内存，系统回收
         */
        public void clear() {
            // Restores the defaults set in the field declarations, with `onlyRoleActions` back to
            // true. It then clears the callback fields held by `actions`.
            user = null;
            myRole = 0;
            otherRole = 0;
            canDoSubChannel = false;
            onlyRoleActions = true;
            isInSecondaryChannel = false;
            topSid = 0;
            subSid = 0;
            listener = null;
            callback = null;
            tuorenListener = null;
            isSimpleRoom = false;
            tuorenInfo = null;
            if (actions != null) {
                actions.clear();
            }
        }

        //添加调度功能开关
        public Config setAbleSchedule(boolean b) {
            ableSchedule = b;
            return this;
        }

        //能否创建子频道
        public Config setCanDoSubChannel(boolean b) {
            this.canDoSubChannel = b;
            return this;
        }

        //是否是二级频道
        public Config setIsSecondary(boolean b) {
            this.isInSecondaryChannel = b;
            return this;
        }

        //是否是简单频道，目前在此处只决定 使用不同设置和撤销 管理员接口
        public Config setIsSimpleRoom(boolean b) {
            this.isSimpleRoom = b;
            // Only logs; the flag's effect comes later through `getInnerButtonItems` and the
            // revoke-admin handler.
            if (isSimpleRoom) {
                MLog.info("BlackChannelFragment", "isSimpleRoom only set or revoke Admin");
            }
            return this;
        }

        // 我的角色
        public Config setMyRole(int myRole) {
            this.myRole = myRole;
            return this;
        }

        /**
         * onlyRole 只有管理员操作，不显示闭麦和 请离
         */
        public Config setOnlyRole(boolean onlyRole) {
            this.onlyRoleActions = onlyRole;
            return this;
        }

        //他的角色
        public Config setOtherRole(int otherRole) {
            this.otherRole = otherRole;
            return this;
        }

        // 角色变更回调
        public Config setRoleCallback(ChangeUserRoleCallback callback) {
            this.callback = callback;
            return this;
        }

        //频道号
        public Config setSid(long topSid, long subSid) {
            this.topSid = topSid;
            this.subSid = subSid;
            return this;
        }

        //目标用户
        public Config setTargetUser(ChannelUserInfo user) {
            this.user = user;
            return this;
        }

        public Config setTuorenInfo(TuorenInfo info) {
            this.tuorenInfo = info;
            return this;
        }

        public Config setTuorenListener(OnTuorenListener listener) {
            this.tuorenListener = listener;
            return this;
        }

        //用户行为监听回调
        public Config setUserActions(OnChannelActionsListener listener) {
            this.listener = listener;
            return this;
        }

    }
}
