/*
 * Shows recently visited channels in a ListView backed by SydeDexRecentVisitAdapter. On each
 * resume it asks the recent-visit core for the list and passes the reply to
 * onReqRecentVisitChannelList, which shows either an empty state or the rows. A tap opens the
 * channel by its top sid once checkNetToast passes, then starts the channel timer. A long press
 * offers a one-item dialog that removes the row from the core and from the local list. Click and
 * delete handlers read the adapter's data list directly by row position, so that list must match
 * the rows on screen.
 */
package com.yy.mobile.ui.sydedex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.CollectionUtils;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;

import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近访问频道
 *
 */
public class SydeDexRecentVisitFragment extends PagerFragment {
    /**
     * Takes no arguments and returns a new instance on every call.
     */
    public static SydeDexRecentVisitFragment getInstance() {
        return new SydeDexRecentVisitFragment();
    }

    private ListView listView;
    SydeDexRecentVisitAdapter adapter;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sydedex_recentvisit, container, false);
        listView = (ListView) rootView.findViewById(R.id.recent_visit_list);
        adapter = new SydeDexRecentVisitAdapter(this, rootView.getContext(), R.layout.item_sydedex_recentvisit);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (checkNetToast()) {
                    // The position goes straight into the adapter's data as an index, since no
                    // header rows are added to this ListView.
                    MobileGameInfo channelInfo = adapter.getData().get(position);
                    NavigationUtils.toSydeDexChannel(getContext(), channelInfo.getTopSid());
                    // 1000 * 60 * 2 = 120000, which is two minutes if the timer counts
                    // milliseconds.
                    CoreManager.getChannelTimerCore().startTimer(1000 * 60 * 2);
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
                showDeleteChannelDialog(position);
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
        return rootView;
    }

    /**
     * The position is captured when the dialog opens and used later when the delete is chosen.
     * This assumes the list has not changed in the meantime.
     */
    private void showDeleteChannelDialog(final int position) {
        ButtonItem dialogItem = new ButtonItem("删除该频道", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // Read the item before removing it. The recent-visit core is told its top sid, and
                // then the same row is dropped locally so the list updates without a new request.
                MobileGameInfo gameInfo = adapter.getData().get(position);
                CoreManager.getRecentVisitCore().reqRemoveVisitChannelList(gameInfo.getTopSid());
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // The capacity is 1 because the popup holds only the single delete button.
        List<ButtonItem> dialogItems = new ArrayList<>(1);
        dialogItems.add(dialogItem);
        getDialogManager().showCommonPopupDialog(dialogItems);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clear any empty state from an earlier visit. The list is then requested again on every
        // resume, and the reply arrives in onReqRecentVisitChannelList unless the fragment has
        // paused first.
        hideStatus();
        CoreManager.getRecentVisitCore().reqRecentVisitChannelList().observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Consumer<List<MobileGameInfo>>() {
                    @Override
                    public void accept(List<MobileGameInfo> list) throws Exception {
                        onReqRecentVisitChannelList(list);
                    }
                });
    }

    /**
     * Besides being called from onResume, this carries the CoreClient annotation for
     * ISydeDexClient. A null or empty list shows the ghost empty view and leaves the adapter's
     * earlier data untouched. Otherwise the status view is hidden and the adapter takes the new
     * list.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onReqRecentVisitChannelList(List<MobileGameInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            showNoData(rootView, R.drawable.ghost, "您还没有访问过任何手频");
            return;
        }
        hideStatus();
        adapter.setData(list);
    }
}
