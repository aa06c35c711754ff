/*
 * Builds the user-center drawer list from a fixed set of menu entries plus promoted tag entries
 * that are fetched from the server and inserted into the middle of the list. onCreateView finds
 * the ListView and refresh layout, fills the adapter with the menu entries, then calls
 * queryTopTagInfos. That query also runs on pull-to-refresh and on every DrawerEvent from the
 * RxBus, and its results pass through addTopTagItems on the main thread. Tag items report clicks
 * back through the IUserCenterClickCallBack methods, and the share entry looks up the current user
 * before opening the share dialog with a personal link.
 */
package com.yy.mobile.ui.accounts;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.galvilio.config.RequestCenter2;
import app.sysconfig.HotActivityProvider;
import app.sydedex.uri.SydeDexUrls;
import app.core.CoreManager;

import com.renvaza.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.dns.WebViewDomainReplace;
import com.yy.mobile.ime.CommonMenuItemInfo;
import com.yy.mobile.ui.accounts.items.CommonMenuItem;
import com.yy.mobile.ui.accounts.items.IUserCenterClickCallBack;
import com.yy.mobile.ui.accounts.items.TopTagItem;
import com.yy.mobile.ui.accounts.items.UserCenterAdapter;
import com.yy.mobile.ui.home.MainDrawerHelper;
import com.yy.mobile.ui.home.MainTabFragment;
import com.yy.mobile.ui.home.drawer.DrawerEvent;
import com.yy.mobile.ui.share.ShareHelp;
import com.yy.mobile.ui.share.ShareParams;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.athena.share.api.model.ShareMediaContent;
import tv.athena.share.api.model.ShareMixContent;

public class UserCenterFragment extends MainTabFragment implements IUserCenterClickCallBack {

    public static final String TAG = "UserCenterFragment";
    public ListView mListView;
    public SmartRefreshLayout refreshLayout;
    public UserCenterAdapter mCenterAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each DrawerEvent re-fetches the tag entries; bindToLifecycle ends this subscription with
        // the fragment's lifecycle, and the fetch itself moves its result onto the main thread.
        RxBus.getDefault().register(DrawerEvent.class)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(event -> {
                    MLog.info(TAG, "event:" + event);
                    queryTopTagInfos();
                }, e -> MLog.error(TAG, "DragEvent", e));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_center_new, container, false);
        // findViews must run before initViews, which uses both fields it sets.
        findViews(view);
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void findViews(View rootView) {
        mListView = rootView.findViewById(R.id.list_view);
        refreshLayout = rootView.findViewById(R.id.container);
    }

    private void initViews() {
        mCenterAdapter = new UserCenterAdapter();

        mListView.setAdapter(mCenterAdapter);

        initListViewItems();

        // The tag fetch runs after the menu entries exist, since addTopTagItems only inserts when
        // the adapter already holds at least two rows.
        queryTopTagInfos();

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //请求更新置顶的数组数据
            queryTopTagInfos();
            // Schedules the spinner to stop after 3000 ms even if the request has not answered;
            // the request callbacks also stop it when they run.
            refreshLayout.finishRefresh(3000);
        });
    }

    private void initListViewItems() {
        // Per-change notification is turned off so the clear and the adds below are applied
        // together by the single notifyDataSetChanged at the end.
        mCenterAdapter.setNotifyOnChange(false);
        mCenterAdapter.clear();

        // Each entry's click handler does its own navigation or action and then closes the end
        // drawer through MainDrawerHelper.
        CommonMenuItem shareItem = new CommonMenuItem(getContext(), 4,
                new CommonMenuItemInfo(R.drawable.icon_share_me, "分享APP给好友", "", 1), v -> {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportShareToFriendClicked();
                    shareApp();
                    MainDrawerHelper.getInstance().closeEnd();
                });
        CommonMenuItem onlineServiceItem = new CommonMenuItem(getContext(), 4,
                new CommonMenuItemInfo(R.drawable.icon_online_service, "在线客服", "", 4), v -> {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportUserServerClicked();
                    NavigationUtils.toJSSupportedCSWebView(getActivity(), SydeDexUrls.getDefaultUrl());
                    MainDrawerHelper.getInstance().closeEnd();
                });

        CommonMenuItem consultationCenterItem = new CommonMenuItem(getContext(), 4,
                new CommonMenuItemInfo(R.drawable.icon_consultation_center, "安全中心", "", 3), v -> {
                    NavigationUtils.toSafeCenter(getContext(), false);
                    MainDrawerHelper.getInstance().closeEnd();
                });


        CommonMenuItem downloadItem = new CommonMenuItem(getContext(), 4,
                new CommonMenuItemInfo(R.drawable.btn_user_center_download, "设置", "", 7), v -> {
                    NavigationUtils.toSetting(getContext());
                    MainDrawerHelper.getInstance().closeEnd();
                });


        CommonMenuItem historyItem = new CommonMenuItem(getContext(), 4,
                new CommonMenuItemInfo(R.drawable.icon_about, "关于", "", 7), v -> {
                    NavigationUtils.toAbout(getContext());
                    MainDrawerHelper.getInstance().closeEnd();
                });

        // The order of these calls fixes the row order: shareItem, onlineServiceItem,
        // consultationCenterItem, downloadItem, historyItem.
        mCenterAdapter.addItem(shareItem);
        mCenterAdapter.addItem(onlineServiceItem);
        mCenterAdapter.addItem(consultationCenterItem);

        mCenterAdapter.addItem(downloadItem);
        mCenterAdapter.addItem(historyItem);


        // The test entry is appended last, and only when BasicConfig reports a debuggable build.
        if (BasicConfig.getInstance().isDebuggable()) {
            CommonMenuItem testItem = new CommonMenuItem(getContext(), 4,
                    new CommonMenuItemInfo(R.drawable.btn_user_center_download, "研发测试（测试同学忽略此项）", "", 6), v -> {
                        NavigationUtils.toTest(getContext());
                        MainDrawerHelper.getInstance().closeEnd();
                    });


            mCenterAdapter.addItem(testItem);
        }
        mCenterAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClickRemoteEntrance(String linkAddr) {
        // The click is reported before the empty check, so taps on an entry without a link are
        // still counted.
        CoreManager.getCore(IWellatoStatisticCore.class).reportMyTabBannerClick();

        if (StringUtils.isEmpty(linkAddr)) {
            return;
        }

        NavigationUtils.navTo(getActivity(), linkAddr);

        MainDrawerHelper.getInstance().closeEnd();
    }

    @Override
    public void onClickGameRole() {
        GameNickListActivity.launch(getActivity());
    }

    @Override
    public void onClickMyChannel() {
        NavigationUtils.toMyChannelsSummary(getActivity());
    }

    @Override
    public void onDoubleSelected() {

    }

    /**
     * 查询置顶的模块数据
     */
    @SuppressLint("CheckResult")
    private void queryTopTagInfos() {
        RequestCenter2.getInstance().getApi(HotActivityProvider.class)
                .getHotActivityList(6)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topInfos -> {
                    // The spinner is stopped here on success and in the error handler on failure.
                    refreshLayout.finishRefresh();
                    MLog.info(TAG, "queryTopTagInfos:" + topInfos);
                    // An empty result leaves any tag entries from an earlier fetch in the list.
                    if (FP.empty(topInfos)) {
                        // 服务端返回为空，不需要增加置顶
                    } else {
                        List<TopTagItem> tagItemList = new ArrayList<>();
                        for (TopTagInfo info : topInfos) {
                            // Each tag item gets this fragment as its IUserCenterClickCallBack.
                            tagItemList.add(new TopTagItem(getContext(),
                                    3, info, this));
                        }
                        addTopTagItems(tagItemList);
                    }
                }, e -> {
                    MLog.error(TAG, "err", e);
                    refreshLayout.finishRefresh();
                });
    }

    /**
     * 加入置顶的模块数据，插入到 ListView 的固定位置
     *
     * @param tagItemList 置顶的模块数据
     */
    private void addTopTagItems(List<TopTagItem> tagItemList) {
        // 先把旧的顶部移除掉
        try {
            // The new items are removed first so that entries equal to them are not listed twice;
            // any exception from removal is swallowed so insertion still goes ahead, and
            // notification stays off until the notify below.
            mCenterAdapter.setNotifyOnChange(false);
            for (TopTagItem item : tagItemList) {
                mCenterAdapter.remove(item);
            }
        } catch (Exception e) {
        }
        // 固定插入到 ListView 里下标为 2 的位置
        if (mCenterAdapter.getCount() >= 2) {
            mCenterAdapter.insertAll(2, tagItemList);
            mCenterAdapter.notifyDataSetChanged();
        }
    }

    public static UserCenterFragment newInstance() {
        UserCenterFragment fragment = new UserCenterFragment();
        return fragment;
    }

    @SuppressLint("CheckResult")
    private void shareApp() {
        // bindUntilEvent with DESTROY drops the user lookup if the fragment is destroyed first, so
        // no dialog opens afterwards; a failed lookup is only logged.
        CoreManager.getUserCore().getUser(CoreManager.getAuthCore().getUserId())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(final UserInfo userInfo) throws Exception {
                        ShareParams param = new ShareParams();
                        param.title = getContext().getResources().getString(R.string.string_share_app_title);
                        param.text = getContext().getResources().getString(R.string.string_share_app_desc);
                        // The link carries the current user's yyId as the recYY query value, for
                        // example shareUrl() followed by ?recYY=12345 for yyId 12345.
                        param.linkUrl = SydeDexUrls.shareUrl().concat("?recYY=").concat(String.valueOf(userInfo.yyId));
                        param.imageUrl = "https://image.share.example/20211110/35688aaa8b264e6c967ce4019923b798.png";
                        reallyShareApp(param);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "shareApp getUserInfoError...");
                    }
                });
    }

    /**
     * 调起实际的分享
     *
     * @param params 分享信息
     */
    private void reallyShareApp(ShareParams params) {
        // Both URLs go through WebViewDomainReplace.filterUrl before being parsed, so the share
        // content holds the filtered addresses rather than the ones built in shareApp.
        params.linkUrl = WebViewDomainReplace.filterUrl(params.linkUrl);
        params.imageUrl = WebViewDomainReplace.filterUrl(params.imageUrl);
        ShareMediaContent shareMediaContent = new ShareMediaContent(
                params.title, params.text, new ShareMixContent(params.title, Uri.parse(params.linkUrl), Uri.parse(params.imageUrl)));
        ShareHelp.showCommonShareDialog(getActivity(), "分享APP给朋友",
                shareMediaContent, null);
    }
}
