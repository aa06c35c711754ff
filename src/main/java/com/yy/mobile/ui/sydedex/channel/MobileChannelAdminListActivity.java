/*
 * Shows the admin list of the current channel, fetched page by page through the IProtocol core and
 * answered through the ISydeDexClient callbacks below. onCreate takes the channel's topSid and
 * closes the screen if there is none; otherwise it asks for page 0. Pulling down resets pageIndex
 * to 0 and asks again with the last flag true, while scrolling to the end raises pageIndex and
 * asks for the next page. The success callback replaces or appends to the adapter's rows according
 * to isChange, and the two failure callbacks close every loading indicator and undo a failed page
 * step.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.sydedex.BaseInnerChannelActivity;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.user.UserInfo;

import java.util.List;

/**
 * 管理员列表
 */
public class MobileChannelAdminListActivity extends BaseInnerChannelActivity {

    private MobileChannelAdminAdapter adapter;
    PullToRefreshListView listView;

    private SimpleTitleBar titleBar;
    EndlessListScrollListener loadMoreHelper;

    String channelSid;//当前channel的sid
    int pageIndex = 0;//从第几页开始
    int pageSize = 20;//每页多少条数据
    /**
     * Holds the negation of the hasMore flag from the last success callback, so true here means
     * load-more must stop.
     */
    boolean hasMore = true;
    /**
     * Starts true, so a failure before any load-more never lowers pageIndex.
     */
    boolean isRefreshing = true;//是否在下拉刷新
    private int defaultPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_admin_list);
        initTitleBar();
        // A topSid of 0 counts the same as having no channel info; the screen closes and no
        // request is sent.
        if (CoreManager.getChannelCore().getCurrentChannelInfo() != null && CoreManager.getChannelCore().getCurrentChannelInfo().topSid != 0) {
            channelSid = String.valueOf(CoreManager.getChannelCore().getCurrentChannelInfo().topSid);
        } else {
            toast("当前频道的id为空");
            finish();
            return;
        }

        initListView();

        if (checkNetToast()) {
            // The first request passes false as its last flag, while pull-down and the retry click
            // pass true.
            CoreManager.getCore(IProtocol.class).queryAdminList(channelSid, 0, pageSize, false);
            showLoading();
        } else {
            showNetworkErr();
        }
    }

    private void initListView() {
        listView = (PullToRefreshListView) findViewById(R.id.admins_pull_to_refresh_huid);
        // Only pull-down is enabled, so the empty pull-up handler never fires; paging is driven by
        // loadMoreHelper instead.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setScrollingWhileRefreshingEnabled(true);
        adapter = new MobileChannelAdminAdapter(this, this, R.layout.item_mobile_mng_admin);
        listView.setAdapter(adapter);
        Logger.info("adapter", "============================success");

        listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!checkNetToast()) {
                    // Offline, no request is sent and the pull header is closed after 500 ms.
                    getHandler().postDelayed(new Runnable() {
                        public void run() {
                            listView.onRefreshComplete();
                        }
                    }, 500L);
                } else {
                    //刷新数据
                    isRefreshing = true;
                    pageIndex = 0;
                    CoreManager.getCore(IProtocol.class).queryAdminList(channelSid, pageIndex, pageSize, true);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        Logger.info("listView", "============================下拉刷新");
        loadMoreHelper = new EndlessListScrollListener((StatusLayout) findViewById(R.id.mobile_admin_loadmoreview));
        loadMoreHelper.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                isRefreshing = false;
                // One page per load-more: starting from 0, two end-of-list loads request pages 1
                // and then 2, each with pageSize 20.
                pageIndex += 1;
                CoreManager.getCore(IProtocol.class).queryAdminList(channelSid, pageIndex, pageSize, false);
            }

            @Override
            public boolean shouldLoadData() {
                //如果已经加载完毕|网络不通信，则返回false
                if (hasMore || !isNetworkAvailable()) {
                    (new Handler()).postDelayed(new Runnable() {
                        public void run() {
                            loadMoreHelper.onLoadComplete();
                        }
                    }, 500L);
                    return false;
                }
                return true;
            }
        });

        Logger.info("listView", "============================分页");

        listView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true, loadMoreHelper));
        Logger.info("listView", "============================ScrollListener");
    }

    // 初始化标题
    private void initTitleBar() {
        titleBar = (SimpleTitleBar) findViewById(R.id.admin_list_title);
        titleBar.setTitlte("管理员");
        titleBar.setLeftBtn(R.drawable.bbs_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Click handler that shows loading and reloads from page 0 with the last flag true, but
        // only when checkNetToast passes.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetToast()) {
                    showLoading();
                    CoreManager.getCore(IProtocol.class).queryAdminList(channelSid, 0, pageSize, true);
                }
            }
        };
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelAdminList(List<MobileChannelAdminInfo> members, boolean isChange, boolean hasMore) {
        // Both the pull header and the load-more footer are closed, since the callback does not
        // say which request it answers.
        listView.onRefreshComplete();
        loadMoreHelper.onLoadComplete();
        hideStatus();
        // Inverted on purpose to match shouldLoadData: a callback hasMore of false sets the field
        // true and blocks further loads.
        this.hasMore = !hasMore;
        if (isChange) {
            //刷新数据
            adapter.setMembers(members);
        } else {
            //增量更新
            adapter.addMembers(members);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelAdminListFail() {
        listView.onRefreshComplete();
        hideStatus();
        loadMoreHelper.onLoadComplete();
        // Undoes the step made in onLoadData so the same page is asked for again: if loading page
        // 2 fails, pageIndex goes back to 1 and the next load-more requests 2 again. Pull-down
        // failures leave pageIndex at 0.
        if (!isRefreshing && pageIndex > 0) { pageIndex -= 1; }
        toast("获取管理员列表失败");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyMobileChannelAdminListError() {
        listView.onRefreshComplete();
        hideStatus();
        loadMoreHelper.onLoadComplete();
        // Same rollback as the failure callback, so an error while loading more also lets the page
        // be retried.
        if (!isRefreshing && pageIndex > 0) { pageIndex -= 1; }
        toast("获取管理员列表出现异常");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo info, boolean showOrDisplay) {
        // Updates one member's row through the adapter without querying the list again.
        adapter.updateMember(info);
    }

}
