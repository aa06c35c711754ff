package com.yy.mobile.ui.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixedPageFragmentAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.tab.ImTabTracker;
import app.core.CoreManager;
import com.bumptech.glide.Glide;

import com.yy.mobile.ui.home.MainTabFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator;
import com.yy.mobile.ui.widget.indicator.navigator.badgeindicator.BadgeIndicatorAdapter;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IIm1v1Core;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.live.gson.MenuInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Hosts the message and friend tabs in a pager with a red-dot indicator, and shows the no-login
 * and no-network overlays. Tab order is fixed: index 0 is messages, 1 is friends.
 */
public class MyChatFragment extends MainTabFragment implements MyChatView {
    public static final String TAG = "MyChatFragment";
    public static final String IS_SHARE_AIR_TICKET = "IS_SHARE_AIR_TICKET";
    public static final String SHARE_CHANNEL_SID = "SHARE_CHANNEL_SID";
    public static final String SHARE_CHANNEL_SSID = "SHARE_CHANNEL_SSID";
    /**我的消息**/
    public static final String MSG_TAB = "消息";
    /**好友列表**/
    public static final String FRIEND_TAB = "好友";

    /** Notes: 当前只有两个tab, 设置两屏可以达到预记载效果.*/
    public static final int OFFSCREEN_LIMIT = 2;

    public final MyChatPresenter mPresenter = new MyChatPresenter();

    public SelectedViewPager mPager;
    public MagicIndicator mPagerSliding;
    public ChatPagerAdapter mAdapter;
    /**数据源**/
    public List<ChatMenuInfo> mMenuInfoList = new ArrayList<>();
    public ImageView mAddFriends;
    public ImageView mIvRobotSetting;
    public View noLoginLayout;
    public View mInternetView;
    public ImageView mNetImage;
    public TextView mConnectionTip;
    /**
     * This same list instance is rebuilt in place by initViewPager and ChatPagerAdapter.setData
     * before the indicator adapter is notified, so it must not be reassigned.
     */
    public List<BadgeIndicatorAdapter.BadgeIndicatorData> mBadgeIndicatorData = new ArrayList<>(3);
    public BasicNavigator mNavigator;
    public BadgeIndicatorAdapter mIndicatorAdapter;
    public View rootView;

    public static MyChatFragment newInstance(){
        return new MyChatFragment();
    }

    /**
     * Fills the list only when it is empty, so repeated calls from updateRedDotView never add
     * duplicate tabs. The order must match ChatPagerAdapter.getItem.
     */
    private void initMenuInfos() {
        // 对数据源初始化.
        if (mMenuInfoList != null && mMenuInfoList.size() <= 0) {
            ChatMenuInfo itemOneMenu = new ChatMenuInfo();
            itemOneMenu.tabName = MSG_TAB;
            itemOneMenu.isRedDot = false;
            ChatMenuInfo itemTwoMenu = new ChatMenuInfo();
            itemTwoMenu.tabName = FRIEND_TAB;
            itemTwoMenu.isRedDot = false;

            mMenuInfoList.add(itemOneMenu);
            mMenuInfoList.add(itemTwoMenu);
        }
    }

    private void initTitleBar() {
        MySearchFragment searchFragment =
                MyListSearchManager.getInstance().getSearchFragment(getActivity(), mPresenter);
    }

    private void initView(){
        noLoginLayout.setOnClickListener(v -> showLoginDialog());
        mInternetView.setOnClickListener(connectInternet);
        mAddFriends.setOnClickListener(v ->{
            CoreManager.getStatisticCore().reportEvent0301_0005();
            if (!isLogined()) {
                showLoginDialog();
                return;
            }
            ARouter.getInstance().build("/GVJump/Jump/user/search_user").navigation();
        });

        mIvRobotSetting.setOnClickListener(v -> {
            // Reports "1" when the IM robot is open and "2" otherwise.
            CoreManager.getCore(IWellatoStatisticCore.class).reportEvent4013_0016(CoreManager.getUserCore().isImRobotOpen() ? "1" : "2");
            // The tag holds the jump URL stored by the top-icon observer below; it is null until
            // an icon with both URLs has arrived.
            String jumpUrl = (String) v.getTag();
            if (!FP.empty(jumpUrl)){
                NavigationUtils.navTo(getActivity(), jumpUrl);
            }
        });

        // Bound to the view lifecycle so a destroyed view stops receiving updates. The icon is
        // shown only when both the jump URL and the icon URL are non-empty.
        CoreManager.getCore(IIm1v1Core.class).observableImTopIconInfo().observe(getViewLifecycleOwner(), imTopIconInfo -> {
            boolean isShowRobotSetting = false;
            if (imTopIconInfo == null
                    || FP.empty(imTopIconInfo.getJumpUrl())
                    || FP.empty(imTopIconInfo.getIconUrl())){
            }else{
                isShowRobotSetting = true;
                mIvRobotSetting.setTag(imTopIconInfo.getJumpUrl());
                Glide.with(getContext())
                        .load(imTopIconInfo.getIconUrl())
                        .into(mIvRobotSetting);
            }

            if (isShowRobotSetting){
                mIvRobotSetting.setVisibility(View.VISIBLE);
            }else{
                mIvRobotSetting.setVisibility(View.GONE);
            }

            MLog.info(TAG,"mIvRobotSetting show:" + isShowRobotSetting + ",imTopIconInfo: " + (imTopIconInfo == null ? false : true));
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_chat_IM_fragment, container, false);

        // Attached before any view setup so that listeners and the title bar can already reach the
        // view.
        mPresenter.attachView(this);

        initTitleBar();

        noLoginLayout = rootView.findViewById(R.id.no_login_layout);
        mInternetView = rootView.findViewById(R.id.have_net);
        mNetImage = (ImageView)mInternetView.findViewById(R.id.net_image);
        mNetImage.setImageResource(R.drawable.icon_no_net);
        mConnectionTip = (TextView)mInternetView.findViewById(R.id.tv_retry);
        mAddFriends = (ImageView) rootView.findViewById(R.id.add_friends);
        mIvRobotSetting = (ImageView) rootView.findViewById(R.id.iv_robot_setting);
        mPagerSliding = (MagicIndicator)rootView.findViewById(R.id.im_pagerslidingtabstrip);
        mPager = (SelectedViewPager)rootView.findViewById(R.id.im_vp_container);

        // Must run after all findViewById calls, because it sets listeners on those views.
        initView();
        //先初始化数据源，供指示器使用。
        initMenuInfos();
        //再初始化ViewPager 以及指示器
        initViewPager();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LiveData observers using getViewLifecycleOwner() can only be registered once the view
        // exists, which is why this is here and not in onCreate.
        observableMsgCountTip();
        CoreManager.getCore(IIm1v1Core.class).syncRemoteChatList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeClient in onDestroy, so core callbacks span the whole fragment
        // lifetime, not just one view.
        CoreManager.addClient(this);

    }

    private void initViewPager() {
        // The adapter keeps its own shallow copy: the list is separate, but the ChatMenuInfo
        // objects are the same ones.
        mAdapter = new ChatPagerAdapter(getChildFragmentManager(), mMenuInfoList);
        mPager.setAdapter(mAdapter);

        mNavigator = new BasicNavigator(getContext());
        // 更新数据.
        mBadgeIndicatorData.clear();
        for (ChatMenuInfo menuInfo : mMenuInfoList) {
            mBadgeIndicatorData.add(new BadgeIndicatorAdapter.BadgeIndicatorData(menuInfo.tabName, menuInfo.isRedDot));
        }

        mIndicatorAdapter = new BadgeIndicatorAdapter(mBadgeIndicatorData, mPager);
        mNavigator.setAdapter(mIndicatorAdapter);

        mPagerSliding.setNavigator(mNavigator);
        ViewPagerHelper.bind(mPagerSliding, mPager);

        // With two tabs, a limit of 2 keeps both pages alive.
        mPager.setOffscreenPageLimit(OFFSCREEN_LIMIT);
        // Jumps without animation to the presenter's tab, which is 0 (messages) by default. The
        // listener is set afterwards, so this initial selection is not reported.
        mPager.setCurrentItem(mPresenter.getNavId(), false);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                MLog.debug(TAG,"onPageScrolled[] pos =" + i);
            }

            @Override
            public void onPageSelected(int i) {
                MLog.debug(TAG,"onPageSelected[] pos =" + i);
                // The page index is reported as a string, for example "1" for the friends tab.
                CoreManager.getCore(IWellatoStatisticCore.class).reportImTabClick(String.valueOf(i));
                ImTabTracker.getInstance().setSelectedTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void observableMsgCountTip() {
        CoreManager.getCore(IImMyMessageCore.class).getMsgCountLiveData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The dot combines unread messages and pending invites. For example, 0 messages
                // plus 2 invites gives 2, so the dot is shown. The LiveData value is unboxed, so
                // it must be non-null.
                int unReadCount = integer + CoreManager.getCore(IImMyMessageCore.class).getInviteMessageCount();
                updateRedDotView(unReadCount > 0);
            }
        });
    }

    @Override
    public void onDoubleSelected() {
    }

    @Override
    public boolean onBackClick() {
        MySearchFragment searchFragment =
                MyListSearchManager.getInstance().getSearchFragment(getActivity(), mPresenter);
        // The back press is consumed only to close an open search; returning false leaves it to
        // the host.
        if (searchFragment != null) {
            if (searchFragment.isSearchIsOpen()) {
                searchFragment.hideView();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        CoreManager.removeClient(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mAdapter is null until onCreateView runs, so hide/show events before that do nothing.
        if (mAdapter != null) {
            int currentItem = mPager.getCurrentItem();
            PagerFragment item = mAdapter.getPosFragment(currentItem);
            if (item != null && item instanceof MyMessageFragment) {
                MyMessageFragment nearFragment = (MyMessageFragment) item;
                if (nearFragment != null) {
                    nearFragment.setImAndAttentionModuleVisible(!hidden);
                    // Reports are sent only when this fragment is on top and resumed, not on every
                    // visibility change.
                    if (isTopAndResume()) {
                        nearFragment.reportLoadingImAndAttendUser();
                        nearFragment.reportDiversion();
                        nearFragment.updateRoomTagWhenResume();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isLogined()) {
            noLoginLayout.setVisibility(View.VISIBLE);
        } else {
            noLoginLayout.setVisibility(View.GONE);
        }
        mPresenter.resume();
        // checkNetToast() returning false means no network, so the retry bar is shown with the
        // no-network text.
        if(!checkNetToast()){
            if (mInternetView != null) {
                mInternetView.setVisibility(View.VISIBLE);
                if (mConnectionTip != null)
                    mConnectionTip.setText(R.string.no_net_error);
            }
        }
        if (mAdapter != null) {
            int currentItem = mPager.getCurrentItem();
            PagerFragment item = mAdapter.getItem(currentItem);
            if (item instanceof MyMessageFragment) {
                MyMessageFragment nearFragment = (MyMessageFragment) item;
                if (nearFragment != null && isTopAndResume()) {
                    nearFragment.reportDiversion();
                }
            }
        }

    }

    @Override
    public void onLogout() {
        super.onLogout();
        noLoginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        if (noLoginLayout.getVisibility() == View.VISIBLE) {
            noLoginLayout.setVisibility(View.GONE);
        }
        CoreManager.getCore(IIm1v1Core.class).syncRemoteChatList();
    }

    /**
     * Built at construction, before any view exists. The listener reaches the presenter through
     * the fragment only at click time.
     */
    public View.OnClickListener connectInternet = new RetryClickListener(this);

    @Override
    public void setConnectivity(ImConnectivity connectivity){
        // The text depends only on checkNetToast(); the connectivity value passed in is not read
        // here.
        if(checkNetToast()){
            mConnectionTip.setText(R.string.no_net_conn);
        }else{
            mConnectionTip.setText(R.string.no_net_error);
        }
    }

    @Override
    public void setConnectionStatusText(@StringRes int resId) {
        if (mConnectionTip != null) {
            mConnectionTip.setText(resId);
        }
    }

    @Override
    public void updateRedDotView(boolean isShow) {
        // Updates that arrive before the pager is built are dropped; the dot then reflects the
        // next count change.
        if (mAdapter == null) {
            return;
        }
        // Guarantees that index 0 exists before it is read.
        initMenuInfos();
        if (mMenuInfoList.get(0) == null) {
            return;
        }
        // The adapter and indicator are refreshed only when the dot state actually changes.
        if (mMenuInfoList.get(0).isRedDot != isShow) {
            mMenuInfoList.get(0).isRedDot = isShow;
            mAdapter.setData(mMenuInfoList);
        }
    }

    @Override
    public void setInternetViewVisibility(boolean isShow){
        if (mInternetView != null) {
            mInternetView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void popShareFlyTicketDialog(long sid, long ssid, String topic, DialogManager.OkCancelMessageDialogListener listener) {
        if (getDialogManager() != null) {
            getDialogManager().showFlyTickWin(sid, ssid, topic, listener);
        }
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState previousState, IConnectivityCore.ConnectivityState currentState){
        super.onConnectivityChange(previousState, currentState);
        mPresenter.onConnectivityChange(previousState, currentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_SHARE_AIR_TICKET, mPresenter.isShareTicket());
    }

    private static class ChatMenuInfo extends MenuInfo {

        /**
         * 此菜单是否拥有红点
         **/
        public boolean isRedDot = false;

        public ChatMenuInfo() {
        }
    }

    public class ChatPagerAdapter extends FixedPageFragmentAdapter {
        public final ArrayList<ChatMenuInfo> mData;

        public ChatPagerAdapter(FragmentManager fm, List<ChatMenuInfo> data) {
            super(fm);
            // The copy is shallow: setting isRedDot on the fragment's list also changes these
            // entries, but setData is still needed to redraw.
            mData = data == null ? new ArrayList<ChatMenuInfo>() : new ArrayList<>(data);
        }

        @Override
        public int getCount() {
            // mData is never null after the constructor, so only the empty case matters here.
            if (mData == null || mData.size() <= 0) {
                return 0;
            }else {
                return mData.size();
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (mData == null || mData.size() <= 0) {
                return "";
            }else {
                return mData.get(position).tabName;
            }

        }

        public List<ChatMenuInfo> getData() {
            return mData;
        }

        /**
         * 更新数据, 刷新ViewPageNavigator.
         *
         * @param data
         */
        public void setData(List<ChatMenuInfo> data) {
            // Null or empty input keeps the current pages, but the pager and the indicator are
            // still refreshed.
            if (data != null && data.size() > 0) {
                mData.clear();
                mData.addAll(data);
            }
            notifyDataSetChanged();

            // 更新数据.
            mBadgeIndicatorData.clear();
            for (ChatMenuInfo menuInfo : mData) {
                mBadgeIndicatorData.add(new BadgeIndicatorAdapter.BadgeIndicatorData(menuInfo.tabName, menuInfo.isRedDot));
            }
            mIndicatorAdapter.notifyDataSetChanged();
        }

        @Override
        public PagerFragment getItem(int position) {
            // Any position above 1 falls back to the message page.
            if (position == 0) {
                return MyMessageFragment.getInstance(mPresenter);
            } else if (position == 1) {
                return MyFriendListFragment.getInstance(mPresenter);
            } else {
                return MyMessageFragment.getInstance(mPresenter);
            }
        }
    }

    /**
     * Retry-bar click listener. Its body runs only through the closure handed to ClickEventHook, never
     * directly from onClick.
     */
    public static class RetryClickListener implements View.OnClickListener {

        public RetryClickListener(final com.yy.mobile.ui.im.MyChatFragment fragment) {
            super();
            this.fragment = fragment;
        }

        public final com.yy.mobile.ui.im.MyChatFragment fragment;
        public static JoinPoint.StaticPart clickJoinPoint = null;

        static {
            // Runs at class load, so clickJoinPoint is set before any onClick can use it.
            RetryClickListener.ajc$preClinit();
        }

        @Override
        public void onClick(android.view.View v) {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            // The array order must match the indexes read in ClickClosure.run(). ClickEventHook
            // decides whether the body is invoked.
            ClickEventHook.aspectOf().clickFilterHook(v,new RetryClickListener.ClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MyChatFragment.java", RetryClickListener.class);
            RetryClickListener.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyChatFragment$RetryClickListener", "android.view.View", "v", "", "void"), 74);
        }

        public static final void onClickBody(com.yy.mobile.ui.im.MyChatFragment.RetryClickListener ajc$this, android.view.View v, JoinPoint jp) {
            // The presenter decides, based on its last network check, whether to log in again or open
            // settings.
            ajc$this.fragment.mPresenter.tryRelogin();
        }

        /**
         * Carries the click body for ClickEventHook. run() reads state in the order [listener, view, join
         * point].
         */
        public static class ClickClosure extends AroundClosure {
            public ClickClosure(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                RetryClickListener.onClickBody((RetryClickListener)state[0],(android.view.View)state[1],(org.aspectj.lang.JoinPoint)state[2]);
                return null;
            }
        }
    }
}
