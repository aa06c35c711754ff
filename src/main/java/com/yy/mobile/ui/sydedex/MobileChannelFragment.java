/*
 * Shows a pager of game tabs, one HotChannelFragment per HomeTabInfo, with a tab strip above it
 * and a grid panel (moreLayout) that lists the same tabs for a direct jump. onCreateView binds the
 * views and shows loading. onResume and connectivity changes call showNetworkTip, which requests
 * the tabs through requestData until hasData is set. getHomeTabList builds both adapters from one
 * list, once, so a pager index and a grid position name the same tab, and it preselects the tab
 * whose gameId matches the gameId argument. The listener classes in this package open and close
 * the grid panel and retry the request through fragment members.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FixedPageFragmentAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.crash.CrashSdk;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.home.HotChannelFragment;
import com.yy.mobile.ui.home.MainMenuManager;
import com.yy.mobile.ui.home.MainTabFragment;
import com.yy.mobile.ui.widget.PagerSlidingTabStrip;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.model.HomeTabInfo;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileChannelFragment extends MainTabFragment {
    private static final String TAG = "MobileChannelFragmentTag";

    private GridView gridView;
    private View mRoot;
    private SelectedViewPager mViewPager;

    private PagerSlidingTabStrip mPagerSliding;
    private ImageView mImgMore;
    private View mNoNetView;
    private MobileChannelPagerAdapter mAdapter;
    /**
     * Package-private so MoreClickListener and MoreCancelClickListener can show and hide the grid
     * panel directly.
     */
    RelativeLayout moreLayout;
    private ImageView moreCancel;
    /**
     * Game to preselect, read from the arguments in onCreateView and compared case-insensitively
     * with each tab's gameId.
     */
    private String mGameId = "";
    /**
     * Set by the first getHomeTabList call and never cleared. While it is false, a network return
     * schedules requestData and a network loss shows the error state. Once it is true, later tab
     * lists are ignored.
     */
    boolean hasData = false;
    /**
     * Caches the two child views of one grid cell in the cell's tag, so a recycled cell skips the
     * findViewById lookups.
     */
    class ViewHolder {
        public RoundCornerImageView logo;
        public TextView name;
    }

    /**
     * onCreateView reads gameId back from these arguments, so the fragment expects to be created
     * through this factory.
     */
    public static MobileChannelFragment newInstance(String gameId) {
        MobileChannelFragment fragment = new MobileChannelFragment();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_mobilechannel,container,false);
        mGameId = getArguments().getString("gameId","");
        mViewPager = (SelectedViewPager) mRoot.findViewById(R.id.pager);
        mImgMore = (ImageView) mRoot.findViewById(R.id.nav_img_more);
        mNoNetView = mRoot.findViewById(R.id.no_network);
        moreLayout = (RelativeLayout) mRoot.findViewById(R.id.rl_more);
        moreCancel = (ImageView) mRoot.findViewById(R.id.iv_cancel);
        gridView = (GridView) mRoot.findViewById(R.id.gv_games);
        // initViews uses the strip, grid and icon views, so it runs after every lookup above.
        // Loading stays shown until getHomeTabList calls hideStatus.
        initViews();
        showLoading();
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainMenuManager.getInstance().refreshEnabled();
        // A zero delay means that on resume, with a network and no tabs yet, the tabs are
        // requested at once.
        showNetworkTip(NetworkUtils.isNetworkAvailable(getContext()), 0);
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState,
            IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        // Any state other than NetworkUnavailable counts as online, and the resulting requestData
        // runs 1000 ms later rather than at once.
        showNetworkTip(newState != IConnectivityCore.ConnectivityState.NetworkUnavailable, 1000);
    }


    /**
     * When show is true (network available), hides the banner and, if no tabs are loaded,
     * schedules requestData after delayMillis. When show is false, shows the banner, inflating it
     * from its ViewStub when mNoNetView is null, and switches to the error state only while no
     * tabs are loaded. Example: the network returns with hasData false, so the request fires 1000
     * ms later.
     */
    private void showNetworkTip(boolean show, int delayMillis) {
        if (show) {
            if (mNoNetView != null) {
                mNoNetView.setVisibility(View.GONE);
            }

            if (!hasData) {
                ScheduledTask.getInstance().scheduledDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, delayMillis);
            }
        } else {
            if (mNoNetView == null) {
                mNoNetView = ((ViewStub) mRoot.findViewById(R.id.no_network)).inflate();
            }

            mNoNetView.setVisibility(View.VISIBLE);

            if (!hasData) {
                this.showNetworkErr();
            }
        }
    }

    private void initViews() {
        mImgMore.setOnClickListener(new MoreClickListener(this));
        moreCancel.setOnClickListener(new MoreCancelClickListener(this));
        mPagerSliding = (PagerSlidingTabStrip) mRoot.findViewById(R.id.top_tabs_live);
        mPagerSliding.setTypeface(null, Typeface.NORMAL);
        mPagerSliding.setSelectBold(true);
        // Expansion is on by default and is set again by tab count in getHomeTabList.
        mPagerSliding.setShouldExpand(true);

        mPagerSliding.setTextColor(getResources().getColor(R.color.text_tab_normal));
        mPagerSliding.setPressTextColor(getResources().getColor(R.color.text_tab_pressed));
        mPagerSliding.setIndicatorColor(getResources().getColor(R.color.text_tab_line));
        mPagerSliding.setTabBackground(R.drawable.nav_white_bg);
        mPagerSliding.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                reportLabelSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The grid position equals the pager index because both adapters share one list.
               // The panel closes after the jump.
               if( mViewPager != null){
                   mViewPager.setCurrentItem(position);
                   moreLayout.setVisibility(View.GONE);
               }
            }
        });
    }

    private void reportLabelSelected(int position) {
        // Before getHomeTabList sets an adapter there is nothing to report.
        if (mViewPager.getAdapter()!=null) {
            // getTabItem indexes the list directly, so position must lie within the tab count.
            HomeTabInfo homeTabInfo = ((MobileChannelPagerAdapter) mViewPager.getAdapter()).getTabItem(position);
            if (homeTabInfo!=null) {
                CoreManager.getService(StatisticReporter.class).reportTab(homeTabInfo.tagName, homeTabInfo.id);
            } else {
                MLog.error(TAG,"page title empty");
            }
        }
    }

    private boolean isInChannel(){
        return CoreManager.getChannelCore().getCurrentChannelState() == ChannelState.In_Channel;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onMultiKickNotify(String logined){
        // The dialog appears only while the user is in a channel and this fragment is visible.
        // Confirming it leaves the channel.
        if(isInChannel() && isVisible()){
            getDialogManager().showOkDialog(getString(R.string.str_kicked_by_other_client), false, false,
                    new DialogManager.OkDialogListener() {
                @Override
                public void onOk() {
                    CoreManager.getChannelCore().leaveChannel();
                }
            });
        }
    }

    /**
     * 麦克风状态通知
     *
     * @param tip
     *            提示信息
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void yourMicrophoneBeClosed(final String tip) {
        // A tip that arrives while the fragment is not resumed is dropped, not queued.
        if (isResumed()) {
            toast(tip);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void getHomeTabList(List<HomeTabInfo> homeTabInfo) {
        // A second delivery is ignored, even when its list differs from the first.
        if(!hasData){
            hasData = true;
            hideStatus();
            MLog.info(TAG,"getHomeTabList  homeTabInfo:%s",homeTabInfo);
            mAdapter = new MobileChannelPagerAdapter(getChildFragmentManager(), homeTabInfo);
            mViewPager.setAdapter(mAdapter);
            // Strip expansion is switched off for zero or one tab and on for two or more.
            if (homeTabInfo.size() <= 1) {
                mPagerSliding.setShouldExpand(false);
            } else {
                mPagerSliding.setShouldExpand(true);
            }
            mPagerSliding.setViewPager(mViewPager);
            mViewPager.setOffscreenPageLimit(1);
            if(!FP.empty(homeTabInfo)) {
                // Each tab whose gameId matches mGameId, ignoring case, posts its own selection 50
                // ms later. With equal delays the posts run in order, so the last match wins.
                // Example: gameIds [a, b] with mGameId "B" selects index 1 without animation.
                for (int i = 0; i < homeTabInfo.size(); i++) {
                    if (mGameId.equalsIgnoreCase(homeTabInfo.get(i).gameId)) {
                        // The copy is needed because the loop variable i is not effectively final
                        // and cannot be captured by the Runnable.
                        final int index = i;
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewPager.setCurrentItem(index, false);
                            }
                        },50);

                    }
                }
            }
            // The grid gets the same list object as the pager, which keeps positions aligned.
            GameSelectAdapter adapter = new GameSelectAdapter(getActivity(), homeTabInfo);
            gridView.setAdapter(adapter);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void getHomeTabListError(){
        MLog.info(TAG,"getHomeTabListError");
        // Unlike showNetworkTip, this shows the error state without checking hasData.
        this.showNetworkErr();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Each call returns a new listener whose click calls requestData.
        return new RetryClickListener(this);
    }

    @Override
    public void onDoubleSelected() {
    }

    private class MobileChannelPagerAdapter extends FixedPageFragmentAdapter {

        /**
         * Both fields are updated by setPrimaryItem. currentPos stays 0 until the pager reports a
         * page, and getTitle reads it.
         */
        private PagerFragment mCurrentView;

        private int currentPos;

        private List<HomeTabInfo> navList = new ArrayList<>();

        MobileChannelPagerAdapter(FragmentManager fm, List<HomeTabInfo> homeTabInfo) {
            super(fm);
            // Keeps the caller's list reference, replacing the empty initial list. A null list
            // would make getCount throw.
            this.navList = homeTabInfo;
        }


        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The cast relies on every page being a PagerFragment, which getItem's return type
            // ensures.
            mCurrentView = (PagerFragment) object;
            currentPos = position;
            super.setPrimaryItem(container, position, object);

        }

        public PagerFragment getPrimaryItem() {
            return mCurrentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        public HomeTabInfo getTabItem(int position) {
            return navList.get(position);
        }

        @Override
        public PagerFragment getItem(int position) {

            // Each page is a new HotChannelFragment built from that tab's gameId and tagName.
            return HotChannelFragment.newInstance(navList.get(position).gameId,navList.get(position).tagName);

        }

        @Override
        public int getCount() {
            return navList.size();
        }

        public List<HomeTabInfo> getData(){
            return navList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return navList.get(position).tagName;
        }

        public String getTitle(){
            return navList.get(currentPos).tagName;
        }
    }



    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestDetailUserInfo(long uid, UserInfo userInfo, boolean isSuccess, CoreError coreError) {
        // Only the signed-in user's own details are attached to crash reports, with yyId stored as
        // text under imId.
        if (userInfo != null && isLogined() && uid == CoreManager.getAuthCore().getUserId()) {
            Map<String,String> map = new HashMap<String, String>();
            map.put("imId",""+userInfo.yyId);
            CrashSdk.addCrashExtInfo(map);
        }
    }

    final void requestData() {
        // Returns nothing. Tabs are built only when getHomeTabList is later invoked. It is called
        // from showNetworkTip's delayed task and from RetryClickListener.
        CoreManager.getCore(IServiceApiCore.class).requestHomeTabs();
    }

    private class GameSelectAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        List<HomeTabInfo> navList;

        GameSelectAdapter(Context context,List<HomeTabInfo> tabList) {
            this.inflater = LayoutInflater.from(context);
            this.navList = tabList;
        }


        @Override
        public int getCount() {
            return navList.size();
        }

        @Override
        public HomeTabInfo getItem(int position) {
            return navList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0. The grid click handler uses the position, not the id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                // A new cell gets its holder once. Recycled cells recover it from the tag below.
                convertView = inflater.inflate(R.layout.item_game, null);
                holder = new ViewHolder();
                holder.logo = (RoundCornerImageView) convertView.findViewById(R.id.sydedex_gameLogo);
                holder.name = (TextView) convertView.findViewById(R.id.tv_gameName);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(navList.get(position).tagName);
            // A positive resId loads a local resource. Otherwise the tab's url is loaded, with
            // R.drawable.ic_launcher_gv passed as well.
            if(navList.get(position).resId > 0) {
                ImageManager.instance().loadImage(getContext(), navList.get(position).resId, holder.logo);
            }else {
                ImageManager.instance().loadImage(getContext(), navList.get(position).url, holder.logo,R.drawable.ic_launcher_gv);
            }
            return convertView;
        }


    }
}
