/*
 * Shows the channels a user belongs to in a pull-to-refresh list, either for the logged-in user on
 * the main tab or for another user's profile. requestData checks the network and, on the main tab,
 * the login state, and can show a loading state. It then calls query, which fetches the list
 * through IProtocol bound to the fragment lifecycle. updateAllMyChannelList turns the result into
 * adapter rows or an error, reload or empty view. A tap opens a channel and reports statistics. A
 * long press offers entering and, for non-owners, quitting the guild, which reloads the list on
 * success. Row role icons depend on the gender field, which updateGender keeps current.
 */
package com.yy.mobile.ui.profile.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.core.CoreClient;
import app.core.CoreManager;

import app.channel.mic.AvatarBitmaps;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.service.resp.MyChannelsResp;
import com.garvato.business.strategy.service.resp.QuitGuildApplyResp;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.common.SizeUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * fragment - 我的频道
 *
 */
public class UserChannelTabFragment extends PagerFragment {

    public static final String TAG = "UserChannelTabFragment";
    public SydeDexChannelAdapter mSydeDexChannelAdapter;
    public PullToRefreshListView mListView;
    public View mView;
    /**
     * Defaults to Female until updateGender receives cached info for mUid.
     */
    public UserInfo.Gender gender = UserInfo.Gender.Female;
    /**
     * Read from the arguments in onCreate; on the main tab it is replaced by the newly logged-in
     * uid.
     */
    public long mUid;
    public boolean isMyself = false;
    /**
     * 是否入口在主界面的我的频道标签
     */
    public boolean isInMainTab = true;

    /**
     * The argument keys written here must match the ones onCreate reads back.
     */
    public static PagerFragment getInstance(long uid, boolean isInMainTab) {
        UserChannelTabFragment userChannelTabFragment = new UserChannelTabFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("key_yyuid", uid);
        bundle.putBoolean("key_is_in_main_tab", isInMainTab);
        userChannelTabFragment.setArguments(bundle);
        return userChannelTabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by getInstance, since the arguments bundle is read
        // without a null check.
        isInMainTab = getArguments().getBoolean("key_is_in_main_tab");
        mUid = getArguments().getLong("key_yyuid");
        isMyself = mUid == CoreManager.getAuthCore().getUserId();
    }


    /**
     * Reports the "my_channels" join path only when the shown list belongs to the logged-in user.
     */
    private void reportJoinChannelEntrance(long sid){
        if(CoreManager.getAuthCore().isMe(mUid)) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelPath("my_channels", null, 0L, sid);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_user_channel_tab, container, false);
        mListView = mView.findViewById(R.id.listview);
        mSydeDexChannelAdapter = new SydeDexChannelAdapter(mView.getContext(), R.layout.sydedex_user_channel_list_item);
        mListView.setAdapter(mSydeDexChannelAdapter);
        mListView.setOnRefreshListener(refreshListener);

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // When checkNetToast returns false the tap is ignored and no navigation or report
            // happens.
            if (!checkNetToast()) {
                return;
            }

            // position - 1 skips the pull-to-refresh header row
            MobileGameInfo mobileGameInfo = mSydeDexChannelAdapter.getItem(position -1);
            if (mobileGameInfo != null) {
                NavigationUtils.toSydeDexChannel(getContext(), mobileGameInfo.getTopSid());
                reportJoinChannelEntrance(mobileGameInfo.getTopSid());
                CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_8, mobileGameInfo.getTopSid());
            }
        });

        // Registered on the inner ListView, so the position counts the header row and is shifted
        // by one like the click handler. Returning true consumes the press even when no item
        // matches, so no tap follows it.
        mListView.getRefreshableView().setOnItemLongClickListener((parent, view, position, id) -> {
            final MobileGameInfo mobileGameInfo = mSydeDexChannelAdapter.getItem(position -1);
            if (mobileGameInfo == null)
                return true;
            List<ListViewMenuItem> listViewMenuItems = new ArrayList<>(2);

            listViewMenuItems.add(new ListViewMenuItem(
                    "进入频道",
                   () -> {
                    NavigationUtils.toSydeDexChannel(getContext(), mobileGameInfo.getTopSid());
                    CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_8, mobileGameInfo.getTopSid());
                   }));
            // Owners only get the enter option; the quit option, with its confirmation dialog, is
            // offered to non-owners.
            if (!mobileGameInfo.isOwner()) {
                final long topSid = mobileGameInfo.getTopSid();
                listViewMenuItems.add(new ListViewMenuItem(
                        "退出公会",() ->
                        getDialogManager().showOkCancelDialog("退出公会将失去在该频道累积的所有贡献和该频道的马甲", "确定", "取消", new QuitGuildDialogListener(this, topSid))
                ));
            }

            getDialogManager().showListViewMenu(listViewMenuItems);
            return true;
        });

        return mView;
    }


    @Override
    public void onResume() {
        // Every resume reloads with the loading state shown. Gender comes from the cached user
        // info, which updateGender ignores when null.
        super.onResume();
        requestData(mUid);
        updateGender(CoreManager.getUserCore().getCacheUserInfoByUid(mUid));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible again refreshes quietly, without replacing the list with a loading
            // view.
            requestData(mUid, false);
        }
    }

    @Override
    public void hideStatus() {
        super.hideStatus();
        // Any status change also ends the pull-to-refresh spinner, so it never keeps spinning
        // behind an error or data view.
        mListView.onRefreshComplete();
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        hideStatus();
        // On the main tab the list always counts as the user's own; elsewhere the stored uid is
        // compared with the logged-in id.
        isMyself = isInMainTab || mUid == CoreManager.getAuthCore().getUserId();
        if (isInMainTab) {
            // The main tab follows whichever account has just logged in.
            mUid = uid;
            requestData(mUid);
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        if (isInMainTab) {
            // When checkNoNetwork returns true, the no-network state is kept instead of the
            // no-login state.
            if(checkNoNetwork())
                return;
            showNoLogin();
        }
    }


    @Override
    public void showLoading(){
        // With rows already on screen, only the list's refresh spinner is shown, so existing data
        // stays visible during a reload.
        if (!isDataEmpty()) {
            mListView.setRefreshing();
        } else {
            super.showLoading();
        }
    }


    @Override
    public View.OnClickListener getLoadListener(){
        return new ReloadClickListener(this);
    }


    /**
     * getCount includes the optional top row, so that row alone makes the list non-empty.
     */
    private boolean isDataEmpty() {
        return mSydeDexChannelAdapter.getCount() <= 0;
    }


    private void requestData(long uid) {
        requestData(uid, true);
    }

    /**
     * @param forceShowLoading 是否强制更新状态UI
     */
    final void requestData(long uid, boolean forceShowLoading) {
        MLog.debug(TAG, "requestData uid:%d", uid);

        // When checkNoNetwork returns true, nothing is queried and no loading state is shown.
        if(checkNoNetwork()) {
            return;
        }

        // The main tab needs a login and otherwise shows the no-login state; other profiles query
        // regardless of login.
        if (isInMainTab) {
            if (isLogined()) {
                if (forceShowLoading) {
                    showLoading();
                }
                query(uid);
            }  else {
                showNoLogin();
            }
        } else {
            if (forceShowLoading) {
                showLoading();
            }
            query(uid);
        }
    }

    /**
     * A newly created mobile channel triggers a quiet reload, but only for the user's own main-tab
     * list.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannel(MobileChannelInfo mobileChannelInfo, String tips) {
        if (isInMainTab) {
            requestData(mUid, false);
        }
    }

    public PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Without network no request is made; the spinner the pull started is closed after 100
            // ms.
            if (!checkNetToast()) {
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListView.onRefreshComplete();
                    }
                }, 100);
            } else {
                requestData(mUid);
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        }
    };



    /**
     * hideStatus runs first so the loading state ends in every outcome. Error code 1000 shows the
     * network error view and any other code shows reload; query always passes 1002 on failure, so
     * its errors lead to reload. An empty result shows the no-data view, with text chosen by
     * isMyself.
     */
    public void updateAllMyChannelList(List<MobileGameInfo> mobileGameInfos, CoreError coreError) {
        MLog.info(TAG, "updateAllMyChannelList  list:%s error:%s", mobileGameInfos, coreError);
        hideStatus();
        if (coreError != null) {
            if (coreError.code == 1000) {
                showNetworkErr();
            } else {
                showReload();
            }
        } else {
            mSydeDexChannelAdapter.setMobileGameInfosList(mobileGameInfos);
            if (mSydeDexChannelAdapter.getCount() == 0) {
                showNoData(mView, R.drawable.icon_neirongkong, isMyself? R.string.txt_no_channel : R.string.txt_others_no_channel);
            }
        }
    }

    private void query(long uid) {
        // bindToLifecycle ties the subscription to the fragment. A response passes its data with
        // no error, and any error becomes CoreError code 1002.
        CoreManager.getCore(IProtocol.class).queryAllMyChannelMaybe(uid, TAG)
        .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
        .subscribe((Consumer<MyChannelsResp>) resp -> {
            updateAllMyChannelList(resp.getData(), null);
        },(Consumer<Throwable>) error -> {
            updateAllMyChannelList(null, new CoreError(null, 1002));
        });
    }

    /**
     * Row source for the list. An optional mAmuseChannel takes row 0 and shifts every channel in
     * mMobileGameInfosList down by one.
     */
    private class SydeDexChannelAdapter extends BaseAdapter {
        public Context mContext;
        public int resourceId;
        public List<MobileGameInfo> mMobileGameInfosList;
        public MobileGameInfo mCurrentMobileGameInfo;
        public MobileGameInfo mAmuseChannel;

        public SydeDexChannelAdapter(Context context, int textViewResourceId) {
            mMobileGameInfosList = new ArrayList<>();
            mContext = context;
            resourceId = textViewResourceId;
        }


        @Override
        public int getCount() {
            // For example, three channels plus an amuse channel give 4 rows.
            return mAmuseChannel == null ? mMobileGameInfosList.size() : mMobileGameInfosList.size() + 1;
        }

        @Override
        public MobileGameInfo getItem(int position) {
            // Out-of-range positions return null, which the click handlers check. A tap on the
            // header gives position 0, which becomes -1 after the shift and returns null.
            if (position < 0  || position >= getCount()) {
                return null;
            }
            if (mAmuseChannel != null) {
                if (position == 0) {
                    return mAmuseChannel;
                } else {
                    // For example, with an amuse channel present, position 2 maps to list index 1.
                    return mMobileGameInfosList.get(position - 1);
                }
            } else {
                return mMobileGameInfosList.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            MLog.debug(TAG, "getView pos:%d", position);

            // Shared field overwritten on each getView call; it holds only the row currently being
            // bound.
            mCurrentMobileGameInfo = getItem(position);

            UserInfo.Gender selfgender = gender;
            // Role icons vary by gender, so this reads the fragment's gender field at bind time.
            final boolean isMale = selfgender == UserInfo.Gender.Male ? true : false;

            // A recycled row reuses its ViewHolder from the tag, which avoids repeated
            // findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(resourceId, null);
                holder = new ViewHolder();
                holder.channelLogo = (ImageView) convertView.findViewById(R.id.channel_logo);
                holder.channelName = (TextView) convertView.findViewById(R.id.channel_name);
                holder.channelRole = (ImageView) convertView.findViewById(R.id.channel_role);
                holder.onlineNum = (TextView) convertView.findViewById(R.id.online_num);
                holder.channelId = (TextView) convertView.findViewById(R.id.channel_id);
                holder.tvScore = (TextView)convertView.findViewById(R.id.tv_score);
                holder.mAmuseFlag = convertView.findViewById(R.id.v_amuse_flag);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // channelType 1 falls back to the amuse default logo and any other type to the PC
            // default. The same fallback is used when the logo URL is empty or fails to load.
            int defaultLogoResid = mCurrentMobileGameInfo.channelType == 1 ? R.drawable.default_amuse_channel_logo : R.drawable.default_pc_channel_logo;

            if (StringUtils.isNullOrEmpty(mCurrentMobileGameInfo.getChannelLogo())) {
                ImageManager.instance().loadImage(getContext(), defaultLogoResid, holder.channelLogo);
            } else {
                ImageManager.instance().loadImage(getContext(), mCurrentMobileGameInfo.getChannelLogo(), holder.channelLogo, SizeUtils.dp2px(48), SizeUtils.dp2px(48), defaultLogoResid);
            }
            holder.channelName.setText(mCurrentMobileGameInfo.getChannelName());
            // The role icon appears only for channelType 0 with a role of 0 or more, so a role of
            // -1 hides it.
            if (mCurrentMobileGameInfo.getRole() > -1 && mCurrentMobileGameInfo.channelType == 0) {
                holder.channelRole.setVisibility(View.VISIBLE);
                holder.channelRole.setImageBitmap(AvatarBitmaps.getRoleAvatar(mCurrentMobileGameInfo.getRole(), isMale));
            } else {
                holder.channelRole.setVisibility(View.GONE);
            }
            holder.onlineNum.setText(String.valueOf(mCurrentMobileGameInfo.getOnlineNum()));
            holder.channelId.setText(mCurrentMobileGameInfo.getChannelId());
            // The amuse flag shows for every channelType other than 0.
            if (mCurrentMobileGameInfo.channelType == 0) {
                holder.mAmuseFlag.setVisibility(View.GONE);
            } else {
                holder.mAmuseFlag.setVisibility(View.VISIBLE);
            }
            holder.tvScore.setText(String.valueOf(mCurrentMobileGameInfo.totalScore));

            return convertView;
        }

        public void setMobileGameInfosList(List<MobileGameInfo> mobileGameInfosList) {
            // Replaces the whole row source and redraws, leaving any amuse row in place.
            this.mMobileGameInfosList = FP.getSnapshot(mobileGameInfosList);
            notifyDataSetChanged();
        }

        /**
         * Wraps the channel info as a MobileGameInfo for row 0; passing null removes that row and
         * restores the unshifted positions.
         */
        public void setAmuseChannel(MobileChannelInfo amuseChannel) {
            if (amuseChannel != null) {
                mAmuseChannel = new MobileGameInfo(amuseChannel);
            } else {
                mAmuseChannel = null;
            }
            notifyDataSetChanged();
        }

        class ViewHolder {
            public ImageView channelLogo;
            public TextView channelName;
            public ImageView channelRole;
            public TextView onlineNum;
            public TextView channelId;
            public TextView tvScore;
            public View mAmuseFlag;
        }
    }

    /**
     * Ignores null info and info for another user. The adapter is notified only when the gender
     * actually changes, so rows redraw with the matching role icons.
     */
    public void updateGender(UserInfo info) {
        if (info == null) {
            return;
        }
        if (info.userId != mUid) {
            return;
        }
        if (gender != info.gender) {
            gender = info.gender;
            mSydeDexChannelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Carries the fragment and the channel's topSid from the long-press menu into the confirm
     * callback.
     */
    public static class QuitGuildDialogListener implements DialogManager.OkCancelDialogListener {
            public final UserChannelTabFragment fragment;
            public final long topSid;
            public QuitGuildDialogListener(UserChannelTabFragment paramPagerFragment, final long root) {
                this.fragment = paramPagerFragment;
                this.topSid = root;
            }

            @Override
            public void onOk() {
                // When checkNetToast returns false, nothing is reported, logged or sent.
                if (!fragment.checkNetToast()) {
                    return;
                }
                // Records the quit with reportQuitGuild("1"), logs topSid, then asks the service to
                // quit the guild; on success the list reloads without the loading state.
                CoreManager.getCore(IWellatoStatisticCore.class).reportQuitGuild("1");
                MLog.info(UserChannelTabFragment.TAG, "onOk: quitGuild topSid=%s", topSid);
                // The quit request uses the logged-in user's id rather than mUid. Success shows a
                // toast and reloads quietly; a failed response or an error only shows the failure
                // toast.
                CoreManager.getCore(IProtocol.class).quitGuild(topSid, CoreManager.getAuthCore().getUserId())
                .compose(fragment.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<QuitGuildApplyResp>) resp -> {
                    if (resp != null && resp.isSuccess()) {
                        SingleToastUtil.showToast("操作成功");
                        fragment.requestData(fragment.mUid, false);
                    } else {
                        SingleToastUtil.showToast("操作失败");
                    }
                },(Consumer<Throwable>) error -> SingleToastUtil.showToast("操作失败"));
            }

            @Override
            public void onCancel() {

            }
    }

    /**
     * Click handler for the status view's reload button, returned by getLoadListener. Each click
     * goes through ClickEventHook before the reload body runs.
     */
    public static class ReloadClickListener implements android.view.View.OnClickListener {
        /**
         * Static join-point descriptor for onClick, filled once by ajc$preClinit when the class
         * initializes.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        static {
            ajc$preClinit();
        }

        public final UserChannelTabFragment fragment;
        public ReloadClickListener(UserChannelTabFragment fragment){
            this.fragment = fragment;
        }

        public static void ajc$preClinit(){
            Factory factory = new Factory("UserChannelTabFragment.java",ReloadClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.profile.user.UserChannelTabFragment$ReloadClickListener","android.view.View","v","","void"),279);
        }

        /**
         * Click body: a reload that always shows the loading state.
         */
        public static final void onClick_aroundBody0(ReloadClickListener listener,View v,JoinPoint joinPoint){
            //强制刷新
            listener.fragment.requestData(listener.fragment.mUid, true);
        }
        @Override
        public void onClick(View v){
            // The join point records this listener and the clicked view. clickFilterHook receives
            // a closure over them, and whether the body runs is left to that hook.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,this,this,v);
            ClickEventHook.aspectOf().clickFilterHook((View)v,new ReloadClickListener.AjcClosure1(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * run unpacks state in the order onClick packed it (listener, view, join point) and calls
         * the click body with those values.
         */
        public static class AjcClosure1 extends AroundClosure{
            public AjcClosure1(Object[] args){
                super(args);
            }
            @Override
            public Object run(Object[] args){
                Object[] state = this.state;
                ReloadClickListener.onClick_aroundBody0((ReloadClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
                return null;}

        }
    }
}
