/*
 * Shows one tab's piazza entries as a vertical RecyclerView list. Rows are rebuilt from the
 * PiazzaClient core, primary entries first and then secondary ones, filtered by the tab name. On
 * attach the view registers with CoreManager, subscribes to two observables and builds the list.
 * Info events of type 2 insert a pushed entry, type 1 is ignored and any other type rebuilds the
 * list; channel-change events refresh only the matching row. mItemList is the working list that
 * every handler edits before it passes a new copy to the adapter. Detaching clears both
 * subscriptions and unregisters the view.
 */
package com.yy.mobile.ui.home.square;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FixLinearLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.yy.mobile.ui.home.square.item.NoDataItem;
import com.yy.mobile.ui.home.square.item.SquareItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.piazza.PiazzaClient;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OrginizeTeamListView extends RecyclerView {

    private static final String TAG = "OrganizeTeamListFragment";

    private RVBaseAdapter mAdapter;
    /**
     * Working list of rows, shared by every handler in this view. Each refresh hands the adapter a
     * new ArrayList copy of it through setData.
     */
    private List<RVBaseItem> mItemList = new ArrayList<>();
    private Context mContext;

    /**
     * Passed to every SquareItem. Only the tagId constructor sets it; the other constructors leave
     * it false.
     */
    private boolean isSecondLevel = false;

    private String tagId;
    private String tabName;

    /**
     * Kept as separate fields so that initRxJava can dispose an earlier subscription before it
     * subscribes again.
     */
    private Disposable piazzaInfoObserver;
    private Disposable piazzaObserver;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public OrginizeTeamListView(Context context) {
        super(context);
        init(context);
    }

    public OrginizeTeamListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrginizeTeamListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * tagId must not be null because equals is called on it. For example, "-100" gives
     * isSecondLevel false and "7" gives true.
     */
    public OrginizeTeamListView(Context context, String tagId, String tabName) {
        super(context);
        this.tagId = tagId;
        this.tabName = tabName;
        isSecondLevel = !tagId.equals("-100");
        init(context);
    }

    private void init(Context context) {
        // With the first three constructors tabName is still null here and in every later log
        // line.
        MLog.info(TAG, "init:" + tabName);
        mContext = context;
        initRecyclerView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MLog.info(TAG, "onAttachedToWindow:" + tabName);
        // Paired with removeClient in onDetachedFromWindow.
        CoreManager.addClient(this);
        initRxJava();
        // The loaded flag becomes isEmpty, so an empty result shows the no-data row only after
        // loading has finished; before that the list is left blank.
        updateUI(CoreManager.getCore(PiazzaClient.class).isPiazzaInfoLoaded());
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
        setHasFixedSize(true);
        setItemAnimator(new SlideItemAnimator());
        mAdapter = new RVBaseAdapter(mItemList, mContext);
        setAdapter(mAdapter);
    }

    /**
     * 刷新界面
     *
     * @param isEmpty 为 true 且列表为空时才显示空界面
     */
    private void updateUI(boolean isEmpty) {
        // Rebuilds from scratch. For example, 2 primary and 3 secondary entries give 5 type-3
        // rows, primary first. No entries with isEmpty true give a single type-4 NoDataItem.
        mItemList.clear();
        String filterName = getTabFilterName();

        List<PiazzaInfo> piazzaInfo = CoreManager.getCore(PiazzaClient.class).getPrimaryPiazzaInfos(filterName);
        if (!FP.empty(piazzaInfo)) {
            for (PiazzaInfo item : piazzaInfo) {
                SquareItem squareItem = new SquareItem(mContext, 3, item, mOnPiazzaItemClickListener, isSecondLevel);
                mItemList.add(squareItem);
            }
        }

        List<PiazzaInfo> secondPiazzaInfo = CoreManager.getCore(PiazzaClient.class).getSecondaryPiazzaInfos(filterName);
        if (!FP.empty(secondPiazzaInfo)) {
            for (PiazzaInfo item : secondPiazzaInfo) {
                SquareItem squareItem = new SquareItem(mContext, 3, item, mOnPiazzaItemClickListener, isSecondLevel);
                mItemList.add(squareItem);
            }
        }

        if (FP.empty(mItemList) && isEmpty) {
            NoDataItem item = new NoDataItem(mContext, 4);
            mItemList.add(item);
        }
        mAdapter.setData(new ArrayList<>(mItemList));
        mAdapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    private void initRxJava() {
        // Without this, each re-attach would leave an extra live subscription that also updates
        // this view.
        if (piazzaInfoObserver != null && !piazzaInfoObserver.isDisposed()) {
            piazzaInfoObserver.dispose();
        }

        // Results are observed on the main thread because the handlers edit mItemList and notify
        // the adapter.
        piazzaInfoObserver = CoreManager.getCore(PiazzaClient.class).getPiazzaInfoObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer type) throws Exception {
                MLog.info(TAG, "initRxJava type：" + type);
                if (type == 2) {
                    updatePushPiazza();
                } else if (type != 1) {
                    updateUI(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "initRxJava getPiazzaInfoObservable", throwable);
            }
        });

        //当前频道变更
        if (piazzaObserver != null && !piazzaObserver.isDisposed()) {
            piazzaObserver.dispose();
        }
        // Emits the id of the current channel.
        piazzaObserver = CoreManager.getCore(PiazzaClient.class).getPiazzaBoomRoomObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long currentChannelId) throws Exception {
                updateChannelChangedUI(currentChannelId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error(TAG, "initRxJava getPiazzaBoomRoomObservable", throwable);
            }
        });

        // Both go into the composite so a single clear on detach disposes them; clear leaves the
        // composite usable for the next attach.
        mDisposables.add(piazzaInfoObserver);
        mDisposables.add(piazzaObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MLog.info(TAG, "onDetachedFromWindow:" + tabName);
        mDisposables.clear();
        CoreManager.removeClient(this);
    }


    /**
     * 当前频道变更后，刷新页面
     *
     * @param currentChannelId 当前所在的频道
     */
    private void updateChannelChangedUI(long currentChannelId) {
        // Ignores ids of zero or below, and an empty list. The loop finds the first type-3 row
        // whose PiazzaInfo id matches and re-binds only that row with a payload. For example, id
        // 42 at index 3 gives notifyItemChanged(3, "updateChannelChangedUI").
        if (currentChannelId > 0 && !FP.empty(mItemList)) {
            int position = -1;
            for (int i = 0; i < mItemList.size(); i++) {
                RVBaseItem item = mItemList.get(i);
                // The cast below relies on type-3 rows being SquareItems.
                if (item == null || item.getItemViewType() != 3) {
                    continue;
                }

                PiazzaInfo piazzaInfo = ((SquareItem) item).getPiazzaInfo();
                if (piazzaInfo == null) {
                    continue;
                }
                if (piazzaInfo.id == currentChannelId) {
                    position = i;
                    break;
                }
            }

            if (position != -1) {
                mAdapter.setData(new ArrayList<>(mItemList));
                mAdapter.notifyItemChanged(position, "updateChannelChangedUI");
            }
        }
    }

    /**
     * A null tabName gives a null filter. The "全部" tab maps to a null filter; every other tab filters by its
     * own name.
     */
    private String getTabFilterName() {
        String filterName = null;
        if (!"全部".equals(tabName)) {
            filterName = tabName;
        }
        return filterName;
    }

    /**
     * 将推送的新频道插入到列表中
     */
    private void updatePushPiazza() {
        // Returns early on an empty list, so a push that arrives before any rows exist is not
        // shown. If the last row is the no-data row, it is swapped for the pushed entry with a
        // full refresh. Otherwise the entry goes in at index 1, under the first row: [A, B]
        // becomes [A, P, B].
        PiazzaInfo pushPiazza = CoreManager.getCore(PiazzaClient.class).getPushPiazzaInfo(getTabFilterName());
        MLog.info(TAG, "updatePushPiazza:" + tabName + "," + FP.size(mItemList) + "," + pushPiazza);
        if (FP.empty(mItemList)) {
            return;
        }

        if (pushPiazza != null) {
            boolean flag = removeNoDataItem();
            MLog.info(TAG, "remove:" + flag);
            if (flag) {
                SquareItem item = new SquareItem(mContext, 3, pushPiazza, mOnPiazzaItemClickListener, isSecondLevel);
                mItemList.add(item);
                mAdapter.setData(new ArrayList<>(mItemList));
                mAdapter.notifyDataSetChanged();
            } else {
                SquareItem item = new SquareItem(mContext, 3, pushPiazza, mOnPiazzaItemClickListener, isSecondLevel);
                mItemList.add(1, item);
                mAdapter.setData(new ArrayList<>(mItemList));
                mAdapter.notifyItemInserted(1);
                scrollBy(0, 0);
            }
        }
    }

    /**
     * 滚动到列表顶部
     */
    public void scrollTop() {
        // Does nothing when there are no rows.
        if (!FP.empty(mItemList)) {
            MLog.info(TAG, "scrollTop:" + tabName);
            scrollToPosition(0);
        }
    }

    /**
     * Shared by every SquareItem. A null info is ignored. A click reports statistics, then opens
     * the channel using top and sub ids parsed with safeParseLong, then reports the entrance;
     * recommended entries also report the recommend click.
     */
    private SquareItem.OnSquareItemClick mOnPiazzaItemClickListener = new SquareItem.OnSquareItemClick() {
        @Override
        public void onPiazzaItemClick(PiazzaInfo info) {
            if (info != null) {
                MLog.debug(TAG, "onPiazzaItemClick context:%s", info.bcContext);

                CoreManager.getCore(StatisticReporter.class).reportPiazzaChannelClick(info.topSid, info.subSid, String.valueOf(info.id), info.gameName, "组队广场");
                CoreManager.getCore(StatisticReporter.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_11, StringUtils.safeParseLong(info.topSid));
                NavigationUtils.toSydeDexChannel(mContext, StringUtils.safeParseLong(info.topSid), StringUtils.safeParseLong(info.subSid));
                reportJoinChannelEntrance(StringUtils.safeParseLong(info.topSid));
                if (info.isGirl()) {
                }
                if (info.recommend) {
                    CoreManager.getCore(StatisticReporter.class).reportRecommendClick(info.bcContext);
                }
            }
        }
    };

    private void reportJoinChannelEntrance(long topSid) {
        CoreManager.getCore(StatisticReporter.class).reportJoinEntrance("team_hall", null, 0L, topSid);
    }

    /**
     * Checks only the last row. It returns true only when that row was type 4 and has been
     * removed. updateUI adds that row only to an otherwise empty list, so the list is empty
     * afterwards.
     */
    private boolean removeNoDataItem() {
        int size = FP.size(mItemList);
        if (size > 0) {
            RVBaseItem rvBaseItem = mItemList.get(size - 1);
            if (rvBaseItem != null && rvBaseItem.getItemViewType() == 4) {
                mItemList.remove(size - 1);
                return true;
            }
        }
        return false;
    }

    /**
     * Posted to the main thread. Re-binds every row with the "updateChannelLabel" payload, and is
     * skipped when the list is empty or the adapter is missing.
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void updateChannelLabel() {
        CoreManager.getCore(MainThreadPoster.class).post(new Runnable() {
            @Override
            public void run() {
                if (!FP.empty(mItemList) && mAdapter != null) {
                    mAdapter.setData(new ArrayList<>(mItemList));
                    mAdapter.notifyItemRangeChanged(0, mItemList.size(), "updateChannelLabel");
                }
            }
        });
    }
}
