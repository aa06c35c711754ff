package com.yy.mobile.ui.im;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.follow.FollowCore;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.core.follow.MyAttentionInfo;
import com.garvato.core.statistic.StatisticCore;

import java.util.List;

public class MyFollowListFragment extends PagerFragment {
    private ListView listView;
    private FollowListAdapter adapter;

    public static PagerFragment getInstance() {
        return new MyFollowListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registers the fragment for the @CoreEvent handlers below. onDestroy removes it, so
        // registration lasts the whole fragment lifetime, not just the view's.
        CoreManager.addClient(this);
        Logger2.info("MyFollowListFragment", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreManager.removeClient(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_message, container, false);
        Logger2.info(this, "MyFollowListFragment onCreateView");
        listView = (ListView) view.findViewById(R.id.message_list);
        adapter = new FollowListAdapter(getContext());
        adapter.setItemListener(new FollowListAdapter.ItemListener() {
            @Override
            public void onClickToChannel(long topSid, long subSid) {
                Logger2.debug("MyFollowListFragment", "onClickToChannel topSid:%s  subSid:%s", topSid, subSid);
                NavigationUtils.toSydeDexChannel(getActivity(), topSid, subSid);
                CoreManager.getCore(StatisticCore.class).reportEnterChannel("follow_list");
            }

            @Override
            public void onClickItem(MyAttentionInfo info) {
                // A null item only logs, so no page opens and no click is reported.
                if (info == null) {
                    Logger2.debug("MyFollowListFragment", "onClickItem info is null");
                    return;
                }
                NavigationUtils.toUserInfo((Context) getActivity(), info.attentionUid);
                CoreManager.getCore(StatisticCore.class).reportFollowItemClick();
            }
        });
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
        return view;
    }

    @Override
    public void showNoData() {
        // This replaces the default empty state with this list's icon and text.
        showNoData(R.drawable.icon_neirongkong, R.string.str_no_follow);
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getMyAttentionListFailed() {
        showNetworkErr();
    }

    /**
     * The event carries no list; loadFollowList reads the data back from FollowCore.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getMyAttentionList() {
        loadFollowList();
    }

    private void loadFollowList() {
        List<MyAttentionInfo> attentions = CoreManager.getCore(FollowCore.class).getMyAttentionList();
        // A null or empty list shows the no-data state. Otherwise the status view is hidden before
        // the adapter gets the list.
        if (StringUtils.isEmptyCollection(attentions)) {
            showNoData();
            return;
        }else {
            hideStatus();
            adapter.setData(attentions);
        }

    }


    @Override
    public View.OnClickListener getLoadListener() {
        // Retry re-requests the current user's follow list. The result is shown by the
        // getMyAttentionList or getMyAttentionListFailed handlers, not here.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.info("MyFollowListFragment", "getLoadListener");
                long uid = CoreManager.getAuthCore().getUserId();
                FollowCore followCore = CoreManager.getCore(FollowCore.class);
                followCore.requestMyAttentionList(uid);
            }
        };
    }
}
