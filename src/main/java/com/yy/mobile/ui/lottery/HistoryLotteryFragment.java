/*
 * Lists lottery entries from a paged history request in a pull-to-refresh list. Pages are
 * requested through IServiceApiCore.getLotteryHistory with pageSize and curPage. Results come back
 * on the ILotteryClient callbacks getLotteryList or getLotteryFailed, which update the adapter and
 * the paging state. curPage and isLastPage are shared by the pull-down refresh, the endless-scroll
 * loader, the retry listener and those callbacks. Each reload sets curPage to 1 and clears
 * isLastPage before requesting, and each load-more raises curPage first. Tapping a row reports a
 * statistic and opens the record screen for that lottery's idMain.
 */
package com.yy.mobile.ui.lottery;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.Utils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.lottery.LotteryId;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryLotteryFragment extends PagerFragment {

    public static final String TAG = "HistoryLotteryFragment";

    public PullToRefreshListView mListView;
    public LotteryHistoryAdapter mAdapter;
    public View mRoot;

    /**
     * Page number of the latest request, starting at 1. Reloads reset it to 1, load-more raises it
     * before requesting, and a failed later page lowers it again.
     */
    public int curPage = 1;
    public int pageSize = 20;
    /**
     * Set when a page returns fewer than pageSize rows, or none on a later page. While it is true,
     * shouldLoadData refuses to load more.
     */
    public boolean isLastPage = false;
    public EndlessListScrollListener mEndlessListScrollListener;

    public static HistoryLotteryFragment newInstance() {
        return new HistoryLotteryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.frag_history_lottery_list, container, false);
        mListView = mRoot.findViewById(R.id.list_from_refreshView);
        // Only pull-down is enabled. Further pages come from the endless scroll listener, so
        // onPullUpToRefresh does nothing.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mAdapter = new LotteryHistoryAdapter(getActivity());
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without network no callback will arrive to close the refresh indicator, so it is
                // closed here after 500 ms.
                if (!checkNetToast()) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    }, 500);
                    return;
                }
                // A pull-down restarts paging, and getLotteryList then replaces the adapter data
                // with page 1 instead of appending.
                curPage = 1;
                isLastPage = false;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions include header views, so the position is shifted before
                // reading the adapter. getItem returns null past the end, which the else branch
                // only logs.
                LotteryId lotteryInfo = mAdapter.getItem(getListRealPosition(position));
                if (lotteryInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportLookLotteryDetails();
                    NavigationUtils.toLotteryRecordActivity(getActivity(), lotteryInfo.idMain);
                } else {
                    MLog.info(TAG, "onItemClick lotteryInfo is null");
                }
            }
        });

        // Shows load-more state in history_status_layout and calls onLoadData when scrolling
        // reaches the list end, but only if shouldLoadData returns true.
        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) mRoot.findViewById(R.id.history_status_layout));
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                MLog.debug(TAG, "onLoadData");
                // curPage is raised before the request so getLotteryList can tell an appended page
                // from the first one. getLotteryFailed lowers it again on failure.
                curPage += 1;
                requestData();
            }

            @Override
            public boolean shouldLoadData() {
                // Loading goes on only while more pages may exist and the network is available.
                if (!isLastPage && isNetworkAvailable()) return true;
                // Nothing to load: end the loading state after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEndlessListScrollListener.onLoadComplete();
                    }
                }, 500);
                return false;
            }
        });
        // The endless listener receives scroll events only through this wrapper. Setting another
        // scroll listener on the list would replace both.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(),
                true,
                true,
                mEndlessListScrollListener));

        // The first load runs here: page 1 with a loading view, or the network error view when
        // offline.
        if (checkNetToast()) {
            curPage = 1;
            isLastPage = false;
            showLoading();
            requestData();
        } else {
            showNetworkErr();
        }

        return mRoot;
    }

    /**
     * Sends one request for pageSize rows of curPage, and only when checkNetToast passes. The
     * answer arrives later on getLotteryList or getLotteryFailed.
     */
    public void requestData() {
        if (checkNetToast())
            CoreManager.getCore(IServiceApiCore.class).getLotteryHistory(pageSize, curPage);
    }


    /**
     * Callback for a failed history request. resetState runs first so both the pull-down and
     * load-more indicators stop.
     */
    @CoreClient(coreClientClass = ILotteryClient.class)
    public void getLotteryFailed() {
        MLog.debug(TAG, "getLotteryFailed");
        resetState();
        // On later pages a failure ends the loading state and steps curPage back, and rows
        // already shown stay.
        if (curPage == 1) showNetworkErr();
        else curPage -= 1;
    }

    /**
     * Callback with one page of rows. With pageSize 20: page 1 with 20 rows replaces the data and
     * leaves isLastPage false. Page 2 with 7 rows sets isLastPage and appends, giving 27 rows. An
     * empty page 1 shows the no-data view.
     */
    @CoreClient(coreClientClass = ILotteryClient.class)
    public void getLotteryList(List<LotteryInfo> lotteryInfoList) {
        MLog.debug(TAG, "getLotteryList");
        resetState();
        if (curPage == 1) {
            if (FP.empty(lotteryInfoList)) showNoData();
            else {
                mAdapter.setData(lotteryInfoList);
                if (lotteryInfoList.size() < pageSize) {
                    isLastPage = true;
                }
            }
        } else {
            if (FP.empty(lotteryInfoList) || lotteryInfoList.size() < pageSize)
                isLastPage = true;
            mAdapter.addData(lotteryInfoList);
        }
    }

    /**
     * Both callbacks call this first, whatever the outcome, so no loading indicator or status view
     * stays up. The null checks skip views that have not been created.
     */
    private void resetState() {
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        if (mEndlessListScrollListener != null) {
            mEndlessListScrollListener.onLoadComplete();
        }
        hideStatus();
    }

    /**
     * Backs the list with the LotteryInfo rows of all loaded pages. Each row is bound through a
     * ViewHolder kept in the row view's tag.
     */
    private class LotteryHistoryAdapter extends BaseAdapter {

        public List<LotteryInfo> lotteryInfoList;
        public LayoutInflater inflater;

        public LotteryHistoryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the given list itself, so later addData calls append into that same list.
         */
        public void setData(List<LotteryInfo> lotteryInfoList) {
            this.lotteryInfoList = lotteryInfoList;
            notifyDataSetChanged();
        }

        /**
         * Appends a later page. It does nothing when there are no current rows or the new page is
         * empty.
         */
        public void addData(List<LotteryInfo> lotteryInfoList) {
            if (FP.empty(this.lotteryInfoList) || FP.empty(lotteryInfoList)) return;
            this.lotteryInfoList.addAll(lotteryInfoList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return lotteryInfoList == null ? 0: lotteryInfoList.size();
        }

        @Override
        public LotteryInfo getItem(int position) {
            // Returns null for an empty list or a position past the end, instead of throwing.
            if (FP.empty(lotteryInfoList) || position >= lotteryInfoList.size()) return null;
            return lotteryInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows reuse the ViewHolder stored in their tag, so findViewById runs only
            // once per inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_free_lottery, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            LotteryInfo lotteryInfo = getItem(position);
            // Each field, including the diamond tag's visibility, is set on every bind, so a
            // recycled row keeps nothing from its earlier item.
            if (lotteryInfo != null) {
                holder.mText.setText(Utils.getContentEllipsizeEnd(lotteryInfo.lotteryContent, 20));
                holder.mName.setText(lotteryInfo.nickName);
                holder.mTime.setText(lotteryInfo.startTime);
                holder.mDiamondTag.setVisibility(lotteryInfo.isDiamondLottery()? View.VISIBLE: View.GONE);
                FaceHelper.loadFaceWithPlaceholder(lotteryInfo.logo, lotteryInfo.logoIndex, FaceHelper.FaceType.FriendFace, holder.mHeader, R.drawable.icon_default_portrait_online);
            }
            return convertView;
        }
    }

    /**
     * Caches the child views of one row, looked up once when the row is inflated.
     */
    static class ViewHolder {

        public CircleImageView mHeader;
        public TextView mName;
        public TextView mText;
        public TextView mTime;
        public ImageView mDiamondTag;

        public ViewHolder(View view) {
            mHeader = view.findViewById(R.id.lottery_header);
            mName = view.findViewById(R.id.lottery_name);
            mText = view.findViewById(R.id.lottery_text);
            mTime = view.findViewById(com.yy.pushsvc.R.id.tv_time);
            mDiamondTag = view.findViewById(R.id.img_diamond_tag);
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return new RetryClickListener(this);
    }

    private int getListRealPosition(int position) {
        // With one header view, ListView position 1 maps to adapter row 0.
        return position - mListView.getRefreshableView().getHeaderViewsCount();
    }

    /**
     * Retry listener whose click goes through ClickEventHook as an AspectJ join point, with the
     * reload in onClickBody.
     */
    public static class RetryClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final HistoryLotteryFragment fragment;

        static {
            // Fills ajc$tjp_0 when the class loads, before any onClick can use it.
            ajc$preClinit();
        }

        public RetryClickListener(HistoryLotteryFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Builds the static join-point description of onClick once, shared by all instances.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("HistoryLotteryFragment.java", RetryClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.HistoryLotteryFragment$RetryClickListener", "android.view.View", "view", "", "void"), 203);
        }

        // Reloads the first page when the network is available
        public static final void onClickBody(RetryClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.fragment.checkNetToast()) {
                listener.fragment.curPage = 1;
                listener.fragment.isLastPage = false;
                listener.fragment.requestData();
            }
        }

        // Routes the click through ClickEventHook
        @Override
        public void onClick(View view) {
            // A new join point and closure are made for each click. The state order is listener,
            // view, then join point, which matches the casts in AjcClosure1.run.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(view, new RetryClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * AspectJ around-closure that passes the stored listener, view and join point to
         * RetryClickListener.onClickBody.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // The arguments come from the state stored at construction, not from the args
                // passed to run.
                Object[] state = this.state;
                RetryClickListener.onClickBody((RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
