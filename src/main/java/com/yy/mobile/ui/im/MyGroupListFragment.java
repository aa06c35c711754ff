/*
 * Shows the user's IM groups in a list; a tap either opens that group's chat or, when a share
 * ticket is present and reports sharing, sends the ticket into that group. The presenter is
 * created in onCreate and detached in onDestroy. The group list is requested when the view is
 * built, on every resume and from the status layout's load listener. The presenter returns results
 * through updateAdapter, showNoData and hideStatus. The ticket is set only through getInstance,
 * and a null ticket means plain chat navigation.
 */
package com.yy.mobile.ui.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.im.common.iview.MyGroupListView;
import com.yy.mobile.ui.im.common.presenter.MyGroupListPresenter;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.ImOnlineCore;
import com.garvato.business.im.model.entity.user.BaseUserInfo;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreLocator;
import app.core.CoreManager;

import java.util.List;

public class MyGroupListFragment extends PagerFragment implements MyGroupListView {

    /**
     * The ticket is stored on the field, not in the arguments Bundle, so a fragment the system
     * recreates starts with no ticket and acts as a plain group list.
     */
    public static PagerFragment getInstance(ShareTicket shareTicket) {
        MyGroupListFragment fragment = new MyGroupListFragment();
        fragment.mShareTicket = shareTicket;
        return fragment;
    }

    MyGroupListPresenter mMyGroupListPresenter;
    private MyGroupAdapter mAdapter;
    private StatusLayout2 mStatusLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView runs, because onCreateView calls getGroupDataList on
        // it.
        mMyGroupListPresenter = new MyGroupListPresenter(this);
    }

    @Override
    public void onDestroy() {
        mMyGroupListPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the activity's inflater rather than the one passed in, and does not attach to the
        // container because the fragment manager adds the returned view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.im_group_list, container, false);
        ListView listView = view.findViewById(R.id.im_list);
        mAdapter = new MyGroupAdapter(getActivity());
        mStatusLayout = view.findViewById(R.id.status);

        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In share mode a tap opens the share confirmation dialog instead of the chat;
                // otherwise it reports event "3" and opens the chat for the item's group and
                // folder ids.
                if (isShareTicket()) {
                    popShareDialog(position);
                } else {
                    CoreManager.getCore(StatisticReporter.class).reportEvent("3");
                    ImGroupInfo itemData = mAdapter.getItem(position);
                    NavigationUtils.toGroupChat(getActivity(), itemData.groupId, itemData.folderId, 0);
                }
            }
        });
        View container2 = view.findViewById(R.id.search_text_container);
        container2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                MLog.debug(this, "searchTextContainer onclick");
                // Passes the same share ticket on, so the search fragment gets the same ticket
                // this list was given.
                MyListSearchManager.getInstance().getSearchFragment(getActivity(), mShareTicket).setFlag(false);
            }
        });
        // First load; onResume loads again, so the list is fetched twice when the fragment first
        // appears.
        mMyGroupListPresenter.getGroupDataList();
        return view;
    }

    /**
     * Only the index is captured, and the adapter is read when OK is pressed, so a refresh in
     * between means the index is applied to the current data.
     */
    private void popShareDialog(final int index) {
        popShareDialog(new DialogManager.OkCancelMessageDialogListener() {
            @Override
            public void onOk(final String lastTicket, final String secondLastTicket) {
                // When offline, a failure toast is shown, nothing is sent and the activity stays
                // open.
                if (!CoreLocator.getCore(ImOnlineCore.class).isOnline()) {
                    Toast.makeText(MyGroupListFragment.this.getActivity(), getString(R.string.str_share_channel_ticket_failed), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The sender's account string comes from the friend core's record for the current
                // user id; a missing record gives the same failure toast.
                BaseUserInfo userInfo = CoreManager.getCore(IImFriendCore.class).getUserInfo(CoreManager.getAccountCore().getUserId());
                if (userInfo == null) {
                    Toast.makeText(MyGroupListFragment.this.getActivity(), getString(R.string.str_share_channel_ticket_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                String account = userInfo.getAccount();

                ImGroupInfo itemData = mAdapter.getItem(index);
                // lastTicket is always sent; secondLastTicket is sent only when non-empty, so one
                // or two messages go to the group.
                CoreLocator.getCore(ImGroupMsgCore.class).sendMessage(itemData.groupId, itemData.folderId, lastTicket, account);
                if (!FP.empty(secondLastTicket)) {
                    CoreLocator.getCore(ImGroupMsgCore.class).sendMessage(itemData.groupId, itemData.folderId, secondLastTicket, account);
                }
                Toast.makeText(MyGroupListFragment.this.getActivity(), getString(R.string.str_share_channel_ticket_succ), Toast.LENGTH_SHORT).show();

                // tells the caller that the ticket was shared
                getActivity().setResult(5002);
                // Finishing right after setting the result hands it back to the launching
                // activity.
                getActivity().finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMyGroupListPresenter.getGroupDataList();
    }

    ShareTicket mShareTicket;

    /**
     * A null ticket counts as not sharing.
     */
    private boolean isShareTicket() {
        boolean isShare = false;
        if (mShareTicket != null)
            isShare = mShareTicket.isShareTicket();
        return isShare;
    }

    /**
     * With no ticket, no dialog appears and the tap does nothing.
     */
    private void popShareDialog(final DialogManager.OkCancelMessageDialogListener listener) {
        if (mShareTicket != null) {
            mShareTicket.popShareFlyTicketDialog(listener);
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry action for the status layout; it repeats the same presenter request.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyGroupListPresenter.getGroupDataList();
            }
        };
    }

    @Override
    public void showNoData() {
        mStatusLayout.showEmpty();
    }

    @Override
    public void hideStatus() {
        mStatusLayout.showSuccess();
    }

    @Override
    public void updateAdapter(final List<ImGroupInfo> groupInfoList) {
        // The adapter data is replaced on the main thread, so the presenter can deliver results
        // from any thread.
        getActivity().runOnUiThread(() -> mAdapter.setData(groupInfoList));
    }
}
