/*
 * Builds the discover tab as a pull-to-refresh list from three independently loaded sources. Top
 * tags arrive through an Rx stream, and home-tab entries and hot channels are delivered to
 * @CoreClient callbacks after loadData requests them. Each arrival stores its data in a field and
 * calls refreshContent, which clears the adapter and re-adds items from all three fields, so
 * results may land in any order. Tag taps that point to a chat room check membership and then
 * either navigate or offer to join, handling join errors by code.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yy.mobile.ui.chatroom.ChatRoomValidActivity;
import com.yy.mobile.ui.sydedex.items.ChannelItem;
import com.yy.mobile.ui.home.find.FindAdapter;
import com.yy.mobile.ui.home.find.FindSectionItem;
import com.yy.mobile.ui.home.find.HomeTabGroupItem;
import com.yy.mobile.ui.home.find.TopTagItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.chatroom.ChatRoomCore;
import com.garvato.core.chatroom.ChatRoomStore;
import com.garvato.business.chatroom.JoinGroupException;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyClientHelper;
import com.garvato.core.strategy.StrategyCore;
import com.garvato.core.strategy.model.FindTopTagInfo;
import com.garvato.core.strategy.model.HomeTabInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * The fragment is the click listener for the channel and top-tag items it creates in
 * refreshContent.
 */
public class FindFragment extends MainTabFragment implements ChannelItem.OnChannelClickListener,
        TopTagItem.OnTagClickListener {

    public static FindFragment newInstance() {
        FindFragment fragment = new FindFragment();
        return fragment;
    }

    private View rootView;
    private View fragmentLayout; // 用于页面加载
    private PullToRefreshListView listView;

    private FindAdapter adapter;
    private int pageIndex = 0;

    private List<FindTopTagInfo> topTags = new ArrayList<>();
    /**
     * GetHomeTabList fills this list in groups of up to six entries each.
     */
    private List<List<HomeTabInfo>> homeTabGroups = new ArrayList<>(); // 推荐入口, 一个阶为6个
    private List<MobileChannelInfo> hotChannels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_find_layout, container, false);

        // initViews shows the loading state first; loadData then starts all three requests, and
        // the first refreshContent replaces that state.
        initViews(rootView);
        loadData();
        return rootView;
    }

    private void initViews(View parent) {
        fragmentLayout = parent.findViewById(R.id.find_fragment_layout);
        listView = (PullToRefreshListView) parent.findViewById(R.id.find_listview);
        adapter = new FindAdapter();
        listView.setAdapter(adapter);
        // A pull re-issues all three requests, and the refresh indicator stops as soon as any one
        // of them reaches refreshContent.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }
        });
        showLoading(fragmentLayout, 0, 0);
    }

    private void refreshContent() {
        // The pull indicator is stopped and the status view cleared before the list is rebuilt
        // from scratch, so stale items never mix with new ones.
        listView.onRefreshComplete();
        // Per-change notification is turned off so the clear and the adds are announced together
        // by the single notifyDataSetChanged at the end.
        adapter.setNotifyOnChange(false);
        adapter.clear();
        hideStatus();
        // The no-data view appears only when all three sources are empty; one non-empty source is
        // enough to show a list.
        if (StringUtils.isEmpty((Collection<?>) topTags)
                && StringUtils.isEmpty((Collection<?>) homeTabGroups)
                && StringUtils.isEmpty((Collection<?>) hotChannels)) {
            showNoData(fragmentLayout, 0, 0);
        } else {

            if (!StringUtils.isEmpty((Collection<?>) topTags)) {
                // The second constructor argument differs by item kind: 0 for section headers, 1
                // for tags, 2 for tab groups and 3 for channels.
                adapter.add(new TopTagItem(getContext(), 1, topTags, this));
            }

            if (!StringUtils.isEmpty((Collection<?>) homeTabGroups)) {
                adapter.add(new FindSectionItem(getContext(), 0, "游戏公会"));
                adapter.add(new HomeTabGroupItem(getContext(), 2, homeTabGroups));
            }

            if (!StringUtils.isEmpty((Collection<?>) hotChannels)) {
                adapter.add(new FindSectionItem(getContext(), 0, "热门公会"));
                // One ChannelItem is added per hot channel, in the order received.
                for (int i = 0; i < hotChannels.size(); i++) {
                    ChannelItem item = new ChannelItem(getContext(), 3, hotChannels.get(i),
                            String.valueOf(-100), this);
                    adapter.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData() {
        // The three requests are independent, and each completion calls refreshContent, so one
        // load can rebuild the list up to three times.
        requestTopTags();
        // 每次都主动获取列表
        // 游戏公会列表与热门公会列表
        CoreManager.getCore(StrategyClientHelper.class).requestHomeTabList();
        CoreManager.getCore(StrategyClientHelper.class).requestHotChannelChartList();
    }

    private void requestTopTags() {
        // bindToLifecycle drops the subscription with the fragment's lifecycle, and results are
        // handled on the main thread. A failure is logged, and the list is rebuilt from the current state.
        StrategyCore.getInstance().getExternalTags("android", "1").compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<FindTopTagInfo>>() {
            @Override
            public void accept(List<FindTopTagInfo> findTopTagInfos) {
                if (!StringUtils.isEmpty((Collection<?>) findTopTagInfos)) {
                    Logger2.info("FindFragment", "FindTopTagInfo size = " + findTopTagInfos.size());
                } else {
                    Logger2.info("FindFragment", "FindTopTagInfo size = 0");
                }

                // The old list is emptied and the field then points at the new result, which may
                // be empty; refreshContent runs either way.
                if (!StringUtils.isEmpty(topTags)) {
                    topTags.clear();
                }
                topTags = findTopTagInfos;
                refreshContent();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger2.info("FindFragment", "getExternalTags failed: %s", throwable);
                refreshContent();
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onChannelItemClick(MobileChannelInfo channel) {
        // The statistic is sent before navigation, and topSid is parsed with safeParseLong to get
        // the channel id.
        CoreManager.getCore(StatisticReporter.class).sendEventStatistic("discovery", "热门", 0L,
                channel.getTopSid());
        NavigationUtils.toSydeDexChannel(getContext(), ParseUtils.safeParseLong(channel.topSid));
    }

    @Override
    public void onTagClick(FindTopTagInfo tag) {
        if (tag != null && !ParseUtils.isNullOrEmpty(tag.url)) {
            CoreManager.getCore(StatisticReporter.class).reportFindTagClick(tag.tagName);
            // Type 1 tags carry a chat-room link whose last path segment is the room id; for
            // example, ".../123" gives 123. A non-numeric segment, or the null that
            // extractLastSegment returns for a trailing slash, throws NumberFormatException, and
            // the tap is ignored after logging.
            if (tag.type == 1) {
                String rid = extractLastSegment(tag.url);
                final long roomId;
                try {
                    roomId = Long.parseLong(rid);
                } catch (NumberFormatException e) {
                    Logger2.info("FindFragment", "invalid room id: %s", rid);
                    return;
                }
                // Members follow the full tag URL through NavRestHandler, while non-members are
                // asked to join first.
                if (ChatRoomStore.INSTANCE.isMyChatRoom(roomId)) {
                    NavRestHandler.getInstance().handleNavString(getActivity(), tag.url);
                } else {
                    showJoinDialog(roomId);
                }
            } else {
                NavigationUtils.navTo(getActivity(), tag.url);
            }
        }
    }

    private void showJoinDialog(final long roomId) {
        // Cancel does nothing, and only OK starts joinChatRoom.
        getDialogManager().showOkCancelDialog("加入聊天室", "加入后，和大家一起交流更加方便哦~", "加入", "取消",
                new DialogManager.OkCancelDialogListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onOk() {
                joinChatRoom(roomId);
            }
        });

    }

    private void joinChatRoom(final long roomId) {
        // Results are delivered on the main thread, and the subscription ends at the fragment's
        // DESTROY event.
        CoreManager.getCore(ChatRoomCore.class).joinGroup(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // On success, the room id is passed in both id positions to open the
                        // joined room.
                        NavigationUtils.toSydeDexChannel(getActivity(), roomId, roomId, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // JoinGroupException code 10105 shows a toast saying the join was
                        // requested, and code -1 opens ChatRoomValidActivity for the room. Any
                        // other error, of any type, is shown in a toast as its toString.
                        if (throwable instanceof JoinGroupException) {
                            JoinGroupException e = (JoinGroupException) throwable;
                            if (e.errorCode == 10105) {
                                Toast.makeText(getActivity(), "已发起加入聊天室", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (e.errorCode == -1) {
                                ChatRoomValidActivity.launch(getActivity(), roomId);
                                return;
                            }
                        }
                        Toast.makeText(getActivity(), throwable.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private String extractLastSegment(String url) {
        // Keeps the text after the last '/', or the whole string when there is none. "a/b/42"
        // gives "42", and "a/b/" gives an empty string, which is returned as null.
        url = url.substring(url.lastIndexOf("/") + 1);
        return (ParseUtils.isNullOrEmpty(url)) ? null : url;
    }

    @Override
    public void onDoubleSelected() {
        // Selecting the tab again scrolls back to the first row, but only when the list has items.
        if (listView != null && adapter != null && adapter.getCount() > 0) {
            listView.getRefreshableView().setSelection(0);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void GetHomeTabList(List<HomeTabInfo> homeTabInfos) {
        Logger2.info("FindFragment", "GetHomeTabList");
        // Previous groups are dropped first. An empty or null input leaves them empty and does not
        // rebuild the list.
        if (!StringUtils.isEmpty(homeTabGroups)) {
            homeTabGroups.clear();
        }
        if (!StringUtils.isEmpty(homeTabInfos)) {
            // This rounds up to whole groups: 14 entries give 14/6 = 2, plus one for the remainder
            // of 2, so the groups hold 6, 6 and 2 entries.
            int groupCount = homeTabInfos.size() / 6;
            if (homeTabInfos.size() % 6 > 0) {
                groupCount++;
            }
            for (int i = 0; i < groupCount; i++) {
                List<HomeTabInfo> group = new ArrayList<>();
                for (int j = 0; j < 6; j++) {
                    // The bound check lets the last group hold fewer than six entries.
                    if (i * 6 + j < homeTabInfos.size()) {
                        group.add(homeTabInfos.get(i * 6 + j));
                    }
                }
                homeTabGroups.add(group);
            }

            refreshContent();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void GetHomeTabListError() {
        // The failure callbacks only log, and the list is not rebuilt here.
        Logger2.info("FindFragment", "GetHomeTabListError");
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateHotChannelChartList(String TopInfoKey, ArrayList<MobileChannelInfo> channelChartBaseInfos) {
        Logger2.info("FindFragment", "updateChannelChartList");
        if (!StringUtils.isEmpty(hotChannels)) {
            hotChannels.clear();
        }
        // The field now refers to the delivered list itself, and the list is rebuilt even when it
        // is empty.
        hotChannels = channelChartBaseInfos;
        refreshContent();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateHotChannelChartListFail(String errMsg) {
        Logger2.info("FindFragment", "updateChannelChartListFail");
    }

}
