/*
 * Builds the home square's channel list from recent channels, favourites, an optional party room
 * and recommendations, and pushes it to a PiazzaChannelView. Data arrives through RxJava streams
 * from CoreManager cores, is stored in fields, and each change ends in updateUI, which merges the
 * stored lists into one deduplicated, typed list for the view. After the first combined load,
 * online counts are queried for the channels the view then holds. Login, logout and favourite
 * callbacks arrive through CoreManager's client registration and refresh or clear the stored
 * state. release must be called to detach the view and stop the subscriptions.
 */
package com.yy.mobile.ui.home.square.manager;

import android.annotation.SuppressLint;

import com.yy.mobile.ui.home.square.PiazzaChannelView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.collect.ChannelCollectClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.recent.RecentChannelClient;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 管理首页广场最近聊天 收藏房间数据
 * <p>
 * 排序:1.最近 2.我的派对 3.收藏 4.推荐
 */
public class PiazzaChannelManager {
    /**
     * Values written into MobileGameInfo.type by updateUI to tag each entry's group; the recent
     * entries, the party room and the favourites all take COLLECT_TYPE.
     */
    public static final int COLLECT_TYPE = 1;
    public static final int RECENT_TYPE = 2;
    public static final int RECOMMEND_TYPE = 0;

    private static final String TAG = "PiazzaChannelManager";
    /**
     * Starts as an empty list so reqCollectList can clear and refill it before the first load;
     * requestData replaces it with the list returned by the zip.
     */
    private List<MobileGameInfo> collectList = new ArrayList<>();
    /**
     * Null until the first recent result arrives; every reader checks it with FP.empty.
     */
    private List<MobileGameInfo> recentLists;
    private MobileGameInfo myAmuseChannel; // 我的派对房

    /**
     * Holds the latest favourites request so a newer request, or release, can dispose the older
     * one.
     */
    private Disposable mCollectDisposable;

    private Disposable mOnlineDisposable;

    private PiazzaChannelView channelView;

    /**
     * Subscription to recent-channel changes, opened in the constructor and disposed in release.
     */
    private Disposable recentDisposable;

    public PiazzaChannelManager(PiazzaChannelView channelView) {
        this.channelView = channelView;
        CoreManager.addClient(this);
        requestData();
        // Each emission replaces the whole recent list and rebuilds the view, so recent changes
        // after the first load show without another requestData.
        recentDisposable = CoreManager.getCore(RecentChannelClient.class).getRecentObservable()
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(new Consumer<List<MobileGameInfo>>() {
                                          @Override
                                          public void accept(List<MobileGameInfo> mobileGameInfos) throws Exception {
                                              recentLists = mobileGameInfos;
                                              updateUI();
                                          }
                                      }, new Consumer<Throwable>() {
                                          @Override
                                          public void accept(Throwable throwable) throws Exception {
                                              MLog.info(TAG, "getRecentObservable throwable: %s", throwable);
                                          }
                                      });
    }

    @SuppressLint("CheckResult")
    private void requestData() {
        // zip waits until all three sources have emitted; apply stores the recent and favourite
        // lists as fields, and the third result is not kept.
        Observable.zip(CoreManager.getCore(RecentChannelClient.class).getRecentList(),
                CoreManager.getCore(ChannelCollectClient.class).getCollectList(),
                CoreManager.getCore(ChannelCollectClient.class).getFunnyChannelList(), new Function3<List<MobileGameInfo>, List<MobileGameInfo>, List<PiazzaFunnyChannelInfo>, List<MobileGameInfo>>() {
                    @Override
                    public List<MobileGameInfo> apply(List<MobileGameInfo> mobileGameInfos, List<MobileGameInfo> mobileGameInfos2, List<PiazzaFunnyChannelInfo> amuseVideoInfos) throws Exception {
                        recentLists = mobileGameInfos;
                        collectList = mobileGameInfos2;
                        return collectList;
                    }
                }).b(10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MobileGameInfo>>() {
            @Override
            public void accept(List<MobileGameInfo> mobileGameInfos) throws Exception {
                // updateUI sets the view's list first, because reqChannelOnline reads its channel
                // ids back from the view.
                updateUI();
                reqChannelOnline();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "requestData throwable: %s", throwable);
            }
        });
    }

    /**
     * Output order is up to 20 recent entries, then the party room, then favourites, then
     * recommendations, each later group skipping any topSid already placed. Example: if topSid 100
     * is both recent and a favourite, it appears once, in the recent block, typed COLLECT_TYPE.
     * Does nothing once release has cleared the view.
     */
    private void updateUI() {

        if (channelView != null) {
            List<MobileGameInfo> resultList = new ArrayList<>();

            //推荐的频道
            List<MobileGameInfo> cmList = CoreManager.getCore(ChannelCollectClient.class).getRecommendList();
            //添加最近
            if (!FP.empty(recentLists)) {
                // Caps the recent block at 20: a list of 25 uses indices 0 to 19, a list of 7 uses
                // all of them.
                int total = 20;
                if (FP.size(recentLists) < 20) {
                    total = FP.size(recentLists);
                }

                for (int i = 0; i < total; i++) {
                    MobileGameInfo recent = recentLists.get(i);
                    if (recent == null) {
                        continue;
                    }

                    // A recent entry takes the type of the group it also belongs to, checked in
                    // this order: favourite, then the party room, then recommended; only entries
                    // in none of these stay RECENT_TYPE.
                    if (isInCollection(recent, collectList)) {
                        recent.type = COLLECT_TYPE; //归纳进收藏
                    } else if (myAmuseChannel != null && myAmuseChannel.getTopSid() == recent.getTopSid()) {
                        recent.type = COLLECT_TYPE; //归纳进收藏
                    } else if (isInCollection(recent, cmList)) {
                        recent.type = RECOMMEND_TYPE; //归纳进推荐
                    } else {
                        recent.type = RECENT_TYPE;
                    }
                    resultList.add(recent);
                }
            }

            //插入我的派对
            if (myAmuseChannel != null && !isInCollection(myAmuseChannel, resultList)) { //避免展示成2个派对组件
                myAmuseChannel.type = COLLECT_TYPE;
                resultList.add(myAmuseChannel);
            }

            //添加收藏
            if (!FP.empty(collectList)) {
                // Favourites keep their own order; null entries and those already shown as recent
                // are skipped.
                for (int i = 0; i < collectList.size(); i++) {
                    MobileGameInfo mobileGameInfo = collectList.get(i);
                    if (mobileGameInfo != null && !isInCollection(mobileGameInfo, resultList)) {
                        mobileGameInfo.type = COLLECT_TYPE;
                        resultList.add(mobileGameInfo);
                    }
                }
            }

            //添加推荐
            if (!FP.empty(cmList)) {
                // Recommendations come last and are added only if their topSid appears nowhere
                // earlier in the list.
                for (int i = 0; i < cmList.size(); i++) {
                    MobileGameInfo mobileGameInfo = cmList.get(i);
                    if (mobileGameInfo != null && !isInCollection(mobileGameInfo, resultList)) {
                        mobileGameInfo.type = RECOMMEND_TYPE;
                        resultList.add(mobileGameInfo);
                    }
                }
            }
            // The type field is set on the shared MobileGameInfo objects themselves, so the same
            // instances held in recentLists and collectList carry the last assigned type.
            channelView.setChannelList(resultList);
        }
    }

    /**
     * 防止频道重复展示
     */
    private boolean isInCollection(MobileGameInfo info, List<MobileGameInfo> collectList) {
        // Compares by topSid only, scanning the list in order; returns false for a null info, a
        // null or empty list, and skips null entries.
        if (!FP.empty(collectList) && info != null) {
            for (int i = 0; i < collectList.size(); i++) {
                MobileGameInfo mobileGameInfo = collectList.get(i);
                if (mobileGameInfo != null && mobileGameInfo.getTopSid() == info.getTopSid()) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Disposing the pending request first means only the newest favourites result can reach
     * collectList.
     */
    private void reqCollectList() {
        if (mCollectDisposable != null && !mCollectDisposable.isDisposed()) {
            mCollectDisposable.dispose();
        }
        mCollectDisposable = CoreManager.getCore(ChannelCollectClient.class)
                                        .getCollectList()
                                        .b(5, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<List<MobileGameInfo>>() {
                                            @Override
                                            public void accept(List<MobileGameInfo> mobileGameInfos) throws Exception {
                                                MLog.debug(TAG, "get collectList %s", mobileGameInfos);
                                                // Refills the existing list in place; an empty or
                                                // null result leaves it empty, and the view is
                                                // rebuilt either way.
                                                collectList.clear();
                                                if (!FP.empty(mobileGameInfos)) {
                                                    collectList.addAll(mobileGameInfos);
                                                }
                                                updateUI();
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                MLog.error(TAG, "reqCollectList: %s", throwable, new Object[0]);
                                            }
                                        });
    }

    /**
     * Sends one query with the topSids of the channels currently in the view; entries that are
     * null or have a topSid of 0 or less are left out.
     */
    public void reqChannelOnline() {
        if (channelView != null) {
            List<MobileGameInfo> channelList = channelView.getChannelList();
            if (!FP.empty(channelList)) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < channelList.size(); i++) {
                    MobileGameInfo mobileGameInfo = channelList.get(i);
                    if (mobileGameInfo != null && mobileGameInfo.getTopSid() > 0) {
                        stringBuilder.append(String.valueOf(mobileGameInfo.getTopSid()));
                        stringBuilder.append(",");
                    }
                }

                if (stringBuilder.length() > 0) {
                    // Drops the trailing comma: topSids 12, 0 and 34 build "12,34," and become
                    // "12,34".
                    String channels = stringBuilder.substring(0, stringBuilder.length() - 1);
                    // Only the latest online query is kept; an earlier one still pending is
                    // disposed.
                    if (mOnlineDisposable != null && !mOnlineDisposable.isDisposed()) {
                        mOnlineDisposable.dispose();
                    }
                    mOnlineDisposable = CoreManager.getCore(ChannelCollectClient.class)
                                                   .queryChannelOnline(channels)
                                                   .b(5, TimeUnit.SECONDS)
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(new Consumer<Map<String, String>>() {
                                                       @Override
                                                       public void accept(Map<String, String> result) throws Exception {
                                                           // An empty map, or a view released while the query
                                                           // was running, leaves the view untouched.
                                                           if (!FP.empty(result) && channelView != null) {
                                                               channelView.setOnline(result);
                                                           }
                                                       }
                                                   }, new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(Throwable throwable) throws Exception {
                                                           MLog.info(TAG, "queryChannelOnline error: %s", throwable);
                                                       }
                                                   });
                }
            }

        }
    }

    //region *****************************
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannel(MobileChannelInfo mobileChannelInfo, String password) {
        // A new channel may change the favourites, so the full list is fetched again.
        MLog.info(TAG, "notifyCreateMobileChannel reqCollect");
        reqCollectList();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void createAmuseRoom() {
        MLog.info(TAG, "createAmuseRoom reqAmuseChannel");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean successful, long topSid) {
        // Only a successful change with favourites present removes an entry; the view is rebuilt
        // even if no entry matched.
        if (successful && !FP.empty(collectList)) {
            MLog.debug(TAG, "取消收藏", "data.size :%s", collectList.size());

            // The loop stops right after remove, so the for-each iterator is never advanced over
            // the changed list.
            for (MobileGameInfo mobileGameInfo : collectList) {
                if (mobileGameInfo.getTopSid() == topSid) {
                    collectList.remove(mobileGameInfo);
                    break;
                }
            }

            MLog.debug(TAG, "取消收藏", "-----data.size :%s", collectList.size());

            updateUI();
        }

    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean successful, long topSid, boolean canPublicShare) {
        // The whole favourites list is fetched again on success rather than inserting the single
        // topSid locally.
        MLog.debug(TAG, "加入收藏", "-----topSid :%d", topSid);
        if (successful) {
            reqCollectList();
        }

    }

    /**
     * Clears the previous account's favourites and party room; the view is rebuilt only when
     * reqCollectList returns.
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid) {
        if (!FP.empty(collectList)) {
            collectList.clear();
        }
        myAmuseChannel = null;
        reqCollectList();
    }

    /**
     * Rebuilds at once, so favourites and the party room vanish while recent and recommended
     * entries stay.
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        myAmuseChannel = null;
        if (!FP.empty(collectList)) {
            collectList.clear();
        }
        updateUI();
    }

    /**
     * Copies the new channel data into the matching party room, favourite and recent entry, each
     * matched by topSid.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        MLog.info(TAG, "updateMobileChannelInfo");
        if (channelInfo != null) {
            MobileGameInfo gameInfo = new MobileGameInfo(channelInfo);

            // Counts entries whose updateSimple returned true, so the view is rebuilt only when
            // something changed.
            int updateCount = 0;
            //更新我的频道消息
            if (myAmuseChannel != null && myAmuseChannel.getTopSid() == gameInfo.getTopSid()) {
                if (myAmuseChannel.updateSimple(gameInfo)) {
                    updateCount++;
                }
            }

            //防止收藏页面的数据失效
            if (!FP.empty(collectList)) {
                for (int i = 0; i < collectList.size(); i++) {
                    MobileGameInfo mobileGameInfo = collectList.get(i);
                    if (mobileGameInfo != null && mobileGameInfo.getTopSid() == gameInfo.getTopSid()) {
                        if (mobileGameInfo.updateSimple(gameInfo)) {
                            updateCount++;
                        }
                        break;
                    }
                }
            }

            if (updateCount > 0) {
                updateUI();
            }

            // Only the first matching recent entry is updated, and a change is handed to
            // RecentChannelClient; this branch does not call updateUI itself.
            if (!FP.empty(recentLists)) {
                for (int i = 0; i < recentLists.size(); i++) {
                    MobileGameInfo mobileGameInfo = recentLists.get(i);
                    if (mobileGameInfo != null && mobileGameInfo.getTopSid() == gameInfo.getTopSid()) {
                        if (mobileGameInfo.updateSimple(gameInfo)) {
                            CoreManager.getCore(RecentChannelClient.class).updateRecentChannel(mobileGameInfo);
                        }
                        break;
                    }
                }
            }
        }
    }
    //endregion -----------------------------------------

    public void release() {
        // Detaching the view first makes later results from pending streams a no-op in updateUI
        // and reqChannelOnline; the three stored subscriptions are then disposed.
        CoreManager.removeClient(this);
        channelView = null;
        if (mCollectDisposable != null && !mCollectDisposable.isDisposed()) {
            mCollectDisposable.dispose();
        }
        if (recentDisposable != null && !recentDisposable.isDisposed()) {
            recentDisposable.dispose();
        }
        if (mOnlineDisposable != null && !mOnlineDisposable.isDisposed()) {
            mOnlineDisposable.dispose();
        }
    }
}
