/*
 * Keeps the client-side state of one guard game: guard info, tuhao charts and tuhao score items,
 * each keyed by anchor id, plus game id, status, starter and current anchor. A full snapshot goes
 * through updateAllData, which replaces all three maps and resets every version. An incremental
 * update is accepted only when its version is not below the stored one for its kind. The mic user
 * list is derived by filtering channel users down to those with guard info, so it is rebuilt after
 * channel users or guard info change. Changes are pushed to a weakly held DataUpdateCallBack, so
 * nothing is delivered once that listener is gone.
 */
package com.garvato.business.dalvemex.model;

import android.annotation.SuppressLint;

import androidx.collection.LongSparseArray;

import dalvemex.callback.UserInfoSuccessConsumer;
import dalvemex.callback.UserInfoErrorConsumer;
import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.lorranex.common.proto.YypXdsh;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.user.UserInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DalveMexDataPool {

    /**
     * Last accepted version for each kind of incremental update. Each starts at 0, and an incoming
     * version equal to the stored one is still accepted.
     */
    public long guardVersion = 0;
    public long tuhaoVersion = 0;
    public long scoreVersion = 0;

    /**
     * Guard info per anchor id. Having an entry here is what refreshMicUsers treats as being on
     * the mic.
     */
    @SuppressLint("UseSparseArrays")
    public final Map<Long, YypXdsh.GuardInfo> guardInfos = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    public final Map<Long, YypXdsh.TuhaoChart> tuhaoCharts = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    public final Map<Long, YypXdsh.TuhaoItem> tuhaoItems = new HashMap<>();
    public final LongSparseArray<ChannelUserInfo> userInfoArray = new LongSparseArray<>();

    public int status = 0;
    public long starterId = 0;
    public long gameId = 0;
    public long currentAnchorId = 0;

    /**
     * micUsers is always derived from channelUsers by refreshMicUsers and rebuilt as a whole, and
     * it keeps the channel order.
     */
    public final List<ChannelUserInfo> micUsers = new ArrayList<>();
    public final List<ChannelUserInfo> channelUsers = new ArrayList<>();

    /**
     * Held weakly so the pool does not keep the listener alive. Each notification rereads get()
     * and skips the call when it is null.
     */
    public WeakReference<DataUpdateCallBack> callBack;

    public DalveMexDataPool(DataUpdateCallBack callBack) {
        this.callBack = new WeakReference<>(callBack);
    }

    /**
     * Copies the given list instead of keeping it, then rebuilds mic users so the callbacks see
     * the new list.
     */
    public void setChannelUsers(List<ChannelUserInfo> channelUsers) {
        synchronized (this.channelUsers) {
            this.channelUsers.clear();
            this.channelUsers.addAll(channelUsers);
            refreshMicUsers();
        }
    }


    /**
     * Read-only view over the live list, not a copy, so later rebuilds show through it.
     */
    public List<ChannelUserInfo> getMicUsers() {
        return Collections.unmodifiableList(micUsers);
    }

    public YypXdsh.TuhaoChart getTuhaoChart(long anchorId) {
        return tuhaoCharts.get(anchorId);
    }

    public boolean hasGuardInfo(long anchorId) {
        return guardInfos.get(anchorId) != null;
    }

    public int getStatus() {
        return status;
    }

    public Map<Long, YypXdsh.GuardInfo> getGuardInfos() {
        return Collections.unmodifiableMap(guardInfos);
    }

    public Map<Long, YypXdsh.TuhaoItem> getTuhaoItems() {
        return Collections.unmodifiableMap(tuhaoItems);
    }

    public long getStarterId() {
        return starterId;
    }

    /**
     * Keeps the current anchor while it still has guard info. Otherwise it takes the first mic
     * user, or the second when the first is the logged-in user. Example: with mic users [self, 42]
     * and a current anchor lacking guard info, the result is 42. [self] alone gives self's id, and
     * no mic users gives 0.
     */
    public long getDefaultAnchorId() {
        if (guardInfos.get(currentAnchorId) != null) {
            return currentAnchorId;
        }
        long defaultAnchorId = 0l;
        if (micUsers.size() > 0) {
            defaultAnchorId = micUsers.size() > 0 ? micUsers.get(0).userId : 0;
            // 第一位是自己时，优先展示第二位
            if (defaultAnchorId == CoreManager.getAuthCore().getUserId() && micUsers.size() > 1) {
                defaultAnchorId = micUsers.get(1).userId;
            }
        }
        return defaultAnchorId;
    }

    /**
     * Keeps the channel users that have guard info, in channel order, then reports the mic list
     * and the default anchor. Both callbacks run while the micUsers lock is held.
     */
    public final void refreshMicUsers() {
        // 校验连麦用户是否已经上麦
        synchronized (micUsers) {
            micUsers.clear();
            for (ChannelUserInfo info : channelUsers) {
                if (guardInfos.get(info.userId) != null) { // 上麦用户
                    micUsers.add(info);
                }
            }
            if (callBack.get() != null)
                callBack.get().onUpdateMicInfo(getMicUsers());

            if (callBack.get() != null)
                callBack.get().onUpdateShowAnchor(getDefaultAnchorId());
        }
    }

    /**
     * Score from the anchor's guard info, or 0 when the anchor has none.
     */
    public long getScore2(long anchorId) {
        if (guardInfos.get(anchorId) != null) {
            return guardInfos.get(anchorId).getScore();
        } else {
            return 0L;
        }
    }

    /**
     * Title for the current anchor only, or an empty string when that anchor has no guard info.
     */
    public String getTitle2() {
        if (guardInfos.get(currentAnchorId) != null) {
            return guardInfos.get(currentAnchorId).getTitle();
        } else {
            return "";
        }
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setStarterId(long starterId) {
        this.starterId = starterId;
    }

    public void setCurrentAnchorId(long currentAnchorId) {
        this.currentAnchorId = currentAnchorId;
    }

    /**
     * Protobuf messages are immutable, so the title is changed by rebuilding the message and
     * replacing the map entry. The call is ignored when the anchor has no guard info or the title
     * is null, and only a change to the current anchor is reported.
     */
    public void updateTitle(long anchorId, String title) {
        if (guardInfos.get(anchorId) != null && title != null) {
            YypXdsh.GuardInfo guard = guardInfos.get(anchorId)
                    .toBuilder()
                    .setTitle(title)
                    .build();
            guardInfos.put(anchorId, guard);
            if (anchorId == currentAnchorId) {
                if (callBack.get() != null) callBack.get().onUpdateTitle(title);
            }
        }
    }

    /**
     * Compares against the single shared tuhaoVersion, so once a newer chart for one anchor is
     * stored, older charts for every anchor are dropped. Example: with 5 stored, version 5 is
     * accepted and 4 is dropped. A null chart leaves the version unchanged.
     */
    public void updateTuhaoChart(long anchorId, YypXdsh.TuhaoChart chart, long version) {
        if (version >= this.tuhaoVersion && chart != null) {
            synchronized (tuhaoCharts) {
                this.tuhaoVersion = version;
                tuhaoCharts.put(anchorId, chart);
                if (anchorId == currentAnchorId) {
                    if (callBack.get() != null)
                        callBack.get().onUpdateTuhaoData(chart.getItemList());
                }
            }
        }
    }

    /**
     * Same version rule as charts, but against scoreVersion. The item is stored as given, and its
     * score is read only when the anchor is the current one.
     */
    public void updateTuhaoItem(long anchorId, YypXdsh.TuhaoItem tuhaoItem, long version) {
        if (version >= this.scoreVersion) {
            synchronized (tuhaoItems) {
                this.scoreVersion = version;
                tuhaoItems.put(anchorId, tuhaoItem);
                if (anchorId == currentAnchorId) {
                    if (callBack.get() != null) callBack.get().onUpdateMyScore(tuhaoItem.getScore());
                }
            }
        }
    }

    public LongSparseArray<ChannelUserInfo> getUserInfos() {
        return userInfoArray;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    /**
     * Does nothing without a callback. The user is observed on the Android main thread and handed
     * to consumers that get both this pool and the callback. The returned subscription is dropped,
     * which the CheckResult lint would otherwise flag.
     */
    @SuppressLint("CheckResult")
    public void fetchUserInfo(long userId, UserInfoCallBack callBack) {
        if (callBack == null)
            return;
        CoreManager.getUserCore().getUser(userId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UserInfoSuccessConsumer(this, callBack), new UserInfoErrorConsumer(this, callBack));
    }



    /**
     * Sets the scalar fields first, then clears and refills each map keyed by each entry's anchor
     * id; a later duplicate id overwrites an earlier one. All three versions take the given value
     * even if it is lower than before. Only onUpdateAllData fires, and mic users are not rebuilt
     * here.
     */
    public void updateAllData(YypXdsh.PbYypGameStatusResp responseMsg, long version) {
        this.gameId = responseMsg.getGameId();
        this.status = responseMsg.getStatus();
        this.starterId = responseMsg.getStarterId();

        synchronized (guardInfos) {
            guardInfos.clear();
            List<YypXdsh.GuardInfo> guardInfoList = responseMsg.getGuardInfosList();
            for (YypXdsh.GuardInfo guardInfo : guardInfoList) {
                guardInfos.put(guardInfo.getAnchorId(), guardInfo);
            }
        }

        synchronized (tuhaoItems) {
            tuhaoItems.clear();
            List<YypXdsh.TuhaoItem> tuhaoItemList = responseMsg.getScoreForAnchorsList();
            for (YypXdsh.TuhaoItem tuhaoItem : tuhaoItemList) {
                tuhaoItems.put(tuhaoItem.getAnchorId(), tuhaoItem);
            }
        }

        synchronized (tuhaoCharts) {
            tuhaoCharts.clear();
            List<YypXdsh.TuhaoChart> tuhaoChartList = responseMsg.getTuhaoChartList();
            for (YypXdsh.TuhaoChart tuhaoChart : tuhaoChartList) {
                tuhaoCharts.put(tuhaoChart.getAnchorId(), tuhaoChart);
            }
        }

        guardVersion = version;
        scoreVersion = version;
        tuhaoVersion = version;

        if (callBack.get() != null) callBack.get().onUpdateAllData();
    }

    /**
     * Merges instead of replacing: entries are put by anchor id, and anchors missing from the list
     * keep their old info. An empty list still moves the version forward and fires both
     * notifications, with guard info reported before the mic users are rebuilt.
     */
    public void updateGuardInfos(List<YypXdsh.GuardInfo> guardInfos, long version) {
        if (version >= guardVersion) {
            this.guardVersion = version;
            synchronized (this.guardInfos) {
                if (!FP.empty(guardInfos)) {
                    for (YypXdsh.GuardInfo guardInfo : guardInfos) {
                        this.guardInfos.put(guardInfo.getAnchorId(), guardInfo);
                    }
                }
                if (callBack.get() != null) callBack.get().onUpdateGuardInfo();
                refreshMicUsers();
            }

        }
    }

    /**
     * Acts only for an anchor that has guard info. It clears that anchor's tuhao item, chart and
     * guard info, then rebuilds the mic users.
     */
    public void removeAnchor(long anchorId) {
        // Clearing guard info removes the anchor from the mic list on the rebuild.
        if (guardInfos.get(anchorId) != null) {
            tuhaoItems.remove(anchorId);
            tuhaoCharts.remove(anchorId);
            guardInfos.remove(anchorId);
            refreshMicUsers();
        }
    }

    /**
     * Result of fetchUserInfo for a single user.
     */
    public interface UserInfoCallBack {

        void onSuccess(UserInfo info);

        void onError(Throwable e);
    }

    public interface UserInfosCallBack {

        void onSuccess(List<UserInfo> infos);

        void onError(Throwable e);
    }

    /**
     * Listener the pool holds weakly. Its methods run on whichever thread called the updating
     * method.
     */
    public interface DataUpdateCallBack {

        /**
         * 刷新所有数据
         */
        void onUpdateAllData();

        /**
         * 更新title
         */
        void onUpdateTitle(String title);

        /**
         * 更新土豪打赏信息
         */
        void onUpdateTuhaoData(List<YypXdsh.TuhaoItem> itemList);

        /**
         * 更新自己打赏的身价
         */
        void onUpdateMyScore(long score);


        /**
         * 更新连麦信息列表
         */
        void onUpdateMicInfo(List<ChannelUserInfo> infoList);

        /**
         * Fired by updateGuardInfos before the mic users are rebuilt.
         */
        void onUpdateGuardInfo();

        /**
         * Receives getDefaultAnchorId after every mic list rebuild.
         */
        void onUpdateShowAnchor(long anchorId);
    }
}
