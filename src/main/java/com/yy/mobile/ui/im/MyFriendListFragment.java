/*
 * Shows the user's friends in a pull-to-refresh RecyclerView. A tap on a friend either opens a
 * private chat or, when a share ticket is active, opens a share dialog. onCreateView builds the
 * views and seeds the adapter from getData(), then calls refreshFriendList. Later changes arrive
 * through updateFriendList, which reseeds the adapter and then picks a full or single-row notify
 * based on the update's type. onFriendFragmentState with state 1 queries avatar and channel info
 * for friends who are not offline or invisible. The two nested listeners send their clicks through
 * ClickEventHook before their bodies run.
 */
package com.yy.mobile.ui.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixLinearLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.im.chat2.ImUserInfoRecord;
import app.base.business.im.event.FriendInfoQueriedEvent;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import base.util.log.writer.LogWriter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.im.common.iview.MyFriendListView;
import com.yy.mobile.ui.im.friendlist.FriendListRefresh;
import com.yy.mobile.ui.im.friendlist.FriendListUpdate;
import com.yy.mobile.ui.im.friendlist.ItemUpdate;
import com.yy.mobile.ui.im.friendlist.MyFriendListAdapter;
import com.yy.mobile.ui.im.friendlist.UpdateNoData;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImLoginCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MyFriendListFragment extends MyFriendListFragmentKt implements MyFriendListView {

    public static final String TAG = "MyFriendListFragment";
    public SmartRefreshLayout mRefreshLayout;
    public RecyclerView mRecyclerView;
    public MyFriendListAdapter mMyFriendListAdapter;
    /**
     * Last state passed to onFriendFragmentState. The asynchronous avatar query reads this field
     * again when its result arrives and changes the adapter only if it is still 1.
     */
    public int mCurState;
    /**
     * Set only by getInstance. When it is null, taps open a chat, no share dialog can appear, and
     * the search fragment receives null.
     */
    public ShareTicket mShareTicket;
    /**
     * Each state-1 query overwrites this, so it holds only the latest subscription. onDestroy
     * disposes that one if it is still active.
     */
    public Disposable dispose;

    /**
     * Attaches the ticket right after construction, before any view is built, so isShareTicket
     * already has it when the first item is tapped.
     */
    public static PagerFragment getInstance(ShareTicket shareTicket) {
        MyFriendListFragment myFriendListFragment = new MyFriendListFragment();
        myFriendListFragment.mShareTicket = shareTicket;
        return myFriendListFragment;
    }

    /**
     * Returns false when no ticket was supplied, so a missing ticket behaves like ordinary
     * browsing.
     */
    private boolean isShareTicket() {
        if (mShareTicket != null) {
            return mShareTicket.isShareTicket();
        }
        return false;

    }

    public StatusLayout2 mStatusLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.my_friend_list_st_layout, container, false);

        MLog.debug(TAG, "MyFriendListFragment onCreateView");

        mStatusLayout = (StatusLayout2) view.findViewById(R.id.friend_status_layout);
        View v = view.findViewById(R.id.search_text_container);
        // The search bar opens, or reuses, the search fragment through MyListSearchManager.
        v.setOnClickListener(new SearchClickListener(this));

        mRefreshLayout = view.findViewById(R.id.refresh_layout_im_friend_list);
        mRecyclerView = view.findViewById(R.id.recycler_im_friend_list);
        mRecyclerView.setLayoutManager(new FixLinearLayoutManager(getContext()));

        // The adapter is seeded through FP.getSnapshot, the same way updateFriendList later
        // reseeds it.
        mMyFriendListAdapter = new MyFriendListAdapter(getContext(), FP.getSnapshot(getData()));

        mRecyclerView.setAdapter(mMyFriendListAdapter);

        // In share mode a tap only opens the confirm dialog. Otherwise it reports a list click
        // with the value "1" and opens the private chat for the item's id.
        mMyFriendListAdapter.setOnItemClick((pos, item) -> {
            if (isShareTicket()) {
                //弹窗
                popShareDialog(item.id);
            } else {
                long uid = item.id;
                CoreManager.getCore(IWellatoStatisticCore.class).reportImTabListClick("1");
                NavigationUtils.toPersonalChat(getActivity(), uid);

            }
            return null;
        });
        // Load-more is marked as exhausted from the start, so pull-to-refresh is the only gesture.
        // Each pull calls requestFriendList, and updateFriendList is what calls finishRefresh.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            requestFriendList();
        });
        // Fills the list once each time the view is created.
        refreshFriendList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return new LoadClickListener(this);
    }

    /**
     * Called as an IBroadCastClient core client. Any state other than 1 is only recorded in
     * mCurState.
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void onFriendFragmentState(int state) {
        MLog.info(TAG, "onFriendFragmentState state: %s", state);
        mCurState = state;
        if (state == 1) {
            ArrayList<Long> uids = new ArrayList<>();
            //构造查询uid列表
            ArrayList<ImUserInfoRecord> list = new ArrayList<>(getData());
            for (ImUserInfoRecord userInfo : list) {
                // Offline and Invisible friends are both left out. For example, friends whose
                // states are Online, Invisible and Offline produce a uid list with one entry.
                boolean offline = ((userInfo.onlineStatus == UserInfo.OnlineState.Offline)
                        || (userInfo.onlineStatus == UserInfo.OnlineState.Invisible));

                if (!offline) {
                    uids.add(userInfo.id);
                }

            }
            if (uids.size() > 0) {
                // bindToLifecycle ties the request to the fragment's lifecycle, and results are
                // delivered on the main thread, where the adapter can be touched.
                dispose = CoreManager.getCore(IFansAndAttentionCore.class).batchQueryAvatarAndChannelInfo(uids).compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                userList -> {
                                    // An empty result posts no event, but if the state is still 1
                                    // it still replaces the adapter data with that empty list.
                                    if (!FP.empty(userList)) {
                                        //查询成功
                                        FriendInfoQueriedEvent event = new FriendInfoQueriedEvent();
                                        RxBus.getDefault().post(event);
                                    }
                                    // mCurState is read again here rather than captured earlier,
                                    // so a state change during the query keeps the result from
                                    // overwriting the list.
                                    if (mCurState == 1) {
                                        mMyFriendListAdapter.setData(userList);
                                    }
                                },
                                throwable -> MLog.info(TAG, "queryUserInChannelInfo failed : %s", throwable)
                        );
            } else {

                // With no online friends, the existing rows are only redrawn. The adapter can be
                // null if this callback arrives before onCreateView.
                if (mMyFriendListAdapter != null) {
                    mMyFriendListAdapter.notifyDataSetChanged();
                }
            }
        }


    }

    /**
     * Dereferences the refresh layout and adapter without null checks, so it needs onCreateView to
     * have run. It stops both indicators, reseeds the adapter and shows the success state, then
     * switches to the empty state for UpdateNoData.
     */
    @Override
    public void updateFriendList(FriendListUpdate update) {
        MyFriendListAdapter adapter = mMyFriendListAdapter;
        List<ImUserInfoRecord> beans = FP.getSnapshot(getData());
        LogWriter.write(TAG, "updateFriendList size:" + FP.size(beans));
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        adapter.setNewData(beans);
        hideStatus();
        // The three type checks are independent, not else-if. An update matching none of them gets
        // no notify call here.
        if (update instanceof UpdateNoData) {

            LogWriter.write(TAG, "update no data");
            adapter.notifyDataSetChanged();
            showNoData();
        }
        if (update instanceof FriendListRefresh) {
            LogWriter.write(TAG, "update list refresh");
            adapter.notifyDataSetChanged();
        }
        if (update instanceof ItemUpdate) {
            LogWriter.write(TAG, "update item update");
            // Only the row at this zero-based position is rebound. For example, position 4 redraws
            // just the fifth row.
            int position = ((ItemUpdate) update).getPosition();
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void hideStatus() {
        mStatusLayout.showSuccess();
    }

    @Override
    public void showNoData() {
        mStatusLayout.showEmpty();
    }

    @Override
    public void onDestroy() {
        // Stops the latest avatar query before the fragment is torn down, so its callback cannot
        // touch the adapter afterward.
        if (dispose != null && !dispose.isDisposed()) {
            dispose.dispose();
        }
        super.onDestroy();
    }

    /**
     * On OK, msg1 is always sent to uid and msg2 only if it is non-empty. Then a success toast
     * shows, the activity result is set to 5002 and the activity finishes. When IM is not logged
     * in, nothing is sent and a failure toast appears. Cancel does nothing.
     */
    private void popShareDialog(long uid) {
        popShareDialog(new DialogManager.OkCancelMessageDialogListener() {
            @Override
            public void onOk(String msg1, String msg2) {
                if (CoreLocator.locate(IImLoginCore.class).isImLogined()) {
                    CoreLocator.locate(IIm1v1Core.class).send1v1Msg(uid, msg1);
                    if (!FP.empty(msg2)) {
                        CoreLocator.locate(IIm1v1Core.class).send1v1Msg(uid, msg2);
                    }
                    Toast.makeText(getActivity(), getString(R.string.share_success), Toast.LENGTH_SHORT).show();
                    getActivity().setResult(5002);
                    getActivity().finish();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * With no ticket this returns without showing any dialog.
     */
    private void popShareDialog(DialogManager.OkCancelMessageDialogListener listener) {
        if (mShareTicket != null) {
            mShareTicket.popShareFlyTicketDialog(listener);
        }
    }

    /**
     * Keeps the fragment so the static click body can reach its activity and share ticket.
     */
    public static class SearchClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart joinPointStatic = null;
        public final MyFriendListFragment fragment;

        static {
            // Builds the static join point when the class loads, before any click can pass it to
            // Factory.makeJP.
            initJoinPoints();
        }

        public SearchClickListener(MyFriendListFragment fragment) {
            this.fragment = fragment;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("MyFriendListFragment.java", SearchClickListener.class);
            joinPointStatic = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyFriendListFragment$SearchClickListener", "android.view.View", "view", "",
                    "void"), 93);
        }

        public static final void onClickBody(SearchClickListener listener, View view, JoinPoint joinPoint) {
            MLog.debug("MyFriendListFragment", "searchTextContainer onclick");
            // Gets the search fragment from the manager, which adds it the first time and reuses
            // it afterward, and sets its flag to true.
            MyListSearchManager.getInstance().getSearchFragment(listener.fragment.getActivity(), listener.fragment.mShareTicket).setFlag(true);
        }

        // The click passes through ClickEventHook, which decides whether onClickBody runs.
        @Override
        public void onClick(View view) {
            // The closure captures this listener, the view and the join point, so ClickEventHook
            // can later run onClickBody through run().
            JoinPoint joinPoint = Factory.makeJP(SearchClickListener.joinPointStatic, (Object)this, (Object)this, (Object)view);
            ClickEventHook scaHook = ClickEventHook.aspectOf();
            {
                SearchClickListener.AjcClosure1 ajcClosure1 = new SearchClickListener.AjcClosure1(new Object[]{this, view, joinPoint});
                scaHook.clickFilterHook(view, ajcClosure1.linkClosureAndJoinPoint(69648));
                return;
            }
        }

        /**
         * run ignores its args parameter. It unpacks the state array given at construction, in the
         * order listener, view, join point.
         */
        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                SearchClickListener.onClickBody((SearchClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }

    /**
     * Routes clicks exactly like SearchClickListener, but its body only logs.
     */
    public static class LoadClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart joinPointStatic = null;
        public final MyFriendListFragment fragment;

        static {
            initJoinPoints();
        }

        public LoadClickListener(MyFriendListFragment fragment) {
            this.fragment = fragment;
        }

        public static void initJoinPoints() {
            Factory factory = new Factory("MyFriendListFragment.java", LoadClickListener.class);
            joinPointStatic = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyFriendListFragment$LoadClickListener", "android.view.View", "v", "", "void"),
                    204);
        }

        public static final void onClickBody(LoadClickListener listener, View view, JoinPoint joinPoint) {
            MLog.debug("MyFriendListFragment", "ly--getLoadListener--");
        }

        // The click passes through ClickEventHook, which decides whether onClickBody runs.
        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(LoadClickListener.joinPointStatic, (Object)this, (Object)this, (Object)view);
            ClickEventHook scaHook = ClickEventHook.aspectOf();
            {
                LoadClickListener.AjcClosure1 ajcClosure1 = new LoadClickListener.AjcClosure1(new Object[]{this, view, joinPoint});
                scaHook.clickFilterHook(view, ajcClosure1.linkClosureAndJoinPoint(69648));
                return;
            }
        }

        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                // Unpacks state in the order listener, view, join point, as set up in onClick.
                Object[] state = this.state;
                LoadClickListener.onClickBody((LoadClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }
}
