/*
 * Shows one game's mobile channels in a pull-to-refresh list, filtered by server area and loaded
 * page by page from MobileChannelApi. Requests start from the delayed first load, the area picker
 * result, pull-down refresh, endless scrolling and the reload listener, and results return through
 * the @CoreClient notify methods. Those callbacks show a placeholder, replace or append the
 * adapter data, or show an error. curPage, shouldClear and isLastPage are shared between the
 * request paths and the callbacks, and the area label's text decides the filter: "全部区服" sends an
 * empty area id.
 */
package com.yy.mobile.ui.sydedex.channel;

import com.yy.mobile.ui.common.NoDataFragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;

public class FavorGameMobileChannelFragment extends BaseFragment {
    private static final String TAG = "FavorGameMobileChannelFragment";
    /**
     * SelectAreaClickListener starts the picker with this code; onActivityResult acts only when it
     * comes back with result code 201.
     */
    public static final int REQUEST_CODE_SELECT_AREA = 101;

    /**
     * Package-private, like mTvArea, serverAreaId and curPage, so the click listeners in this
     * package can read it and build their own queries.
     */
    String gameId;

    private View mView;

    private PullToRefreshListView mListView;
    private FavorMobileChannelAdapter mMyChannelAdapter;
    private EndlessListScrollListener mEndlessListScrollListener;

    private RelativeLayout mRlSelectArea;
    TextView mTvArea;

    private SimpleTitleBar mTitleBar;

    /**
     * Sent only when the label is not "全部区服"; in that case an empty string is sent in its place.
     */
    String serverAreaId;
    private String gameName;

    public static FavorGameMobileChannelFragment newInstance() {
        FavorGameMobileChannelFragment fragment = new FavorGameMobileChannelFragment();
        return fragment;
    }

    /**
     * 1-based page of the latest request: reset to 1 for fresh loads, raised by endless scrolling,
     * and lowered by the fail and error callbacks only for appended pages.
     */
    int curPage = 1;
    private int pageSize = 10;
    /**
     * Starts true, so shouldLoadData refuses endless loading until the first notify result stores
     * the server's value.
     */
    private boolean isLastPage = true;
    /**
     * True for first-page loads, false while appending; the fail and error callbacks read it to
     * decide whether curPage is rolled back.
     */
    private boolean shouldClear = true;
    private int selectedListViewPosition = 1;

    private long loginUid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gameId = getActivity().getIntent().getStringExtra("gameId");
        gameName = getActivity().getIntent().getStringExtra("gameName");

        mView = inflater.inflate(R.layout.fragment_favor_game_mobile_channel, container, false);

        initTitleBar();

        mTvArea = mView.findViewById(R.id.tv_area);
        mRlSelectArea = mView.findViewById(R.id.rl_select_area);
        mRlSelectArea.setOnClickListener(new SelectAreaClickListener(this));
        mTvArea.setText("全部区服");
        initListView();
        //延迟100ms加载列表
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading();
                // The first request is unfiltered page 1 marked as a first page, which matches the
                // "全部区服" label set above.
                CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(gameId, "", 1, true);
            }
        }, 100);
        return mView;
    }

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) mView.findViewById(R.id.title_bar);
        mTitleBar.setTitlte(gameName + "手频");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
    }

    private Handler hideLoadingHandler;
    private Runnable hideLoadingCb;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.info(TAG, "======================requestCode=" + requestCode);
        MLog.info(TAG, "======================resultCode=" + resultCode);

        // Only the area picker's request code together with result code 201 is handled; an empty
        // area name leaves the label, the filter and the list as they were.
        if (REQUEST_CODE_SELECT_AREA == requestCode &&
                201 == resultCode) {
            String serverArea = data.getStringExtra("serverArea");
            if (!StringUtils.isEmpty(serverArea)) {
                mTvArea.setText(serverArea);
                serverAreaId = data.getStringExtra("serverAreaId");
                curPage = 1;
                showLoading();

                // The picker's "全部区服" entry is queried with an empty area id, the same rule that
                // refresh and paging apply to the label text.
                if ("全部区服".equals(serverArea)) {
                    CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(gameId, "", curPage, true);
                }else{
                    CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(gameId, serverAreaId, curPage, true);
                }
            }
        }
    }

    private void initListView() {
        mListView = (PullToRefreshListView) mView.findViewById(R.id.mobileChannellist);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); // 设置刷新模式
        mListView.setScrollingWhileRefreshingEnabled(true);
        mMyChannelAdapter = new FavorMobileChannelAdapter(mView.getContext());
        mListView.setAdapter(mMyChannelAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1 turns the list position into an adapter index because the refresh
                // view puts one row before the adapter's items; for position 0 the index is -1,
                // getItem returns null and nothing opens.
                if (checkNetToast()) {
                    selectedListViewPosition = position;
                    MobileChannelInfo data = mMyChannelAdapter.getItem(position - 1);
                    if (data != null) {
                        NavigationUtils.toSydeDexChannel(getContext(), StringUtils.safeParseLong(data.topSid));
                    }
                }
            }
        });

        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without network no request is sent and no notify callback will close the
                // spinner, so onRefreshComplete is called here at once.
                if (checkNetToast()) {
                    shouldClear = true;
                    curPage = 1;
                    String serverArea = mTvArea.getText().toString();
                    if ("全部区服".equals(serverArea)) {
                        CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(gameId, "", curPage, true);
                    } else {
                        CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(gameId, serverAreaId, curPage, true);
                    }
                } else {
                    mListView.onRefreshComplete();
                }
            }

            // The mode is PULL_FROM_START, so this is not triggered; later pages come through the
            // endless scroll listener.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        mEndlessListScrollListener = new EndlessListScrollListener(((StatusLayout) mView.findViewById(R.id.status_container)));
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                shouldClear = false; // 设置从网络一页一页取数据

                // The page is raised before the request and is rolled back by the fail and error
                // callbacks if the request fails.
                curPage++;
                String serverArea = mTvArea.getText().toString();
                if ("全部区服".equals(serverArea)) {
                    CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(gameId, "", curPage, false);
                } else {
                    CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(gameId, serverAreaId, curPage, false);
                }

            }

            @Override
            public boolean shouldLoadData() {
                // Loads only while the server has not reported the last page and the network is
                // up.
                if (!isLastPage && isNetworkAvailable()) {
                    return true;
                } else {
                    // On refusal no request is sent and no notify callback will follow, so
                    // onLoadComplete is posted after 500 ms to tell the listener the load is over.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEndlessListScrollListener.onLoadComplete();
                        }
                    }, 500);
                    return false;
                }
            }
        });
        // The endless listener is wrapped inside the PauseOnScrollListener, so image pausing and
        // paging share the list's single scroll listener.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true,
                mEndlessListScrollListener));
    }

    /**
     * Each result first closes the spinner and the paging state and stores isLastPage, whatever
     * the code. Code "0" swaps a NoDataFragment into status_container and leaves the adapter
     * untouched; any other code hides the status view, and isFirstPage chooses between setData
     * (replace) and appendData.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelListByGameId(String code, boolean isLastPage, boolean isFirstPage, ArrayList<MobileChannelInfo> dataSource) {
        mListView.onRefreshComplete();
        mEndlessListScrollListener.onLoadComplete();
        this.isLastPage = isLastPage;
        if ("0".equals(code)) {
            View noDataFl = mView.findViewById(R.id.status_container);
            //网络返回的如果是空列表，展示空列表占位页
            if (noDataFl.getId() == 0) {
                MLog.error(this, "jdoe, had not set layout id ");
                return;
            }

            NoDataFragment fragment = NoDataFragment.newInstance(R.drawable.icon_mobile_channel_bear,
                    "亲,这款游戏暂时没有<br/>手频噢,去创建一个吧");
            // The placeholder gets getLoadListener(), a ReloadClickListener that asks again for
            // page 1.
            fragment.setListener(getLoadListener());
            // commitAllowingStateLoss lets the swap go through even when the result arrives after
            // the fragment's state was saved, where commit would throw.
            getChildFragmentManager().beginTransaction().
                    replace(noDataFl.getId(), fragment, "STATUS_TAG").
                    commitAllowingStateLoss();
        } else {
            hideStatus();
            if (isFirstPage) {
                mMyChannelAdapter.setData(dataSource);
            } else {
                mMyChannelAdapter.appendData(dataSource);
            }
        }
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelListByGameIdFail() {
        Toast.makeText(getContext(), "获取游戏手频失败,请稍后再试!", Toast.LENGTH_SHORT).show();
        // Example: scrolling raised curPage from 2 to 3 and the request fails, so curPage goes
        // back to 2 and the next scroll asks for page 3 again; first-page loads keep curPage at 1.
        if (!shouldClear && curPage > 1) {
            curPage--;
        }
        hideStatus();
        mListView.onRefreshComplete();
        mEndlessListScrollListener.onLoadComplete();
        showNetworkErr();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelListByGameIdError() {
        // Handled like the fail callback; only the toast text differs.
        Toast.makeText(getContext(), "获取游戏手频异常,请稍后再试!", Toast.LENGTH_SHORT).show();
        if (!shouldClear && curPage > 1) {
            curPage--;
        }
        hideStatus();
        mListView.onRefreshComplete();
        mEndlessListScrollListener.onLoadComplete();
        showNetworkErr();
    }

    /**
     * Supplies the reload handler for the placeholder built in notifyMobileChannelListByGameId;
     * each call creates a new ReloadClickListener bound to this fragment.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return new ReloadClickListener(this);
    }


}
