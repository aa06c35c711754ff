/*
 * Shows the hot channels for one tag as a pull-to-refresh list. The tag id and name come from the
 * argument bundle that newInstance builds. Data is requested through StrategyManager on resume, on
 * pull and on retry, and arrives later through the CoreClient callbacks updateChannelChartList or
 * updateChannelChartListFail. updateUI rebuilds the adapter from channelInfoList, which those
 * callbacks replace or clear and the scroll listener extends. Item clicks report statistics and
 * open the channel.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.sydedex.items.HotChannelItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.StrategyManager;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 游戏热门频道
 *
 */
public class HotChannelFragment extends PagerFragment implements HotChannelItem.OnHotChannelItemClickListener {
    private static final String TAG = "HotChannelFragmentTag";
    private final static String PARAM_GAMEID = "gameId";
    private final static String PARAM_TAGNAME = "tagName";

    /**
     * Both values are stored under fixed keys that onCreateView reads back with empty-string
     * defaults, so a missing or null tag id becomes "" and the equals checks in the callbacks
     * still have a non-null receiver.
     */
    public static HotChannelFragment newInstance(String tagId, String tagName) {
        HotChannelFragment fragment = new HotChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_GAMEID, tagId);
        bundle.putString(PARAM_TAGNAME, tagName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 频道列表
     */
    private PullToRefreshListView mListView;

    /**
     * 列表adapter
     */
    private ChannelAdapter mAdapter;

    /**
     * 频道列表
     */
    private List<MobileChannelInfo> channelInfoList = new ArrayList<>();
    /**
     * 标签id
     */
    private String tagId;

    /**
     * 标签名称
     */
    private String tabName;

    private View mRoot;
    private View layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_hotchannel, container, false);
        mListView = (PullToRefreshListView) mRoot.findViewById(R.id.channel_listview);
        layout = mRoot.findViewById(R.id.hot_fragment_layout);
        Bundle bundle = getArguments();
        // Arguments are read here, so tagId and tabName are set only after the view exists;
        // requestData and the callbacks rely on them.
        tagId = bundle.getString(PARAM_GAMEID, "");
        tabName = bundle.getString(PARAM_TAGNAME, "");
        // Pull is allowed only from the top, and scrolling stays possible while a refresh is
        // running.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mAdapter = new ChannelAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                requestData();
            }
        });
        // The loading status stays over layout until updateUI calls hideStatus or the failure
        // callback shows the no-data status.
        showLoading(layout, 0, 0);
        /*
                数据不少于50个且滑到底部时，把列表洗牌后追加到末尾。
         */
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row visible. For example, 60
                // channels become 120 and then 240 on later bottom hits, while a list of 49 never
                // grows.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!FP.empty(channelInfoList) && channelInfoList.size() >= 50) {
                        // The copy is shuffled, not channelInfoList, so rows already shown keep
                        // their order and only the appended half is reordered.
                        ArrayList<MobileChannelInfo> randomChannelList = new ArrayList<>(channelInfoList);
                        Collections.shuffle(randomChannelList);
                        channelInfoList.addAll(randomChannelList);
                        updateUI();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        return mRoot;
    }


    /**
     * 加入频道上报
     *
     * @param channelId
     */
    private void reportJoinChannelEntrance(final long channelId) {
        // The tag id is parsed with safeParseLong and sent with the fixed source "discovery" and
        // the tab name.
        CoreManager.getCore(StatisticReporter.class).reportJoinChannelEntrance("discovery", tabName, StringUtils.safeParseLong(tagId), channelId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks again, so coming back to the page refreshes the list.
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only sends the request; the result comes back asynchronously through updateChannelChartList
     * or updateChannelChartListFail.
     */
    final void requestData() {
        MLog.debug(TAG, "requestData tabName:%s tagId:%s", tabName, tagId);
        CoreManager.getCore(StrategyManager.class).requestChannelChartList(tagId);
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState prev, IConnectivityCore.ConnectivityState cur) {
        super.onConnectivityChange(prev, cur);
        // Pull-to-refresh is off while the network is unavailable and back to top-pull for any
        // other state.
        if (cur == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            if (mListView != null) {
                mListView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        } else {
            if (mListView != null) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // A new listener is made on each call; its click runs requestData once ClickEventHook lets
        // it through.
        return new RetryClickListener(this);
    }

    /**
     * Declares two view types to the list; hasData is true whenever at least one item is loaded.
     */
    private class ChannelAdapter extends ArrayListAdapter {
        public static final int VIEW_TYPE_BANNER = 0;
        public static final int VIEW_TYPE_ITEMHOT = 1;
        public static final int TOTAL = 2;

        @Override
        public int getViewTypeCount() {
            return TOTAL;
        }

        public boolean hasData() {
            return getCount() > 0;
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void scrollToTop() {
        // Jumps to row 0 only when there is at least one item to select.
        if (mListView != null && mAdapter != null && mAdapter.getCount() > 0) {
            ((ListView) mListView.getRefreshableView()).setSelection(0);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelChartList(String tagId, ArrayList<MobileChannelInfo> channelInfoList) {
        // Results for any tag other than this fragment's are ignored.
        if (this.tagId.equals(tagId)) {
            MLog.debug(TAG, "updateChannelHotList tagId:%s  data:%s", this.tagId, channelInfoList);
            // The old list is emptied before the field is pointed at the incoming list; after this
            // the scroll listener appends to that incoming list.
            this.channelInfoList.clear();
            this.channelInfoList = channelInfoList;
            updateUI();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateChannelChartListFail(String tagId) {
        if (this.tagId.equals(tagId)) {
            MLog.info(TAG, "get ChannelHotListFail tag:%s", this.tagId);
            // The adapter is not rebuilt here; the no-data status covers it, and the empty list
            // keeps the scroll listener from appending.
            channelInfoList.clear();
            if (mListView != null) {
                mListView.onRefreshComplete();
            }
            showNoData(layout, 0, 0);
        }
    }

    public void updateUI() {
        // Notifications are switched off so that clear() and each addItem do not each redraw the
        // list. One notifyDataSetChanged is sent after loading, or after the clear for an empty list.
        mAdapter.setNotifyOnChange(false);
        // onRefreshComplete ends any running pull animation, and hideStatus removes loading or
        // no-data before one of the two branches below decides what to show.
        mAdapter.clear();
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        hideStatus();
        if (FP.empty(channelInfoList)) {
            mAdapter.notifyDataSetChanged();
            showNoData(layout, 0, 0);
        } else {
            loadHotItem(channelInfoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载频道列表
     *
     * @param hotChannelInfos
     */
    private void loadHotItem(List<MobileChannelInfo> hotChannelInfos) {
        for (MobileChannelInfo channelInfo : hotChannelInfos) {
            // Each row gets the fragment's tag id and this fragment as its click listener, which
            // routes taps to onChannelItemClick.
            HotChannelItem topHotItem = new HotChannelItem(getContext(), 1, channelInfo, tagId, this);
            mAdapter.addItem(topHotItem);
        }
    }


    /**
     * topSid is parsed once per use with safeParseLong, and the same id is used for the entrance
     * report, the navigation and the from-type report.
     */
    @Override
    public void onChannelItemClick(final MobileChannelInfo channelInfo) {
        //跳转到频道页面
        reportJoinChannelEntrance(StringUtils.safeParseLong(channelInfo.topSid));
        NavigationUtils.toSydeDexChannel(getContext(), StringUtils.safeParseLong(channelInfo.topSid));
        //上报进入频道来源
        CoreManager.getCore(StatisticReporter.class).reportJoinChannelFromType(WellatoStaticEnum.JoinChannelFromType.ENUM_15, StringUtils.safeParseLong(channelInfo.topSid));
    }

    /**
     * Retry handler for the load status: onClick hands the view and a join point to
     * ClickEventHook.clickFilterHook inside an AjcClosure1, and when the hook proceeds, run calls
     * onClick_aroundBody0, which calls requestData on the held fragment.
     */
    static class RetryClickListener implements View.OnClickListener {
      private static JoinPoint.StaticPart clickJoinPoint;
      final HotChannelFragment fragment;

      static  {
        // Builds clickJoinPoint when the class loads, before any onClick can pass it to
        // Factory.makeJP.
        ajc$preClinit();
      }

       RetryClickListener(HotChannelFragment fragment) {
        this.fragment = fragment;
      }

      @Override
      public void onClick(View view) {
        ClickEventHook.aspectOf().clickFilterHook(view, new RetryClickListener.AjcClosure1(new Object[]{ this, view, Factory.makeJP(clickJoinPoint, this, this, view) }).linkClosureAndJoinPoint(69648));
      }

      private static void ajc$preClinit() {
        Factory factory = new Factory("HotChannelFragment.java", RetryClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.HotChannelFragment$RetryClickListener", "android.view.View", "view", "", "void"), 145);
      }

      static final void onClick_aroundBody0(RetryClickListener loadListener, View view, JoinPoint joinPoint) {
        loadListener.fragment.requestData();
      }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            // The state order matches the array built in onClick: listener, view, join point.
            Object[] state = this.state;
            RetryClickListener.onClick_aroundBody0(((RetryClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
            return null;
          }
        }
    }
}
