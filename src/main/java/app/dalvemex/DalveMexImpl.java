/*
 * Runs the client side of the heart-guard game in a channel. It subscribes to server pushes for
 * game and anchor start and stop, anchor lists, tuhao charts, scores, titles and status, and
 * writes each one into a DalveMexDataPool that the board reads. Requests go through the protobuf
 * service core and mostly return on the main thread. The pool, the parent view and the data
 * callback are shared state: setParentView and setmDataCallBack must be called before a board can
 * be drawn or notified, and clearData swaps in a fresh pool whenever a game ends. The user who
 * started the game also registers mic users as anchors and runs a one-minute heartbeat timer.
 */
package app.dalvemex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypXdsh.GuardInfo;
import com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorGuardReq;
import com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorListBC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTohaoListBC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypAnchorTuhaoSC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusReq;
import com.yy.lorranex.common.proto.YypXdsh.PbYypGameStatusResp;
import com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleBC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypSetTitleReq;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorBC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStartAnchorReq;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameBC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStartGameReq;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorBC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStopAnchorReq;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameBC;
import com.yy.lorranex.common.proto.YypXdsh.PbYypStopGameReq;
import com.yy.lorranex.common.proto.YypXdsh.PbYypXdshStatusBC;
import com.yy.lorranex.common.proto.YypXdsh.TuhaoItem;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.channel.IMicClient;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.dalvemex.IDalveMex;
import com.garvato.business.dalvemex.model.AnchorListModel;
import com.garvato.business.dalvemex.model.DalveMexDataPool;
import com.garvato.business.dalvemex.model.SingleAnchorModel;
import com.garvato.business.dalvemex.view.DalveMexBoard;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Heart-guard game core implementation
 */

public class DalveMexImpl extends CoreBase implements IDalveMex {

    private static final String TAG = "DalveMexImpl";
    /**
     * Push-observer subscriptions made in the constructor; load only prunes disposed entries from
     * this list.
     */
    private List<Disposable> disposables = new ArrayList<>();
    /**
     * Holds the user lookups started by sendResultMsg; onDestroy clears it, which disposes them
     * and leaves the container usable.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One-minute heartbeat timer; it is non-null and undisposed only while running, so
     * startHeartbeat will not start a second one.
     */
    private Disposable heartbeatDisposable;
    /**
     * Last status logged by isHeartGameActive; -1 makes the first call log unless the pool status
     * is itself -1.
     */
    private int lastGameStatus = -1;


    private Handler handler = new SafeDispatchHandler();

    /**
     * Receives onStartGame, onStopGame and toast messages; may be null, in which case those steps
     * are skipped or only logged.
     */
    private DalveMexDataCallBack callBack;
    /**
     * Current game state; clearData replaces it rather than mutating it, so a reference taken
     * earlier through getDataPool goes stale after a game ends.
     */
    private DalveMexDataPool dataPool;
    /**
     * Kept so that every new pool built by clearData reports to the same listener.
     */
    private DalveMexDataPool.DataUpdateCallBack dataUpdateListener;
    /**
     * Container the board is added to; without it no board is found or created.
     */
    private ViewGroup parentView;


    /**
     * Registers as a core client so that onGetMicList receives mic updates, and subscribes to
     * every push once. The listener must exist before the first pool is built from it.
     */
    public DalveMexImpl() {
        dataUpdateListener = new DalveMexDataCallback(this);
        dataPool = new DalveMexDataPool(dataUpdateListener);
        CoreManager.addClient(this);
        registerPushObservers();
    }

    @Override
    public void clean() {
        clearData();
    }

    /**
     * Builds a new empty pool instead of emptying the old one, and stops the heartbeat; push
     * subscriptions stay in place, so the next game's pushes are still received.
     */
    private void clearData() {
        dataPool = new DalveMexDataPool(dataUpdateListener);
        if (heartbeatDisposable != null) {
            heartbeatDisposable.dispose();
            heartbeatDisposable = null;
        }
    }

    /***
     * Get data pool of heart-guard
     * */
    @Override
    public DalveMexDataPool getDataPool() {
        // Returns the pool current at call time; after clearData a different instance is returned.
        return dataPool;
    }

    /***
     * Set up view group when heart-guard is enable
     * */
    @Override
    public void setParentView(ViewGroup parent) {
        parentView = parent;
        MLog.info(TAG, "parent=>" + parentView);
    }

    /***
     * Set up mDataCallBack when need update view
     * */
    @Override
    public void setmDataCallBack(DalveMexDataCallBack callBack) {
        this.callBack = callBack;
        MLog.info(TAG, "callBack=>" + callBack);
    }

    /***
     * Query game status when game load and show view
     * */
    @Override
    public void load(boolean show) {
        // Prunes first so the list doesn't keep dead subscriptions across loads; with show false
        // nothing is queried.
        removeDisposedSubscriptions();
        if (show) {
            loadHeartBoardData();
        }
    }

    /***
     * Drop subscriptions which are already disposed
     * */
    private void removeDisposedSubscriptions() {
        // Disposed entries are collected first and removed after the loop, since removing from the
        // list while iterating it would throw ConcurrentModificationException.
        List<Disposable> toRemove = new ArrayList<>();
        for (Disposable disposable : disposables) {
            if (disposable.isDisposed()) {
                toRemove.add(disposable);
            }
        }
        MLog.info(TAG, "toremove size=>" + toRemove.size());
        if (toRemove.size() > 0) {
            disposables.removeAll(toRemove);
        }
    }

    /***
     * Query game status and handle the result
     * */
    @SuppressLint("CheckResult")
    private void loadHeartBoardData() {
        // A failed query is only logged, so the board keeps whatever the pool last held.
        queryHeartBoardData().subscribe(new HeartBoardQueryConsumer(this), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                MLog.error(TAG, "queryHeartBoardData err:", error);
            }
        });
    }

    @Override
    public void onDestroy() {
        MLog.info(TAG, "onDestroy");
        // Only the pending result-message lookups are disposed; the push observers and the
        // heartbeat are not touched here.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /***
     * Mic list updated, try to add mic users as anchors
     */
    @CoreClient(coreClientClass = IMicClient.class)
    public void onGetMicList(List<ChannelUserInfo> mocList, @NonNull LongSparseArray<Long> audioTimes, boolean sideOpenSDK) {
        // Each mic-list update goes through addMicUsersAsAnchors, which ignores it unless a game
        // is active; the audio times and SDK flag are not used.
        addMicUsersAsAnchors(mocList);
    }

    /**
     * Switch the board to show the given anchor
     *
     * @param uid 嘉宾UID
     */
    @Override
    public void onShowAnchor(long uid) {
        // The board switches to its mic-user list first; showAnchor may then replace uid with the
        // default anchor if uid is no longer on mic.
        if (getOrCreateBoard() != null) {
            getOrCreateBoard().switchMicUserlist();
        }
        showAnchor(uid);
    }

    /***
     * Register observer for heart-guard
     * */
    @SuppressLint("CheckResult")
    private void registerPushObservers() {
        // Nine push types are observed; each observer is created once per instance and delivers on
        // the main thread.
        MLog.debug(TAG, "initHeartGameRegister...");
        observeStartGame();
        observeStartAnchor();
        observeStopGame();
        observeStopAnchor();
        observeAnchorList();
        observeAnchorTohaoList();
        observeAnchorTuhao();
        observeSetTitle();
        observeXdshStatus();
    }


    /**
     * Register observer PbYypXdshStatusBC for xdsh status change
     */
    private void observeXdshStatus() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypXdshStatusBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StatusChangeConsumer(this), new StatusChangeErrorConsumer(this));
        disposables.add(disposable);
    }

    /***
     * Register observer PbYypStartGameBC for start the heart-guard
     * */
    private void observeStartGame() {
        // Same pattern as every observer here: the push stream is moved to the main thread and its
        // disposable kept in the list for pruning.
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypStartGameBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartGameConsumer(this), new StartGameErrorConsumer(this));
        disposables.add(disposable);
    }

    /***
     * Handle push PbYypStartGameBC for start the heart-guard
     */
    private void handleStartGame(PbYypStartGameBC broadcast) {
        // Pool fields are written before handleStartGameStatus because addMicUsersAsAnchors checks
        // the pool's status and starter id; written afterwards, the starter's mic users would not
        // be registered as anchors.
        MLog.info(TAG, "pushStartGame...");

        //游戏ID
        dataPool.setGameId(broadcast.getGameId());
        //游戏状态
        dataPool.setStatus(broadcast.getStatus());
        //发起人ID
        dataPool.setStarterId(broadcast.getStarterId());
        // The starter's profile is fetched asynchronously; the board steps below do not wait for
        // it.
        dataPool.fetchUserInfo(broadcast.getStarterId(), new StartXdshUserInfoCallback(this));

        //处理开始状态
        handleStartGameStatus(broadcast);

    }


    /**
     * 处理开始状态
     */
    private void handleStartGameStatus(PbYypStartGameBC broadcast) {
        // Only status 1 shows the board; any other status just leaves the recorded fields. In
        // amuse play type the template core refreshes its own mic list, otherwise the current mic
        // users are offered as anchors.
        if (broadcast.getStatus() == 1) {
            showDalveMexBoard();
            if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
                CoreManager.getCore(ITemplateCore.class).updateHeartAmuseMicList();
            } else {
                addMicUsersAsAnchors(CoreManager.getCore(IChannelMicCore.class).getMicUserList());
            }
        }
    }

    /**
     * Register observer PbYypStartAnchorBC for anchor enable
     */
    private void observeStartAnchor() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypStartAnchorBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartAnchorConsumer(this), new StartAnchorErrorConsumer(this));
        disposables.add(disposable);

    }

    /***
     * Handle push PbYypStartAnchorBC for anchor enable
     * */
    private void handleStartAnchor(PbYypStartAnchorBC broadcast, long updateVersion) {
        MLog.debug(TAG, "pushStartAnchor...");
        if (null != broadcast) {
            // A newly started anchor begins unguarded, with score 0, no tuhao and the broadcast's
            // title, and is merged into the pool as a one-element list under the push's version.
            final GuardInfo guardInfo = GuardInfo.newBuilder()
                    .setGuardSuccess(false)
                    .setAnchorId(broadcast.getAnchorId())
                    .setScore(0)
                    .setTitle(broadcast.getTitle())
                    .setTuhaoId(0).build();
            final List<GuardInfo> guardInfos = new ArrayList<>();
            guardInfos.add(guardInfo);
            dataPool.updateGuardInfos(guardInfos, updateVersion);
        }
        // The count reported is the pool's total after the merge, and it is reported even for a
        // null broadcast.
        CoreManager.getCore(IWellatoStatisticCore.class).reportXdshAnchorNum(dataPool.getGuardInfos().size());

    }

    /***
     * Register observer PbYypStopAnchorBC for anchor disable
     * */
    private void observeStopAnchor() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypStopAnchorBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StopAnchorConsumer(this), new StopAnchorErrorConsumer(this));
        disposables.add(disposable);
    }

    /***
     * Handle push PbYypStopAnchorBC for anchor disable
     * */
    @SuppressLint("CheckResult")
    private void handleStopAnchor(PbYypStopAnchorBC broadcast) {
        MLog.debug(TAG, "pushEndAnchor...");
        if (broadcast != null) {
            // The anchor leaves the pool before the result message is built, which uses the
            // broadcast's GuardInfo, so the message does not rely on pool data.
            dataPool.removeAnchor(broadcast.getAnchorId());
            sendResultMsg(broadcast.getGuardInfo());
        }
    }

    private void sendResultMsg(GuardInfo guardInfo) {
        // An absent guard info or anchor id 0 sends nothing. Example: tuhao 0 with anchor 42 still
        // proceeds and looks up both uids.
        if (guardInfo != null && guardInfo.getAnchorId() != 0) {
            final List<Long> uids = new ArrayList<>();
            uids.add(guardInfo.getTuhaoId());
            uids.add(guardInfo.getAnchorId());
            // Both users are fetched in one call and indexed by userId; null entries are skipped,
            // so a missing user falls back to the cache inside getNickName and resolveMediumUrl.
            compositeDisposable.add(CoreManager.getCore(IUserCore.class)
                    .getUserInfoByList(uids)
                    .map(new Function<List<UserInfo>, Map<Long, UserInfo>>() {
                        @Override
                        public Map<Long, UserInfo> apply(List<UserInfo> users) throws Exception {
                            Map<Long, UserInfo> map = new HashMap<>();
                            for (final UserInfo i : users) {
                                if (null != i) {
                                    map.put(i.userId, i);
                                }
                            }
                            return map;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Map<Long, UserInfo>>() {
                        @Override
                        public void accept(Map<Long, UserInfo> userMap) throws Exception {
                            // Names come from the fetched map, then the cache, then the uid
                            // itself; the avatar URL has no uid fallback.
                            final long tId = guardInfo.getTuhaoId();
                            final long aId = guardInfo.getAnchorId();
                            final String tName = getNickName(userMap.get(tId), tId);
                            final String aName = getNickName(userMap.get(aId), aId);
                            final String mediumUrl = resolveMediumUrl(userMap.get(tId), tId);
                            CoreManager.getSydeDexCore().addXdshResultMsg(tId, tName, mediumUrl, aName);
                            MLog.info(TAG, "addHeartResultToChannelMsg getTuhaoId:%s,getAnchorId:%s,tnickname%s ,anickname:%smediumUrl:%s",
                                    tId, aId, tName, aName, mediumUrl);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) throws Exception {
                            // If the lookup fails the message is still added, with uids as text
                            // for both names and an empty avatar URL.
                            MLog.error(TAG, "pushEndAnchor getUserInfoByList err:", error);
                            CoreManager.getSydeDexCore().addXdshResultMsg(guardInfo.getTuhaoId(), guardInfo.getTuhaoId() + "", "",
                                    guardInfo.getAnchorId() + "");
                        }
                    }));
        }
    }


    /**
     * Source order is fetched info, then cached info, then empty; an empty result becomes the uid
     * as text. Example: uid 123 with no fetched or cached profile yields "123".
     */
    private String getNickName(UserInfo userInfo, final long uid) {
        String nickName;
        if (userInfo == null) {
            final UserInfo cacheInfo = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
            if (cacheInfo != null) {
                nickName = cacheInfo.nickName;

                MLog.info(TAG, "getNickName user cace %s", uid);
            } else {
                nickName = "";
            }
        } else {
            nickName = userInfo.nickName;
        }
        return StringUtils.isEmpty(nickName) ? "" + uid : nickName;
    }
    /**
     * Same lookup order as getNickName, but with no profile the result is an empty URL rather than
     * the uid.
     */
    private String resolveMediumUrl(UserInfo userInfo, final long uid) {
        String mediumUrl;
        if (userInfo == null) {
            final UserInfo cacheInfo = CoreManager.getUserCore().getCacheUserInfoByUid(uid);
            if (cacheInfo != null) {
                mediumUrl = cacheInfo.getMediumUrl();

                MLog.info(TAG, "getMediumUrl user cace %s", uid);
            } else {
                mediumUrl = "";
            }
        } else {
            mediumUrl = userInfo.getMediumUrl();
        }
        return mediumUrl;
    }


    /***
     * Register observer PbYypStopGameBC for end heart-guard
     * */
    private void observeStopGame() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypStopGameBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StopGameConsumer(this), new StopGameErrorConsumer(this));
        disposables.add(disposable);

    }

    /***
     * Handle push PbYypStopGameBC for end heart-guard
     * */
    @SuppressLint("CheckResult")
    private void handleStopGame(PbYypStopGameBC broadcast) {
        MLog.debug(TAG, "pushEndHeartGame...");
        // Status goes to 0 first, so anything checking isHeartGameActive during the steps below
        // already sees the game as over.
        dataPool.setStatus(0);
        // Each guard info in the broadcast gets its own result message; a null broadcast or empty
        // list sends none.
        if (null != broadcast && !FP.empty(broadcast.getGuardInfosList())) {
            for (final GuardInfo guardInfo : broadcast.getGuardInfosList()) {
                sendResultMsg(guardInfo);
            }
        }
        if (null != broadcast) {
            CoreManager.getSydeDexCore().addSystemMessage(broadcast.getStopDesc());
            // Stop type 1 is reported with the fixed arguments 4, 0, 0; other stop types only add
            // the stop description.
            if (broadcast.getStopType() == 1) {
                CoreManager.getCore(IWellatoStatisticCore.class).reportXdshStartAndStop(4, 0, 0);
            }
        }
        // Runs even for a null broadcast. The callback is told and the pool replaced only after
        // the result messages have read their data from the broadcast.
        stopGame();
    }


    /***
     * Register observer PbYypAnchorListBC for get anchor list
     * */
    private void observeAnchorList() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypAnchorListBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnchorListConsumer(this), new AnchorListErrorConsumer(this));
        disposables.add(disposable);
    }

    /***
     * Handle push PbYypAnchorListBC for get anchor list
     * */
    private void handleAnchorList(PbYypAnchorListBC broadcast, long updateVersion) {
        MLog.debug(TAG, "pushAnchorList...");
        // The whole anchor list is handed to the pool with the push's version; how it merges is up
        // to the pool.
        dataPool.updateGuardInfos(broadcast.getGuardInfosList(), updateVersion);
    }


    /***
     * Register observer PbYypAnchorTohaoListBC for get anchor-related tuhao list
     * */
    private void observeAnchorTohaoList() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypAnchorTohaoListBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TuhaoListConsumer(this), new TuhaoListErrorConsumer(this));
        disposables.add(disposable);
    }

    /***
     * Handle push PbYypAnchorTohaoListBC for get anchor-related tuhao list
     * */
    private void handleTuhaoChart(PbYypAnchorTohaoListBC broadcast, long updateVersion) {
        MLog.debug(TAG, "pushTuhaoChart...");
        // The chart is stored per anchor id; refreshBoardAnchor reads it for the anchor being
        // shown.
        dataPool.updateTuhaoChart(broadcast.getAnchorId(), broadcast.getTuhaoChart(), updateVersion);
    }

    /***
     * Register observer PbYypAnchorTuhaoSC for get self score of anchor
     * */
    private void observeAnchorTuhao() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypAnchorTuhaoSC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TuhaoConsumer(this), new TuhaoErrorConsumer(this));
        disposables.add(disposable);
    }

    /***
     * Handle PbYypAnchorTuhaoSC for get self score of anchor list
     * */
    private void handleMyScore(PbYypAnchorTuhaoSC scoreMsg, long updateVersion) {
        MLog.debug(TAG, "pushMyScore...");
        // Stores the current user's own tuhao item for that anchor; refreshBoardAnchor reads its
        // score.
        dataPool.updateTuhaoItem(scoreMsg.getAnchorId(), scoreMsg.getTuhaoInfo(), updateVersion);
    }

    /***
     * Register observer PbYypSetTitleBC for heart word change
     * */
    private void observeSetTitle() {
        Disposable disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbYypSetTitleBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetTitleConsumer(this), new SetTitleErrorConsumer(this));
        disposables.add(disposable);
    }

    /**
     * handle PbYypSetTitleBC for modify information of heart word
     */
    private void handleSetTitle(PbYypSetTitleBC broadcast) {

        // The title update runs while holding the pool's monitor.
        synchronized (dataPool) {
            dataPool.updateTitle(broadcast.getAnchorId(), broadcast.getTitle());
        }
    }

    private void handleGameStatus(PbYypGameStatusResp broadcast, long updateVersion) {
        // The pool is refilled from the status response first, so the mic-list step below sees the
        // new status and starter.
        dataPool.updateAllData(broadcast, updateVersion);
        if (CoreManager.getCore(ITemplateCore.class).isAmusePlayType()) {
            CoreManager.getCore(ITemplateCore.class).updateHeartAmuseMicList();
        } else {
            addMicUsersAsAnchors(CoreManager.getCore(IChannelMicCore.class).getMicUserList());
        }
    }

    /**
     * Notify callback to stop game and clear data
     */
    private void stopGame() {
        // The callback is told before the pool is replaced; without a callback only a warning is
        // logged, and the data is still cleared.
        if (callBack != null) {
            callBack.onStopGame();
        } else {
            MLog.warn(TAG, " dataCallBack had lose");
        }
        clearData();
    }

    /***
     * Show heart-guard board view
     * */
    private void showDalveMexBoard() {
        MLog.info(TAG, "showDalveMexBoard...");
        // With no parent view nothing is drawn, but onStartGame still reaches the callback.
        if (null != parentView) {
            if (null != getOrCreateBoard()) {
                getOrCreateBoard().setVisibility(View.VISIBLE);
            }
            // Shows the pool's default anchor; if that is 0, showAnchor resets the board instead.
            showAnchor(dataPool.getDefaultAnchorId());
        } else {
            MLog.warn(TAG, "showDalveMexBoard error parent view is null...");
        }
        if (callBack != null) {
            callBack.onStartGame();
        }
    }

    /***
     * Get or create heart-guard board
     * */
    private DalveMexBoard getOrCreateBoard() {
        if (parentView != null) {
            // The board is found by its tag, so each parent view holds one board and later calls
            // reuse it.
            DalveMexBoard board = (DalveMexBoard) parentView.findViewWithTag("DalveMexBoard");
            if (null == board) {
                board = createBoard(parentView.getContext());
                board.setTag("DalveMexBoard");
                parentView.addView(board);
            }
            return board;
        } else {
            return null;
        }
    }

    /***
     * Show information of anchor
     * */
    @Override
    public synchronized void showAnchor(final long anchorUid) {

        // Example: anchor 42 who has left the mic clears the current anchor and is replaced by the
        // pool's default; if that is also 0 the board is reset. Uid 0 skips the mic check and
        // resets directly.
        long targetUid = anchorUid;
        if (anchorUid != 0 && !CoreManager.getTemplateCore().isOnMic(anchorUid)) {
            //不在麦上了
            dataPool.setCurrentAnchorId(0);
            targetUid = getCurrentAnchorUid();
        }

        if (targetUid == 0) {
            resetBoard();
            return;
        }

        // The profile arrives asynchronously; refreshBoardAnchor, reached through
        // onUserInfoLoaded, draws it, and a failed load leaves the board as it was.
        dataPool.fetchUserInfo(targetUid, new UserInfoLoadCallback(this));
    }

    /**
     * reset board when current no anchor
     */
    private void resetBoard() {
        // Zeroed here too because a call with uid 0 reaches this without showAnchor clearing the
        // current anchor.
        dataPool.setCurrentAnchorId(0);

        DalveMexBoard board = getOrCreateBoard();
        if (null != board) {
            // A fixed placeholder nickname and heart word, no portrait, score 0 and an empty tuhao
            // chart are shown while no anchor is available.
            board.setAnchorNickText("上麦参与");
            board.setHeartWord("等你来守护我");
            board.loadPortrait(null);

            board.setMyScore(0);
            if (board.getSingleAnchorModel() != null) {
                board.getSingleAnchorModel().getTuhaoAdapter().setData(null);
            }


            if (board.getAnchorListModel() != null) {
                // The list selection follows the pool's default anchor even though the current
                // anchor was just set to 0.
                board.getAnchorListModel().setSelectedAnchor(dataPool.getDefaultAnchorId());
            }
        }

        MLog.warn(TAG, "showAnchor anchorUid is %d", 0);
    }

    /***
     * Query game status when game load and show view
     * */
    @Override
    public Maybe<PbResponse> queryHeartBoardData() {
        // The request carries the current user's id as tuhao id; the response is delivered on the
        // main thread.
        PbYypGameStatusReq getTopInfoReq = PbYypGameStatusReq.newBuilder()
                .setTuhaoId(CoreManager.getAuthCore().getUserId())
                .build();
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(getTopInfoReq))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***
     * Handle when query game status
     * */
    @Override
    public void disposeQueryHeartBoardData(PbResponse data) {
        // The payload is cast to PbYypGameStatusResp, so only responses to queryHeartBoardData
        // belong here.
        PbYypGameStatusResp broadcast = (PbYypGameStatusResp) data.getData();
        // Checked before the pool status is written, so the in-progress message is added only on a
        // change from inactive to 1. Example: pool 0 and response 1 adds it; pool 1 and response 1
        // does not.
        if (broadcast.getStatus() == 1 && !isHeartGameActive()) {
            CoreManager.getSydeDexCore().addXdshIngMsg();
        }
        //游戏状态
        dataPool.setStatus(broadcast.getStatus());
        //发起人ID
        dataPool.setStarterId(broadcast.getStarterId());

        //处理开始状态
        if (isHeartGameActive()) {

            //启动心跳
            if (broadcast.getStarterId() == CoreManager.getAuthCore().getUserId()) {
                // Only the starter runs the heartbeat; startHeartbeat ignores repeat calls.
                startHeartbeat();
            }
            showDalveMexBoard();
        } else {
            // Any status other than 1 ends the game locally and skips the data refresh.
            stopGame();
            return;
        }

        // The response's server time is used as the update version for the pool.
        handleGameStatus(broadcast, data.getSysTime());
    }

    /***
     * Request to start the heart-guard game
     */
    @Override
    @SuppressLint("CheckResult")
    public void startHeartGame() {
        PbYypStartGameReq req = PbYypStartGameReq.newBuilder()
                .build();
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StopAnchorSuccessConsumer(this), new GenericErrorConsumer(this));
    }

    /***
     * Request to end the heart-guard game
     */
    @Override
    @SuppressLint("CheckResult")
    public void endHeartGame() {
        //注销心跳上报
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            // The heartbeat stops before the channel check, so it stays stopped even when no
            // channel is found and no stop request is sent.
            heartbeatDisposable.dispose();
        }
        heartbeatDisposable = null;

        final ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
        if (null == channelInfo) {
            MLog.info(TAG, "endHeartGame but  getCurrentChannelInfo is null ");
            return;
        }
        // One statistic per anchor in the pool with its current score; with no anchors a single
        // report with zeros is sent.
        if (null != dataPool.getGuardInfos() && dataPool.getGuardInfos().size() > 0) {
            for (final long anchorId : dataPool.getGuardInfos().keySet()) {
                GuardInfo guardInfo = dataPool.getGuardInfos().get(anchorId);
                CoreManager.getCore(IWellatoStatisticCore.class).reportXdshStartAndStop(1,
                        guardInfo.getAnchorId(), getAnchorHeartValue(guardInfo.getAnchorId()));
            }
        } else {
            CoreManager.getCore(IWellatoStatisticCore.class).reportXdshStartAndStop(1, 0, 0);
        }
        PbYypStopGameReq req = PbYypStopGameReq.newBuilder()
                .setGameId(dataPool.getGameId())
                .build();
        // Sent with the channel's top and sub ids, unlike the other requests here.
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req), channelInfo.topSid, channelInfo.subSid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StopGuardSuccessConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        MLog.error(TAG, "endHeartGame request err:", error);
                    }
                });

    }

    /**
     * Request to end the heart-guard of an anchor
     */
    @Override
    @SuppressLint("CheckResult")
    public void endAnchorHeart(long anchorUid, boolean guardSuccess, boolean restart) {
        // Uses the pool's current game id; guardSuccess and restart go to the server as given.
        PbYypStopAnchorReq req = PbYypStopAnchorReq.newBuilder()
                .setGameId(dataPool.getGameId())
                .setAnchorId(anchorUid)
                .setGuardSuccess(guardSuccess)
                .setRestart(restart)
                .build();
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OperationSuccessConsumer(this), new OperationErrorConsumer(this));
    }

    /**
     * Edit heart word of an anchor
     */
    @Override
    @SuppressLint("CheckResult")
    public void editHeartWord(long anchorUid, String text) {

        // Only requests the change; handleSetTitle updates the pool when the PbYypSetTitleBC push
        // arrives.
        PbYypSetTitleReq req = PbYypSetTitleReq.newBuilder()
                .setGameId(dataPool.getGameId())
                .setAnchorId(anchorUid)
                .setTitle(text)
                .build();
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditSuccessConsumer(this), new EditErrorConsumer(this));
    }

    /**
     * request start anchor
     */
    @SuppressLint("CheckResult")
    private synchronized void requestStartAnchor(final long gameId, @NonNull ChannelUserInfo info) {
        // A zero user id or game id leaves nothing to start.
        if (0 == info.userId || 0 == gameId) {
            return;
        }
        // An entry in the pool's user infos marks the request as already sent, and a guard info
        // means the anchor has already started; either one blocks a duplicate.
        if (null != dataPool.getUserInfos().get(info.userId)) {
            return;
        }
        if (dataPool.hasGuardInfo(info.userId)) {
            return;
        }
        // The user is recorded before the request goes out, so a mic update arriving before the
        // response does not send a second request; synchronized keeps two callers from both
        // passing the checks.
        dataPool.getUserInfos().put(info.userId, info);

        PbYypStartAnchorReq req = PbYypStartAnchorReq.newBuilder()
                .setGameId(gameId)
                .setAnchorId(info.userId)
                .build();
        CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActiveAnchorSuccessConsumer(this, info), new ActiveAnchorErrorConsumer(this, info));
    }

    /**
     * Update anchors with the amuse mic list,
     * only starter requests start anchor
     */
    @Override
    public void updateAmuseMicList(List<ChannelUserInfo> micUserList) {
        // Ignored when there is no list or when the status isn't 1.
        if (micUserList == null) {
            return;
        }
        if (dataPool.getStatus() != 1) {
            return;
        }
        // Every viewer stores the snapshot, but only the starter goes on to request anchors for
        // users without a guard info.
        List<ChannelUserInfo> channelUserInfoList = FP.getSnapshot(micUserList, 9);
        dataPool.setChannelUsers(channelUserInfoList);
        if (dataPool.getStarterId() != CoreManager.getAuthCore().getUserId()) {
            return;
        }
        for (ChannelUserInfo info : channelUserInfoList) {
            if (dataPool.getGuardInfos().get(info.userId) == null) {
                requestStartAnchor(dataPool.getGameId(), info);
            }
        }
    }

    /**
     * Update anchors with the mic list,
     * only starter requests start anchor
     */
    private void addMicUsersAsAnchors(List<ChannelUserInfo> users) {
        if (users == null) {
            return;
        }
        if (dataPool.getStatus() != 1) {
            return;
        }
        // Same flow as updateAmuseMicList, except the snapshot is made with count 8 instead of 9.
        List<ChannelUserInfo> channelUserInfoList = FP.getSnapshot(users, 8);
        dataPool.setChannelUsers(channelUserInfoList);
        if (dataPool.getStarterId() != CoreManager.getAuthCore().getUserId()) {
            return;
        }
        for (ChannelUserInfo info : channelUserInfoList) {
            if (null == dataPool.getGuardInfos().get(info.userId)) {
                requestStartAnchor(dataPool.getGameId(), info);
            }
        }
    }

    /***
     *  Show information of the given anchor on the board
     *  @param userInfo - anchor user info
     *  */
    private void refreshBoardAnchor(final UserInfo userInfo) {

        // The current anchor id is set before drawing, so the pool reflects the anchor even when
        // no board is on screen.
        dataPool.setCurrentAnchorId(userInfo.userId);
        DalveMexBoard board = getOrCreateBoard();
        if (null != board) {
            board.loadPortrait(userInfo);
            board.setAnchorNickText(userInfo.nickName);

            // Heart word, score and tuhao chart each fall back to empty or 0 when the pool has
            // nothing for this anchor.
            final GuardInfo guardInfo = dataPool.getGuardInfos().get(userInfo.userId);
            if (dataPool.getGuardInfos().get(userInfo.userId) != null) {
                board.setHeartWord(guardInfo.getTitle());
            } else {
                board.setHeartWord("");
            }
            final TuhaoItem tuhaoItem = dataPool.getTuhaoItems().get(userInfo.userId);
            if (null != tuhaoItem) {
                board.setMyScore(tuhaoItem.getScore());
            } else {
                board.setMyScore(0);
            }
            if (null != dataPool.getTuhaoChart(userInfo.userId)) {
                board.getSingleAnchorModel().getTuhaoAdapter().setData(dataPool.getTuhaoChart(userInfo.userId).getItemList());
            } else {
                board.getSingleAnchorModel().getTuhaoAdapter().setData(null);
            }
            board.getAnchorListModel().setSelectedAnchor(dataPool.getDefaultAnchorId());
        }
    }

    /***
     * Toast some info
     * */
    private void toast(String message) {
        // Dropped silently when no callback is set.
        if (callBack != null) {
            callBack.onToast(message);
        }
    }


    /***
     * Create heart-guard board view
     * */
    private DalveMexBoard createBoard(Context context) {
        // The anchor list starts with the pool's mic users as they are at creation time; clicks go
        // to an AnchorClickListener bound to this instance.
        AnchorListModel anchorListModel = new AnchorListModel(context);
        anchorListModel.getAdapter().setData(dataPool.getMicUsers());
        SingleAnchorModel singleAnchorModel = new SingleAnchorModel(context);
        DalveMexBoard mBoard = new DalveMexBoard(context, anchorListModel, singleAnchorModel);
        mBoard.setOnChildViewClickListener(new AnchorClickListener(this));
        return mBoard;
    }

    /**
     * @return whether heart-guard is enable
     */
    @Override
    public boolean isHeartGameActive() {
        // Logs only when the status differs from the last one seen, so frequent calls don't flood
        // the log; only status 1 counts as active.
        if (lastGameStatus != dataPool.getStatus()) {
            MLog.info(TAG, "isHeartGameActive game status = " + dataPool.getStatus());
            lastGameStatus = dataPool.getStatus();
        }
        return dataPool.getStatus() == 1;
    }

    /**
     * @return whether uid is in the heart-guard anchor list
     */
    @Override
    public boolean isInHeartAnchorList(long anchorUid) {
        return dataPool.hasGuardInfo(anchorUid);
    }

    /**
     * @return uid of the anchor shown on the board
     */
    @Override
    public long getCurrentAnchorUid() {
        // The board's anchor is the pool's default anchor id; there is no separate field for it.
        return dataPool.getDefaultAnchorId();
    }

    @Override
    public long getAnchorHeartValue(long anchorId) {
        // Score stored in the pool for that anchor; endHeartGame reports it for each anchor.
        return dataPool.getScore2(anchorId);
    }


    @Override
    public String getCurAnchorHeartWord() {
        return dataPool.getTitle2();
    }

    @Override
    public long getStarterId() {
        return dataPool.getStarterId();
    }

    /***
     * Whether current user is channel owner or the game starter
     * */
    @Override
    public boolean hasCurrentMannagePermission() {
        // True for the channel owner or for the user who started the current game.
        return CoreManager.getSydeDexCore().amIOwner() || CoreManager.getAuthCore().getUserId() == dataPool.getStarterId();
    }

    @Override
    public boolean hasTuhaoChart(long currentAnchorId) {
        // Requires a stored chart with at least one item; an empty chart counts as none.
        return dataPool.getTuhaoChart(currentAnchorId) != null
                && dataPool.getTuhaoChart(currentAnchorId).getItemCount() > 0;
    }

    /**
     * Get the Top-dog rank info through api PbYypAnchorGuardReq
     */
    @Override
    public Maybe<PbResponse> getTopHeartTuhaoInfo(long currentAnchorId) {
        PbYypAnchorGuardReq req = PbYypAnchorGuardReq.newBuilder()
                .setAnchorId(currentAnchorId)
                .build();
        // Unlike queryHeartBoardData, the response is not moved to the main thread here.
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req));
    }

    /**
     * 启动心跳上报
     */
    private void startHeartbeat() {
        // A live timer means the heartbeat is already set; a disposed one is replaced.
        if (heartbeatDisposable != null && !heartbeatDisposable.isDisposed()) {
            MLog.info(TAG, "已经设置过心跳了");
            return;
        }
        // interval(0, 1, MINUTES) ticks at once and then every minute on RxJava's computation
        // scheduler; clearData and endHeartGame stop it.
        heartbeatDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .subscribe(new HeartReportConsumer(this), new SendHeartReportErrorConsumer(this));
    }

    // The static forms that this package's push consumers and callbacks call, the instance first.

    /** The board already on screen, or null: data updates never create one. */
    static DalveMexBoard getHeartBoardView(DalveMexImpl impl) {
        // Uses the same tag as getOrCreateBoard, so both reach the same board.
        return impl.parentView == null ? null : (DalveMexBoard) impl.parentView.findViewWithTag("DalveMexBoard");
    }

    static DalveMexDataCallBack getDalveMexListener(DalveMexImpl impl) {
        return impl.callBack;
    }

    static DalveMexDataPool getDataPool(DalveMexImpl impl) {
        return impl.dataPool;
    }

    static void showToast(DalveMexImpl impl, String message) {
        impl.toast(message);
    }

    static void handleStartGame(DalveMexImpl impl, PbYypStartGameBC broadcast) {
        impl.handleStartGame(broadcast);
    }

    static void handleStartAnchor(DalveMexImpl impl, PbYypStartAnchorBC broadcast, long updateVersion) {
        impl.handleStartAnchor(broadcast, updateVersion);
    }

    static void handleStopGame(DalveMexImpl impl, PbYypStopGameBC broadcast) {
        impl.handleStopGame(broadcast);
    }

    static void handleStopAnchor(DalveMexImpl impl, PbYypStopAnchorBC broadcast) {
        impl.handleStopAnchor(broadcast);
    }

    static void handleAnchorList(DalveMexImpl impl, PbYypAnchorListBC broadcast, long updateVersion) {
        impl.handleAnchorList(broadcast, updateVersion);
    }

    /**
     * Forwards the tohao-list push to handleTuhaoChart, whose name differs.
     */
    static void handleTohaoList(DalveMexImpl impl, PbYypAnchorTohaoListBC broadcast, long updateVersion) {
        impl.handleTuhaoChart(broadcast, updateVersion);
    }

    static void handleAnchorTuhao(DalveMexImpl impl, PbYypAnchorTuhaoSC scoreMsg, long updateVersion) {
        impl.handleMyScore(scoreMsg, updateVersion);
    }

    static void handleSetTitle(DalveMexImpl impl, PbYypSetTitleBC broadcast) {
        impl.handleSetTitle(broadcast);
    }

    /** A status push that differs from the pool: the whole board state is queried again. */
    static void onStatusChanged(DalveMexImpl impl) {
        impl.loadHeartBoardData();
    }

    static void onUserInfoLoaded(DalveMexImpl impl, UserInfo userInfo) {
        // Draws the loaded user as the current anchor on the board.
        impl.refreshBoardAnchor(userInfo);
    }

    static void onUserInfoLoadError(DalveMexImpl impl) {
        // The failure is only logged; the pool's current anchor id is left unchanged.
        MLog.warn(TAG, "showAnchor: user info not loaded, board unchanged");
    }

    /** The start request succeeded; the game itself starts with the PbYypStartGameBC push. */
    static void onStopAnchorSuccess(DalveMexImpl impl) {
        MLog.info(TAG, "startHeartGame request accepted");
    }

    // A push observer that reports an error is ended by Rx; its consumer has logged the cause.
    static void onStartGameError(DalveMexImpl impl) {
        pushObserverEnded("PbYypStartGameBC");
    }

    static void onStartAnchorError(DalveMexImpl impl) {
        pushObserverEnded("PbYypStartAnchorBC");
    }

    static void onStopGameError(DalveMexImpl impl) {
        pushObserverEnded("PbYypStopGameBC");
    }

    static void onStopAnchorError(DalveMexImpl impl) {
        pushObserverEnded("PbYypStopAnchorBC");
    }

    static void onAnchorListError(DalveMexImpl impl) {
        pushObserverEnded("PbYypAnchorListBC");
    }

    static void onTohaoListError(DalveMexImpl impl) {
        pushObserverEnded("PbYypAnchorTohaoListBC");
    }

    static void onTuhaoError(DalveMexImpl impl) {
        pushObserverEnded("PbYypAnchorTuhaoSC");
    }

    static void onSetTitleError(DalveMexImpl impl) {
        pushObserverEnded("PbYypSetTitleBC");
    }

    static void onStatusChangeError(DalveMexImpl impl) {
        pushObserverEnded("PbYypXdshStatusBC");
    }

    private static void pushObserverEnded(String push) {
        // Only logs; nothing here registers the observer again, so that push type stays unobserved
        // for this instance.
        MLog.warn(TAG, "push observer of " + push + " ended by an error");
    }
}
