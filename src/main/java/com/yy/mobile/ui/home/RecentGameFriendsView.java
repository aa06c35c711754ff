/*
 * Shows a pull-to-refresh list of the current user's recent game friends, fetched from the
 * fans-and-attention core, inside a status layout that switches between loading, empty, no-network
 * and content states. When the view is attached to a window it registers as a core client and, if
 * the network is up, starts the first query. Connectivity changes either re-run the query or show
 * the no-network state, and detaching cancels pending queries and unregisters the view. Each query
 * result, minus the current user's own entry, replaces the adapter's rows, and each row opens
 * either the friend's profile or the channel the friend is in.
 */
package com.yy.mobile.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.common.utils.IConnectivityClient;
import com.garvato.common.utils.IConnectivityCore;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.RxUtils;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 最近游戏好友
 */

public class RecentGameFriendsView extends LinearLayout implements IConnectivityClient {
    public static final String TAG = "RecentGameFriendsView";

    /**
     * 取取最近在与您的好友中最靠前的N个
     */
    public static final int TOP_COUNT = 200;

    public PullToRefreshListView mListView;
    public StatusLayout2 mStatusLayout;
    public GameFriendAdapter mAdapter;
    public Context mContext;

    public View mRoot;

    /**
     * Holds every query subscription so that onDetachedFromWindow can cancel all in-flight queries
     * with one clear call. clear leaves the container usable for the next attach.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();

    public RecentGameFriendsView(Context context) {
        super(context);
        init(context);
    }

    public RecentGameFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecentGameFriendsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. It inflates the layout into this view itself, makes the
     * status layout's retry show loading and query again, and starts in the loading state. The
     * first query is not made here but in onAttachedToWindow.
     */
    private void init(Context context) {
        mContext = context;
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_recent_game_friends_view, this);
        mStatusLayout = (StatusLayout2) mRoot.findViewById(R.id.status_layout);
        mStatusLayout.setOnRefreshListener(() -> {
            MLog.debug(TAG, "getLoadListener");
            mStatusLayout.showLoading();
            queryTopNGameFriend();
        });
        initListView();
        mStatusLayout.showLoading();
    }

    private void initListView() {
        mListView = (PullToRefreshListView)mRoot.findViewById(R.id.lv_game_friends);
        // Only pull-down refresh is enabled, so the pull-up callback below has nothing to do.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mAdapter = new GameFriendAdapter(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Uses the strict network check. Without a network a toast is shown, no query
                // is made and the header is closed 500 ms later.
                if (checkNetToast()) {
                    getHandler().postDelayed(() -> queryTopNGameFriend(), 500);
                } else {
                    getHandler().postDelayed(() -> mListView.onRefreshComplete(), 500);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    @SuppressLint("checkResult")
    private void queryTopNGameFriend() {
        // Asks for at most TOP_COUNT users. If nothing arrives within 5 seconds, the timeout ends
        // the stream with an error and the error branch below runs. Results are observed on the
        // main thread because both branches touch views.
        Disposable disposable = CoreManager.getCore(IFansAndAttentionCore.class)
                .queryTopNCulUserInfo(TOP_COUNT)
                .timeout(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List<UserInChannelInfo>>) userInChannelInfos -> {
                    // Closes the pull header as soon as a result arrives, before the list is
                    // filtered.
                    mListView.onRefreshComplete();
                    if (userInChannelInfos != null) {
                        // Removes at most one entry, the first whose uid equals the logged-in
                        // user's id, and then stops. The list returned by the core is changed in
                        // place. For example, uids [7, 42, 9] with the user being 42 become [7,
                        // 9].
                        for (int i = 0; i < userInChannelInfos.size(); i ++) {
                            UserInChannelInfo userInChannelInfo = userInChannelInfos.get(i);
                            if (userInChannelInfo != null &&
                                    userInChannelInfo.uid == CoreManager.getAuthCore().getUserId()) {
                                userInChannelInfos.remove(i);
                                break;
                            }
                        }
                    }
                    // If the list is empty after that removal, the empty state is shown and the
                    // adapter keeps whatever rows it held before.
                    if (FP.empty(userInChannelInfos)) {
                        mStatusLayout.showEmpty();
                    } else {
                        mStatusLayout.showSuccess();
                        mAdapter.setData(userInChannelInfos);
                    }
                    mListView.onRefreshComplete();
                },
                throwable -> {
                    // On failure or timeout, an empty adapter has nothing to keep on screen, so
                    // the empty state is shown. Otherwise the old rows stay and a toast reports
                    // the failure.
                    if(mAdapter.getCount() == 0) {
                        mStatusLayout.showEmpty();
                    } else {
                        Toast.makeText(mContext, "刷新失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                    mListView.onRefreshComplete();
                });
        mDisposables.add(disposable);
    }

    /**
     * Used by both the attach path and connectivity changes. A live network triggers a fresh
     * query; otherwise the status layout shows the no-network state.
     */
    private void showNetworkTip(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            queryTopNGameFriend();
        } else {
            mStatusLayout.showNoNetwork();
        }
    }

    /**
     * Used by pull-to-refresh. It shows a toast only when the network is down, and returns the
     * same result it tested.
     */
    public boolean checkNetToast() {
        boolean isNetworkAvailable = isNetworkAvailable();
        if (!isNetworkAvailable) {
            Toast.makeText(mContext, R.string.network_error_tip, Toast.LENGTH_SHORT).show();
        }
        return isNetworkAvailable;
    }

    /**
     * This strict check serves pull-to-refresh only; the attach path uses the plain
     * NetworkUtils.isNetworkAvailable check instead.
     */
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkStrictlyAvailable(getContext());
    }

    /**
     * Keeps its own copy of the rows: setData copies the incoming list into mUserInChannelList, so
     * later changes to the caller's list do not reach the adapter. getCount reads the cached
     * dataSize, which only setData updates. The class is non-static so that getContext can return
     * the outer view's mContext.
     */
    class GameFriendAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public int dataSize = 0;
        public List<UserInChannelInfo> mUserInChannelList;

        public GameFriendAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            mUserInChannelList = new ArrayList<UserInChannelInfo>();
        }

        /**
         * Context of the hosting view, used by the item click listener.
         */
        Context getContext() {
            return mContext;
        }

        /**
         * Clears the list first, so a new result replaces the old rows rather than adding to them.
         * notifyDataSetChanged then makes the list read getCount and getView again.
         */
        public void setData(List<UserInChannelInfo> data){
            mUserInChannelList.clear();
            mUserInChannelList.addAll(data);
            dataSize = FP.size(mUserInChannelList);
            notifyDataSetChanged();
        }

        @Override
        public UserInChannelInfo getItem(int position) {
            return mUserInChannelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            return dataSize;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row inflates the item layout and stores its Holder in the
            // view tag, while a recycled convertView reuses that Holder. Because of this, every
            // branch below must reset each view it may change.
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_game_friend_item, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder)convertView.getTag();
            }

            UserInChannelInfo uidInChannelInfo = getItem(position);
            if (uidInChannelInfo != null) {
                FaceHelper.loadFace(uidInChannelInfo.logo,
                        StringUtils.safeParseInt(uidInChannelInfo.logoIndex),
                        FaceHelper.FaceType.FriendFace, holder.imgPortrait,
                        R.drawable.icon_default_portrait_online);
                holder.tvName.setText(uidInChannelInfo.nick);
                // The channel line appears only when the friend has a positive topSid and a
                // non-empty channelId. Otherwise both the channel text and the go-to-channel view
                // are hidden, which also clears anything a recycled row left visible.
                if (uidInChannelInfo.topSid > 0 &&
                        !FP.empty(uidInChannelInfo.channelId)) {
                    StringBuilder sb = new StringBuilder();
                    // With channelId 123 and channelName "Room", the text is this four-character
                    // prefix followed by "[123] Room".
                    sb.append("正在: ");
                    if (!FP.empty(uidInChannelInfo.channelId)) {
                        sb.append("[").append(uidInChannelInfo.channelId).append("]").append(" ");
                    }
                    if (!FP.empty(uidInChannelInfo.channelName)) {
                        sb.append(uidInChannelInfo.channelName);
                    }
                    String info = sb.toString();

                    SpannableStringBuilder wordtoSpan = new SpannableStringBuilder(info);
                    // Colors are applied by fixed indices. Characters 0 to 2, the prefix up to its
                    // colon, get the first color. Index 3 to the end, starting at the prefix's
                    // trailing space, gets the second. These indices depend on the four-character
                    // prefix above.
                    wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                            0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc600")),
                            3, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.tvChannel.setVisibility(View.VISIBLE);
                    holder.tvChannel.setText(wordtoSpan);

                    holder.vGoChannel.setVisibility(View.VISIBLE);
                } else {
                    holder.vGoChannel.setVisibility(View.GONE);
                    holder.tvChannel.setVisibility(View.GONE);
                }
                // A new listener is created on every bind and captures this row's info, so a
                // recycled row never opens the previous friend.
                holder.itemView.setOnClickListener(new FriendItemClickListener(this, uidInChannelInfo));
            }
            return convertView;
        }
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated, so getView avoids
     * repeated findViewById calls.
     */
    private static class Holder {
        public View itemView;
        public TextView tvName;
        public TextView tvChannel;
        public CircleImageView imgPortrait;
        public View vGoChannel;

        public Holder(View view) {
            itemView = view;
            tvName = (TextView) view.findViewById(R.id.tv_game_friend_name);
            imgPortrait = (CircleImageView) view.findViewById(R.id.portrait);
            tvChannel = (TextView) view.findViewById(R.id.tv_channel_info);
            vGoChannel = (View) view.findViewById(R.id.vGogoChannel);
        }
    }

    /**
     * Registers for core callbacks such as onConnectivityChange before the first query. Every
     * attach starts a new query when the network is up.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoreManager.addClient((Object) this);

        boolean isNetwork = NetworkUtils.isNetworkAvailable(GarvaToApp.getContext());
        showNetworkTip(isNetwork);
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        // Any state other than NetworkUnavailable counts as connected, so each such change, even
        // between two connected states, runs a fresh query.
        boolean isNetworkAvailable = newState != IConnectivityCore.ConnectivityState.NetworkUnavailable;
        showNetworkTip(isNetworkAvailable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the disposables stops pending queries, so their callbacks no longer touch this
        // detached view. removeClient stops connectivity callbacks from querying again.
        super.onDetachedFromWindow();
        mDisposables.clear();
        CoreManager.removeClient((Object) this);
    }

    /**
     * Static, so it holds no reference to the outer view; it reaches the context through the
     * adapter it is given. onClick does not act directly: it wraps the handler onClick_aroundBody0
     * in an AjcClosure1 and passes it to ClickEventHook.clickFilterHook. The handler runs only
     * when the closure's run method is called.
     */
    public static class FriendItemClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final RecentGameFriendsView.GameFriendAdapter adapter;
        public final UserInChannelInfo userInChannelInfo;

        static {
            // Builds the static join-point descriptor ajc$tjp_0 once, when the class loads, before
            // any onClick uses it.
            ajc$preClinit();
        }

        public FriendItemClickListener(RecentGameFriendsView.GameFriendAdapter gameFriendAdapter, UserInChannelInfo userInChannelInfo) {
            this.adapter = gameFriendAdapter;
            this.userInChannelInfo = userInChannelInfo;
        }

        public static void ajc$preClinit() {
            Factory joinPointFactory = new Factory("RecentGameFriendsView.java", FriendItemClickListener.class);
            ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.RecentGameFriendsView$FriendItemClickListener", "android.view.View", "view", "", "void"), 279);
        }

        public static final void onClick_aroundBody0(FriendItemClickListener recentGameFriendsView$GameFriendAdapter$1, View view, JoinPoint joinPoint) {
            UserInChannelInfo userInChannelInfo = recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo;
            // A null info makes the click do nothing. A friend with topSid 0 or less opens the
            // user's profile and reports "1". Any other friend is reported as a channel join with
            // its topSid, has the channel at topSid and subSid opened, and reports "0". Both paths
            // push K_CLOSE_DIALOG with true.
            if (userInChannelInfo != null) {
                if (userInChannelInfo.topSid <= 0) {
                    NavigationUtils.toUserInfo(recentGameFriendsView$GameFriendAdapter$1.adapter.getContext(), recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.uid);
                    RxUtils.instance().push("K_CLOSE_DIALOG", true);
                    CoreManager.getCore(IWellatoStatisticCore.class).reportRecentGameFriendItemClick("1");
                    return;
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_25, recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.topSid);
                NavigationUtils.toSydeDexChannel(recentGameFriendsView$GameFriendAdapter$1.adapter.getContext(), recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.topSid, recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.subSid);
                RxUtils.instance().push("K_CLOSE_DIALOG", true);
                CoreManager.getCore(IWellatoStatisticCore.class).reportRecentGameFriendItemClick("0");
            }
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            // The closure's state array is {this, view, joinPoint}. AjcClosure1.run reads back the
            // same three slots in that order, so the two must stay in step.
            aspectOf.clickFilterHook(view, new FriendItemClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] objArr) {
                super(objArr);
            }

            @Override
            public Object run(Object[] objArr) {
                Object[] objArr2 = this.state;
                FriendItemClickListener.onClick_aroundBody0((FriendItemClickListener) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
                return null;
            }
        }
    }
}
