/*
 * Shows one tab of the team-up hall. Its rows are team entries whose gameName matches the tab
 * name, game-friend entries when the tag id is "-100", or an empty placeholder. The fragment keeps
 * all rows in the shared items list and notifies the adapter built on it after each change.
 * onViewCreated fills the list from PiazzaStateHolder, and later PiazzaCore update events either
 * insert the newest added entry or rebuild the list. Avatar results patch the shown entries in
 * place. Scrolling to the end of a list with at least 30 rows asks the adapter to load more.
 */
package com.yy.mobile.ui.home.square;

import android.os.Bundle;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.IUserAvatarClient;
import com.garvato.core.channel.UserAvatarCore;
import com.garvato.core.piazza.PiazzaCore;
import com.garvato.core.piazza.PiazzaStateHolder;
import com.garvato.core.piazza.bean.GameFriendInfo;
import com.garvato.core.piazza.bean.PiazzaEmptyInfo;
import com.garvato.core.piazza.bean.PiazzaInfo;
import com.garvato.business.statistic.StatisticReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 组队大厅列表页面
 */

public class OrganizeTeamListFragment extends PagerFragment {

    private View rootView;
    private RecyclerView recyclerView;
    private View hotFragmentLayout;
    private OrganizeTeamAdapter adapter;
    private String tagId;
    private String tabName;
    // 列表数据，无数据时放入占位项
    private List<PiazzaEmptyInfo> items = new ArrayList<>();
    /**
     * One row height of 114dp in pixels, used to scroll back after a row is inserted at the top.
     */
    private int itemHeight;

    /**
     * Both arguments are read back in onCreateView, falling back to "" when missing.
     */
    public static OrganizeTeamListFragment newInstance(String tagId,String tabName) {
        OrganizeTeamListFragment fragment = new OrganizeTeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        bundle.putString("tabName", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_organize_team,container,false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        hotFragmentLayout = rootView.findViewById(R.id.hot_fragment_layout);
        Bundle bundle = getArguments();
        tagId = bundle.getString("tagId", "");
        tabName = bundle.getString("tabName", "");
        initRecyclerView();
        subscribeData();
        itemHeight= DensityUtils.dip2px(getActivity(), 114f);
        return rootView;
    }
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // 1 is LinearLayoutManager.VERTICAL.
        manager.setOrientation(1);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // With no animator, inserts and range changes are applied instantly.
        recyclerView.setItemAnimator(null);
        adapter = new OrganizeTeamAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        setItemClickListener();
        //添加到最后一项时候，重新拉取数据
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // State 0 is SCROLL_STATE_IDLE. Example: with 30 items, stopping with index 29
                // visible calls loadMore; with 29 items nothing loads, because a shorter list is
                // taken as complete.
                if(newState == 0 && ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition() == adapter.getItemCount() - 1
                        && adapter.getItemCount() >= 30){
                    adapter.loadMore();
                }
            }
        });
    }


    private void setItemClickListener(){
        adapter.setOnItemClickListener(new OrganizeTeamAdapter.OnItemClickListener() {
            @Override
            public void onPiazzaItemClick(PiazzaInfo info) {
                if(info!=null){
                    //点击统计
                    CoreManager.getCore(StatisticReporter.class).reportPiazzaItemClick(info.topSid,info.subSid, String.valueOf(info.id), info.gameName, tabName);
                    // PiazzaInfo holds the ids in a form that needs ParseUtils.safeParseLong,
                    // whereas GameFriendInfo passes its ids straight to joinChannel.
                    ChannelJumper.joinChannel(getActivity(), ParseUtils.safeParseLong(info.topSid), ParseUtils.safeParseLong(info.subSid));
                    reportTeamHallClick(ParseUtils.safeParseLong(info.topSid));
                }
            }

            @Override
            public void onGameFriendClick(GameFriendInfo info) {
                if (info != null) {
                    ChannelJumper.joinChannel(getActivity(), info.topSid, info.subSid);
                    CoreManager.getCore(StatisticReporter.class).reportGameFriendClick();
                }
            }
        });
    }
    private void subscribeData(){
        // bindToLifecycle ends the subscription with the fragment, and observeOn keeps every items
        // and adapter change on the main thread.
        CoreManager.getCore(PiazzaCore.class).getUpdateObservable().compose(this.<Integer>bindToLifecycle()) .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer type) throws Exception {
                        if (type == 2) {//好友信息
                            // Friend updates matter only to the "-100" tab, the only one that
                            // lists friends.
                            if (tagId.equals("-100")) {
                                reloadList(true);
                            }
                        } else if (type == 4) {//开黑信息（添加开黑信息刷新）
                            // The last element of the added list is treated as the newest entry.
                            // It goes into the "-100" tab or into the tab whose name equals its
                            // gameName.
                            List<PiazzaInfo> piazzaInfos = CoreManager.getCore(PiazzaCore.class).getAddedPiazzaList();
                            int size = StringUtils.sizeOf(piazzaInfos);
                            if (size > 0) {
                                int index = size - 1;
                                PiazzaInfo piazzaInfo = piazzaInfos.get(index);
                                if (tagId.equals("-100") || (piazzaInfo != null && tabName.equals(piazzaInfo.gameName))) {
                                    insertItem(piazzaInfo);
                                }
                            }
                        } else {
                                // Every other event type rebuilds the list.
                                reloadList(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first fill comes from the shared state holder rather than from PiazzaCore.
        filterItems(PiazzaStateHolder.getInstance().getPiazzaList());
    }

    /**
     * Appends without clearing, so callers must start from an empty list. The all-category tab
     * takes every element, nulls included; any other tab keeps only non-null entries whose
     * gameName equals tabName exactly.
     */
    private void filterItems(List<PiazzaInfo> datas) {
        if (tabName.equals(getResources().getString(R.string.str_square_all_category))) {
            items.addAll(datas);
        } else {
            for (int i = 0; i < datas.size(); i++) {
                PiazzaInfo info = datas.get(i);
                if (info != null && !StringUtils.isNullOrEmpty(info.gameName)) {
                    if (info.gameName.equals(tabName)) {
                        items.add(info);
                    }
                }
            }
        }
    }

    /**
     * Builds the list in this order: friends (only on "-100"), then locally added entries newest
     * first, then the filtered server list. Example: on "-100" with 2 friends and added entries A,
     * B, C, the list starts F1, F2, C, B, A. The adapter is notified only while scrolling is idle.
     */
    private void reloadList(boolean reset) {
        items.clear();
        List<GameFriendInfo> gameFriendInfos = CoreManager.getCore(PiazzaCore.class).getGameFriendList();
        if (!StringUtils.isEmpty(gameFriendInfos) && tagId.equals("-100")) {
            items.addAll(gameFriendInfos);
        }
        List<PiazzaInfo> piazzaCoreInfos = CoreManager.getCore(PiazzaCore.class).getAddedPiazzaList();
        if (!StringUtils.isEmpty(piazzaCoreInfos)) {
            for (int i = piazzaCoreInfos.size() - 1; i >= 0; i--) {
                PiazzaInfo p = piazzaCoreInfos.get(i);
                if (p != null) {
                    if (tabName.equals(getResources().getString(R.string.str_square_all_category))) {
                        items.add(p);
                    } else if (!StringUtils.isNullOrEmpty(p.gameName) && p.gameName.equals(tabName)) {
                        items.add(p);
                    }
                }

            }
        }
        List<PiazzaInfo> piazzaInfos = CoreManager.getCore(PiazzaCore.class).getPiazzaList();
        if (!StringUtils.isEmpty(piazzaInfos)) {
            filterItems(piazzaInfos);
        }
        // The placeholder is added only when reset is true and nothing matched.
        if (items.size() <= 0 && reset) {
            items.add(new PiazzaEmptyInfo());
        }
        if(recyclerView.getScrollState() == 0 && !recyclerView.n()){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 在指定位置添加item
     */
    private void insertItem(PiazzaInfo info){
        // The empty and placeholder cases redraw fully, because the row count or the row kind
        // changes.
        if(StringUtils.isEmpty(items)){
            items.add(info);
            adapter.notifyDataSetChanged();
            return;
        }
        //解决只有一个占的没有数据的情况
        if(StringUtils.sizeOf(items) == 1 && items.get(0)!=null && items.get(0).piazzaType == 0){
            items.set(0,info);
            adapter.notifyDataSetChanged();
            return;
        }
        // On "-100" with friends, the new entry goes after the count-th row of piazzaType 2.
        // Example: count 2 with types [2,2,1] reaches i=2 at k=1, giving index 2. If fewer such
        // rows are found, index stays 0.
        int index = 0;
        if(tagId.equals("-100")){
            int count = StringUtils.sizeOf(CoreManager.getCore(PiazzaCore.class).getGameFriendList());
            if(count > 0){
                int i = 0;
                for(int k = 0; k < items.size(); k++){
                    PiazzaEmptyInfo t = items.get(k);
                    if(t!=null && t.piazzaType == 2){
                        i ++;
                    }
                    if(i >= count){
                        index = k+1;
                        break;
                    }
                }
            }
        }
        items.add(index, info);
        // The item is already in the list, but the insert is announced only while scrolling is
        // idle; the one-row scroll toward the start brings the new row into view.
        if(recyclerView.getScrollState() == 0 && !recyclerView.n()){
            adapter.notifyItemInserted(index);
            recyclerView.scrollBy(0,-itemHeight);
        }
    }
    private void reportTeamHallClick(long topSid){
        CoreManager.getCore(StatisticReporter.class).reportChannelEvent("team_hall",null,0,topSid);
    }
    @CoreClient(coreClientClass = IUserAvatarClient.class)
    public void onGetAvatars(Set<String> from, LongSparseArray<UserAvatarCore.AvatarInfo> result, boolean cache) {
        // Only avatar batches tagged "square" are applied. Each entry's headerImg replaces a value
        // only when result has that user id, so ids missing from result keep their old avatar.
        if(from.contains("square") && !StringUtils.isEmpty(items)){
            for(int k = 0; k < items.size(); k ++){
                PiazzaEmptyInfo piazzaInfo = items.get(k);
                if(piazzaInfo !=null && (piazzaInfo instanceof PiazzaInfo)){
                    PiazzaInfo temp = (PiazzaInfo)piazzaInfo;
                    if(temp.headerImg.size()>0){
                        Set<Long> keys = temp.headerImg.keySet();
                        for (Long id:keys) {
                            if(result.get(id) != null){
                                temp.headerImg.put(id,result.get(id));
                            }
                        }
                    }
                }
            }
            notifyAdapter();
        }
    }

    private void notifyAdapter(){
        // Every row gets a range change carrying a payload, not a full data-set change.
        adapter.notifyItemRangeChanged(0,items.size(), "OrganizeTeamListFragment");
    }
}
