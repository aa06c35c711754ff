/*
 * Shows pending channel invites followed by new-user channel recommendations in a pull-to-refresh
 * list, and opens the chosen channel when a row is tapped. showListView is the hub: onResume, the
 * broadcast new-message callback and the reload click all call it. It asks the chat-room core for
 * profiles of inviters not yet in mUserInfoLongSparseArray, then has InviteListAdapter rebuild its
 * rows from the message core and the user-switch core. Lifecycle methods and clicks go through
 * AspectJ hooks: each builds a JoinPoint and hands over an AroundClosure whose run calls the
 * matching static body method. onCreate marks the message core as inside the invite screen, and
 * onDestroy clears that mark.
 */
package com.yy.mobile.ui.im;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.chatroom.IChatRoomCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.user.UserInfo;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.business.userswitch.LoginSwitchInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

/**
 * Shows the received invites followed by the new-user recommendations.
 */
public class InviteFansActivity extends BaseActivity {
    public static final String TAG = "InviteFansActivityTAG";
    /**
     * Static join point parts for onCreate, onResume and onDestroy. They are filled once by
     * ajc$preClinit from the static initializer, so they are set before any instance can call
     * Factory.makeJP with them.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public static JoinPoint.StaticPart ajc$tjp_2 = null;
    public PullToRefreshListView mListView;
    public SimpleTitleBar mTitleBar;
    public InviteListAdapter inviteListAdapter;
    /**
     * Profile cache keyed by inviter uid. Only the member-info callback in showListView fills it,
     * and updateInviteItem reads it. Nothing here removes entries, so each uid is fetched at most
     * once while this activity instance lives, unless a request fails.
     */
    public LongSparseArray<UserInfo> mUserInfoLongSparseArray = new LongSparseArray<>();

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static part for each lifecycle method from its name, declaring type, parameter
     * types and names, and return type. The onCreate, onResume and onDestroy wrappers later pair
     * these with the live instance to make their JoinPoint.
     */
    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("InviteFansActivity.java", InviteFansActivity.class);
        ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.im.InviteFansActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 62);
        ajc$tjp_1 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.im.InviteFansActivity", "", "", "", "void"), 73);
        ajc$tjp_2 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.InviteFansActivity", "", "", "", "void"), 79);
    }

    /**
     * Runs as a broadcast client callback registered through CoreClient. It rebuilds the list the
     * same way onResume does.
     */
    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void getNewMsgNotify() {
        showListView();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Gives the base activity a click listener for reload. It calls showListView again on this
        // activity.
        return new ReloadClickListener(this);
    }

    /**
     * Row model is a flat List<Object>: InviteInfo entries first, then NewUserRecommend entries,
     * in the order updateData adds them. The row type is chosen from the runtime class of each
     * entry.
     */
    class InviteListAdapter extends BaseAdapter {
        public static final int INVITE_TYPE = 0;
        public static final int RECOMMEND_TYPE = 1;
        public LayoutInflater inflater;
        /**
         * Replaced wholesale by updateData; every getView and getItemViewType call reads this list
         * directly.
         */
        public List<Object> mList = new ArrayList<>();

        public InviteListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        // Outer activity, used by the item click listeners.
        InviteFansActivity getActivity() {
            return InviteFansActivity.this;
        }

        @Override
        public int getCount() {
            return FP.size(mList);
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every value getItemViewType returns (0 and 1), or ListView recycling
            // could hand a view of the wrong layout to getView.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Any entry that is not an InviteInfo, including null, counts as a recommendation row.
            return getItem(position) != null && getItem(position) instanceof InviteInfo ? INVITE_TYPE : RECOMMEND_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView comes from the recycler for the same view type, so its tag is a Holder
            // on this branch and a RecommendHolder on the other. That is why the casts below are
            // valid.
            if (getItemViewType(position) == INVITE_TYPE) {
                Holder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.mobile_im_invite_list_item, parent, false);
                    holder = new Holder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (Holder) convertView.getTag();
                }
                // The type check is repeated so that a null entry, which is typed as a
                // recommendation, is never cast here; such a row is inflated but left unfilled.
                if (getItem(position) != null && getItem(position) instanceof InviteInfo) {
                    updateInviteItem((InviteInfo) getItem(position), holder);
                }
            } else {
                RecommendHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.mobile_im_invite_recommend_item, parent, false);
                    holder = new RecommendHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (RecommendHolder) convertView.getTag();
                }
                if (getItem(position) != null && getItem(position) instanceof LoginSwitchInfo.NewUserRecommend) {
                    updateRecommendItem((LoginSwitchInfo.NewUserRecommend) getItem(position), holder);
                }
            }

            return convertView;
        }

        /**
         * Fills an invite row from the cached profile when there is one. If the uid has no cached
         * profile yet, the row shows the default portrait and the nick carried by the invite. A
         * later updateData after the profile request finishes redraws the row with the fetched
         * data.
         */
        private void updateInviteItem(InviteInfo info, Holder holder) {
            if (info != null) {
                UserInfo userInfo = mUserInfoLongSparseArray.get(info.uid);
                if (userInfo != null) {
                    // Prefers iconUrl and falls back to iconUrl_144_144. If both are empty, the
                    // default portrait drawable is used instead of loading.
                    String url = FP.empty(userInfo.iconUrl) ? userInfo.iconUrl_144_144 : userInfo.iconUrl;
                    if (FP.empty(url)) {
                        holder.imgPortrait.setImageResource(R.drawable.icon_default_portrait_online);
                    } else {
                        FaceHelper.loadFaceWithPlaceholder(url, userInfo.iconIndex, FaceHelper.FaceType.FriendFace,
                                holder.imgPortrait, R.drawable.icon_default_portrait_online);
                    }
                } else {
                    holder.imgPortrait.setImageResource(R.drawable.icon_default_portrait_online);
                }

                StringBuilder builder = new StringBuilder();
                // Overwrites the invite's own nick with the cached nickname, so the InviteInfo
                // object held by the message core keeps the newer name for later draws.
                if (userInfo != null && !FP.empty(userInfo.nickName)) {
                    info.nick = userInfo.nickName;
                }
                if (!FP.empty(info.nick)) {
                    builder.append(info.nick).append(" ");
                }
                // The text is built as "nick " + fixed invite text + " [channelId]". The nick part
                // and the channel part are each skipped when empty.
                builder.append("邀请你一起玩耍哦！");
                if (!FP.empty(info.channelId)) {
                    builder.append(" [").append(info.channelId).append("]");
                }
                String result = builder.toString();

                SpannableStringBuilder ssb1 = new SpannableStringBuilder(result);
                int start = 0;
                if (!FP.empty(info.nick)) {
                    // With nick "Amy", the first span colours offsets 0..3 and start moves to 4,
                    // which skips the space. With no nick, start stays 0 and the whole text gets
                    // the second colour.
                    ssb1.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc600")), 0, info.nick.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = start + info.nick.length() + 1;
                }
                // Colours everything after the nick up to the end of the text, including the
                // optional channel suffix.
                ssb1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.tvName.setText(ssb1);

                // A new listener is bound on every draw, so a recycled row always opens the
                // channel of the invite it currently shows.
                holder.itemView.setOnClickListener(new InviteChannelClickListener(this, info));

            }
        }

        /**
         * Recommendation rows take logo, broadcast text and game name straight from the entry. No
         * profile lookup is needed, so they never wait on the member-info request.
         */
        private void updateRecommendItem(LoginSwitchInfo.NewUserRecommend newUserRecommend, RecommendHolder holder) {
            if (newUserRecommend == null) {
                return;
            }
            FaceHelper.loadFaceWithPlaceholder(newUserRecommend.logo, newUserRecommend.logoIndex, FaceHelper.FaceType.FriendFace,
                    holder.imgPortrait, R.drawable.icon_default_portrait_online);
            holder.tvName.setText(newUserRecommend.bcContext);
            holder.tvGame.setText(newUserRecommend.gameName);
            holder.itemView.setOnClickListener(new RecommendChannelClickListener(this, newUserRecommend));
        }

        /**
         * View holder stored as the invite row's tag, so findViewById runs only when the row is
         * inflated.
         */
        class Holder {
            public View itemView;
            public TextView tvName;
            public CircleImageView imgPortrait;

            public Holder(View itemView) {
                this.itemView = itemView;
                tvName = itemView.findViewById(R.id.tvName);
                imgPortrait = itemView.findViewById(R.id.civPortrait);
            }
        }
        /**
         * View holder for recommendation rows. It adds the game text view to what Holder has.
         */
        class RecommendHolder {
            public View itemView;
            public TextView tvName;
            public TextView tvGame;
            public CircleImageView imgPortrait;

            public RecommendHolder(View itemView) {
                this.itemView = itemView;
                tvName = itemView.findViewById(R.id.tvName);
                imgPortrait = itemView.findViewById(R.id.civPortrait);
                tvGame = itemView.findViewById(R.id.tvGame);
            }
        }

        /**
         * Clears and refills the list from both cores on every call, so it shows their current
         * contents rather than a merge with earlier data. Invites are added before
         * recommendations, which keeps them at the top.
         */
        public void updateData() {
            mList.clear();
            List<InviteInfo> inviteInfoList = CoreManager.getCore(IImMyMessageCore.class).getInviteList();
            if (!FP.empty(inviteInfoList)) {
                mList.addAll(inviteInfoList);
            }
            List<LoginSwitchInfo.NewUserRecommend> recommendList = CoreManager.getCore(IUserSwitchCore.class).getNewUserRecommendList();
            if (!FP.empty(recommendList)) {
                mList.addAll(recommendList);
            }
            // Logs the two list sizes each time the rows are rebuilt.
            MLog.info(TAG, "updateData inviteInfoList size:%s,recommendList size:%s", FP.size(inviteInfoList),
                    FP.size(recommendList));
            // Tells the ListView to requery getCount and getView with the new list.
            notifyDataSetChanged();
        }
    }

    /**
     * Sums both core lists without touching the adapter. showListView uses it to choose the empty
     * view before any request is made.
     */
    private int getItemCount() {
        int count = 0;
        List<InviteInfo> infoList = CoreManager.getCore(IImMyMessageCore.class).getInviteList();
        count += FP.size(infoList);
        List<LoginSwitchInfo.NewUserRecommend> recommendList = CoreManager.getCore(IUserSwitchCore.class).getNewUserRecommendList();
        count += FP.size(recommendList);
        return count;
    }


    @Override
    public void onCreate(Bundle bundle) {
        // The body runs inside ActivityLifeHook's around advice, which reaches
        // onCreate_aroundBody0 through InviteFansActivity.AjcClosure1.
        try {
            // Join point for this onCreate call, built from the static part ajc$tjp_0 with this
            // instance as both this and target, and the bundle as its argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // InviteFansActivity.AjcClosure1.run reads this array back by index, so the order must
            // not change.
            Object[] state = {this, bundle, joinPoint};
            hook.onCreateAspect(this, new InviteFansActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The actual onCreate body. The base onCreate runs first, then the layout is set so that the
     * findViewById calls in initListView and initTitleBar find their views.
     */
    public static final void onCreate_aroundBody0(InviteFansActivity activity, Bundle bundle, JoinPoint joinPoint) {
        activity.super$onCreate(bundle);
        activity.setContentView(R.layout.activity_im_invite_list);
        activity.mTitleBar = activity.findViewById(R.id.titlebar);
        activity.initListView();
        activity.initTitleBar();
        // Paired with setInInviteActivity(false) in onDestroy_aroundBody4, so the message core
        // knows while this screen exists.
        CoreManager.getCore(IImMyMessageCore.class).setInInviteActivity(true);
    }

    @Override
    public void onDestroy() {
        try {
            // onDestroy and onResume follow the same wrapping as onCreate, but their state array
            // holds only the activity and the join point, matching how AjcClosure5 and AjcClosure3
            // read it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onDestroyAspect(this, new AjcClosure5(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the base onDestroy and then clears the in-invite-screen mark set during creation.
     */
    public static final void onDestroy_aroundBody4(InviteFansActivity activity, JoinPoint joinPoint) {
        activity.super$onDestroy();
        CoreManager.getCore(IImMyMessageCore.class).setInInviteActivity(false);
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the base onResume and then rebuilds the list, so the screen reloads its data each time
     * it comes to the front.
     */
    public static final void onResume_aroundBody2(InviteFansActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        activity.showListView();
    }

    /**
     * Sets the list to pull from the start only, so only onPullDownToRefresh can fire. The adapter
     * is created here, before initTitleBar runs.
     */
    private void initListView() {
        mListView = findViewById(R.id.invite_list);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        inviteListAdapter = new InviteListAdapter(this);
        mListView.setAdapter(inviteListAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down does not reload any data. It only ends the refresh indicator after
                // 500 ms on the activity handler. The data is rebuilt only by onResume, the
                // new-message callback and the reload click.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListView.onRefreshComplete();
                    }
                }, 500);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    /**
     * Looks up the title bar again, even though onCreate_aroundBody0 already assigned it, then
     * sets the title text and a back button wired to BackClickListener.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.titlebar);
        mTitleBar.setTitlte("邀请通知");

        mTitleBar.setLeftBtn(R.drawable.abc_back, new BackClickListener(this));
    }

    /**
     * Shows the empty view and stops when both core lists are empty. Otherwise it requests missing
     * inviter profiles and redraws the list right away; rows show placeholders until the request's
     * callback redraws them with the fetched profiles.
     */
    final void showListView() {

        if (getItemCount() <= 0) {
            showNoData();
            return;
        }
        // Fetched again here rather than reused from getItemCount, which only kept the list sizes.
        List<InviteInfo> inviteInfoList = CoreManager.getCore(IImMyMessageCore.class).getInviteList();

        // Collect inviters whose user info is not cached yet.
        Set<Long> list = new HashSet<>();
        // The HashSet removes duplicate uids when one user sent several invites. Uids already in
        // the cache are skipped, so a repeat call asks only for users not yet fetched.
        for (int i = 0; i < inviteInfoList.size(); i++) {
            if (inviteInfoList.get(i) != null) {
                if (mUserInfoLongSparseArray.get(inviteInfoList.get(i).uid) == null) {
                    list.add(inviteInfoList.get(i).uid);
                }
            }
        }

        if (list.size() > 0) {
            MLog.debug(TAG, "need request userInfo size:%s", list.size());
            // The result is delivered on the main thread, because the callback writes the cache
            // and redraws views. bindUntilEvent(DESTROY) drops the subscription when the activity
            // is destroyed, so no callback touches a dead screen.
            CoreManager.getCore(IChatRoomCore.class)
                    .requestMemberListInfo(list)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<List<UserInfo>>() {
                        @Override
                        public void accept(List<UserInfo> userInfos) throws Exception {
                            for (int i = 0; i < userInfos.size(); i++) {
                                UserInfo userInfo = userInfos.get(i);
                                // Null entries in the reply are skipped. Each profile is cached
                                // under its userId, which must match the uid used for the lookup
                                // in updateInviteItem.
                                if (userInfo != null) {
                                    mUserInfoLongSparseArray.put(userInfo.userId, userInfo);
                                    if (inviteListAdapter != null) {
                                        inviteListAdapter.updateData();
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed request is only logged. The rows keep their placeholder
                            // portraits and invite nicks until a later showListView call asks
                            // again.
                            MLog.info(TAG, "requestMemberListInfo error: %s", throwable);
                        }
                    });
        }

        // Runs whether or not a request was made, so the rows appear at once instead of waiting
        // for the network.
        if (inviteListAdapter != null) {
            inviteListAdapter.updateData();
        }
    }

    /**
     * Throws any Throwable, checked or not, unchanged. The unchecked generic cast lets it pass
     * without a throws clause. The RuntimeException return type lets callers write "throw
     * rethrow$(e)", so the catch blocks need no return after it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static body methods cannot call super, so these instance bridges give onCreate_aroundBody0,
     * onResume_aroundBody2 and onDestroy_aroundBody4 access to the base activity's lifecycle
     * methods.
     */
    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onResume() {
        super.onResume();
    }

    /**
     * Back button handler that finishes the activity. Like the other click listeners here, onClick
     * only builds a join point and passes a closure to ClickEventHook.clickFilterHook; the body in
     * onClick_aroundBody0 is reached through that closure.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final InviteFansActivity activity;

        public BackClickListener(InviteFansActivity inviteFansActivity) {
            this.activity = inviteFansActivity;
        }

        public static final void onClick_aroundBody0(BackClickListener listener, View v, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The state array is {listener, view, joinPoint}; AjcClosure1.run reads it by these
            // positions.
            hook.clickFilterHook(v, new BackClickListener.AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static {
            ajc$preClinit();
        }

        /**
         * Called from the static initializer above, so ajc$tjp_0 is set before any onClick can use
         * it.
         */
        public static void ajc$preClinit() {
            Factory joinPointFactory = new Factory("InviteFansActivity.java", BackClickListener.class);
            ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$BackClickListener", "android.view.View", "v", "", "void"), 90);
        }

        /**
         * Runs the back-button click body. state[0..2] match the array built in
         * BackClickListener.onClick, and args is ignored.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClick_aroundBody0((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Reload handler returned by getLoadListener. Its body reruns showListView on the held
     * activity.
     */
    public static class ReloadClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final InviteFansActivity activity;

        public ReloadClickListener(InviteFansActivity inviteFansActivity) {
            this.activity = inviteFansActivity;
        }

        /**
         * Logs the reload and then rebuilds the list, which may also start a new profile request.
         */
        public static final void onClick_aroundBody0(ReloadClickListener listener, View v, JoinPoint joinPoint) {
            MLog.debug(InviteFansActivity.TAG, "getLoadListener");
            listener.activity.showListView();
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(v, new ReloadClickListener.AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory joinPointFactory = new Factory("InviteFansActivity.java", ReloadClickListener.class);
            // Same static setup as BackClickListener, but for this listener's onClick signature.
            ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$ReloadClickListener", "android.view.View", "v", "", "void"), 179);
        }

        /**
         * Runs the load-click body. state[0..2] match the array built in ReloadClickListener.onClick, and
         * args is ignored.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                ReloadClickListener.onClick_aroundBody0((ReloadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Runs the onCreate body. state must be {activity, bundle, joinPoint}, as built in onCreate,
     * and args is ignored.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InviteFansActivity.onCreate_aroundBody0((InviteFansActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Runs the onResume body. state must be {activity, joinPoint}, as built in onResume, and args
     * is ignored.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InviteFansActivity.onResume_aroundBody2((InviteFansActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Runs the onDestroy body. state must be {activity, joinPoint}, as built in onDestroy, and
     * args is ignored.
     */
    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InviteFansActivity.onDestroy_aroundBody4((InviteFansActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Invite row click handler. It keeps the adapter, to reach the activity, and the invite whose
     * topSid and subSid name the channel to open.
     */
    public static class InviteChannelClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final InviteInfo val$inviteInfo;
        public final InviteFansActivity.InviteListAdapter adapter;

        public InviteChannelClickListener(InviteFansActivity.InviteListAdapter adapter, InviteInfo inviteInfo) {
            this.adapter = adapter;
            this.val$inviteInfo = inviteInfo;
        }

        /**
         * Reports the click source, opens the invite's channel from the activity, and then reports
         * the join source with the channel's topSid.
         */
        public static final void onClick_aroundBody0(InviteChannelClickListener listener, View view, JoinPoint joinPoint) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportFansMessage("invite_list");
            NavigationUtils.toSydeDexChannel(listener.adapter.getActivity(), listener.val$inviteInfo.topSid, listener.val$inviteInfo.subSid);
            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_13, listener.val$inviteInfo.topSid);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(view, new InviteChannelClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory joinPointFactory = new Factory("InviteFansActivity.java", InviteChannelClickListener.class);
            // Same static setup as the other listeners, but for this class's onClick signature.
            ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$InviteChannelClickListener", "android.view.View", "view", "", "void"), 319);
        }

        /**
         * Runs the invite-row click body. state[0..2] match the array built in onClick of
         * InviteChannelClickListener, and args is ignored.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                InviteChannelClickListener.onClick_aroundBody0((InviteChannelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Recommendation row click handler. It keeps the adapter and the recommendation whose topSid
     * and subSid name the channel to open.
     */
    public static class RecommendChannelClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final LoginSwitchInfo.NewUserRecommend val$recommend;
        public final InviteFansActivity.InviteListAdapter adapter;

        public RecommendChannelClickListener(InviteFansActivity.InviteListAdapter adapter, LoginSwitchInfo.NewUserRecommend newUserRecommend) {
            this.adapter = adapter;
            this.val$recommend = newUserRecommend;
        }

        /**
         * Unlike the invite handler, both reports are sent before navigating, and the join-source
         * type is the same ENUM_13 value the invite handler uses.
         */
        public static final void onClick_aroundBody0(RecommendChannelClickListener listener, View view, JoinPoint joinPoint) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportInviteGirlItemClick();
            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_13, listener.val$recommend.topSid);
            InviteFansActivity inviteFansActivity = listener.adapter.getActivity();
            LoginSwitchInfo.NewUserRecommend newUserRecommend = listener.val$recommend;
            NavigationUtils.toSydeDexChannel(inviteFansActivity, newUserRecommend.topSid, newUserRecommend.subSid);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(view, new RecommendChannelClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory joinPointFactory = new Factory("InviteFansActivity.java", RecommendChannelClickListener.class);
            // Same static setup as the other listeners, but for this class's onClick signature.
            ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$RecommendChannelClickListener", "android.view.View", "v", "", "void"), 341);
        }

        /**
         * Runs the recommendation-row click body. state[0..2] match the array built in onClick of
         * RecommendChannelClickListener, and args is ignored.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                RecommendChannelClickListener.onClick_aroundBody0((RecommendChannelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
