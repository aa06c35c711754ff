/*
 * Drawer fragment listing a channel's sub-channels in a two-level expandable list, from which the
 * user can switch into, create, inspect or delete them. A channel tree from the view model reaches
 * updateData, which flattens it into the adapter. Row taps come back through OnClickItemListener
 * to joinChannel, which passes current-channel, network, boss-seat, live-broadcast and heart-game
 * handling before asking the sydedex core to change sub-channel. Every View click, in the fragment
 * and the adapter, first goes to ClickEventHook with a closure that calls the matching
 * onClick_aroundBody0. lastTopSid and lastSubSid, set on each switch, let updateMobileChannelInfo
 * close the drawer once the channel really changes.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.channel.permission.ChannelInOutReporter;
import app.channel.info.model.ChannelLiveState;
import app.channel.info.model.ChannelTreeNode;
import app.core.CoreClient;
import app.core.CoreManager;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.lpfm2.clientproto.ChannelInfo;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.OnToggleDrawerCallback;
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseOnlineUserActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 说明： 所有代码中 channelId 都表示topSid
 *        subChannelId 都表示 subSid
 */
public class SubChannelListFragment extends SubChannelListFragmentKt implements View.OnClickListener {
    public static final String TAG = "SubChannelListFragment";
    /**
     * Static join-point part for the fragment's onClick, filled by ajc$preClinit from the static
     * initializer.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public View mAddBtn;
    public CheckBox mToggleBtn;
    public ExpandableListView mListView;
    public OnToggleDrawerCallback mCallback;
    public ChannelListAdapter mAdapter;
    public TextView mChannelTitle;
    public Vibrator vibrator;
    /**
     * Long-press menu items are created lazily once and then reused; getItems only swaps their
     * mInfo.
     */
    public MobileMenuItem deleteItem;
    public MobileMenuItem enterSettingItem;
    /**
     * Both are zero until a switch starts and are reset to zero after the change is seen; zero
     * means no switch is pending.
     */
    public long lastTopSid;
    public long lastSubSid;
    /**
     * Set by updateData; until then initTitle may ask the view model to fetch the tree again.
     */
    public boolean reqChannelTreeSuccess = false;
    // 第二次调用 initTitle 时若频道树仍未返回，则重新请求
    public boolean needCheckRequest = false;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SubChannelListFragment.java", SubChannelListFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubChannelListFragment",
                        "android.view.View", "v", "", "void"), 222);
    }

    /**
     * Takes no arguments; all state comes from core services and the view model after attach.
     */
    public static SubChannelListFragment newInstance() {
        SubChannelListFragment fragment = new SubChannelListFragment();

        return fragment;
    }

    /**
     * Only shows the network-check toast; the list itself fills when updateData receives a channel
     * tree.
     */
    private void reqData() {
        checkNetToast();
    }

    /**
     * Core callback for channel-info updates; when a pending switch has landed somewhere new, it
     * clears the markers and closes the drawer.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        if (this.isChangedChannel(channelInfo)) {

            this.lastSubSid = 0;
            this.lastTopSid = 0;
            this.hideSelf();
        }
    }

    /**
     * Example: in 100/5 the user picks 100/7, so lastTopSid=100 and lastSubSid=5. An update for
     * 100/7 differs in sub sid and returns true. A null update, or one with no switch pending
     * (both markers 0), returns false.
     */
    private boolean isChangedChannel(MobileChannelInfo channelInfo) {

        if (channelInfo == null) {
            return false;
        }

        if (this.lastSubSid == 0 && this.lastTopSid == 0) {
            return false;
        }

        boolean changed = this.lastTopSid != channelInfo.getTopSid() || this.lastSubSid != channelInfo.getSubSid();
        return changed;
    }


    /**
     * Role and member changes can change ownership, so the add button's visibility is recomputed.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        this.setAddViewState();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo userInfo,boolean isOnline) {
        this.setAddViewState();
    }

    /**
     * INVISIBLE rather than GONE keeps the header layout unchanged when the user may not add
     * sub-channels.
     */
    private void setAddViewState() {
        if (CoreManager.getTemplateCore().isOw()) {
            mAddBtn.setVisibility(View.VISIBLE);
        } else {
            mAddBtn.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * The host activity must implement OnToggleDrawerCallback; a failed cast is rethrown as a
     * ClassCastException carrying the activity's name.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (OnToggleDrawerCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * Inflates the drawer, wires the add and toggle buttons to this fragment's onClick, and builds
     * the adapter with callbacks for tap, long-press and count tap. It then shows the network
     * toast, sets the add button and title, and follows channel-config updates until destroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_mobile_list, container, false);
        mListView = root.findViewById(R.id.expand_list);
        mAddBtn = root.findViewById(R.id.add_btn);
        mChannelTitle = root.findViewById(R.id.channel_title);
        mToggleBtn = root.findViewById(R.id.toggle_btn);
        mAddBtn.setOnClickListener(this);
        mToggleBtn.setOnClickListener(this);

        mAdapter = new ChannelListAdapter(getContext(), mListView, new OnClickItemListener() {
            @Override
            public void onClick(ChannelInfo item) {
                // When a heart game is running and this user started it, leaving needs
                // confirmation; confirming ends the game before the drawer closes and the join
                // starts.
                if (CoreManager.getSydeDexCore().getHeartCore().isHeartGameActive() && CoreManager.getSydeDexCore().getHeartCore().getStarterId() == CoreManager.getAuthCore().getUserId()){
                    getDialogManager().showOkCancelWithTitleDialog(
                            "确定退出频道吗？",
                            "退出后将直接结束整个频道心动守护玩法",
                            "确定退出", "取消", new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onOk() {
                                    CoreManager.getSydeDexCore().getHeartCore().endHeartGame();
                                    hideSelf();
                                    joinChannel(item);
                                }
                            });
                }else{
                    // Without such a game the drawer closes first and the join follows directly.
                    hideSelf();
                    joinChannel(item);
                }

            }

            @Override
            public void onLongClick(ChannelInfo item) {
                showActions(item);
            }

            @Override
            public void onClickNum(ChannelInfo item) {
                // The tid and sid strings are parsed with safeParseLong before launching the
                // online-user screen; a null item does nothing.
                if (item != null) {
                    ChannelAmuseOnlineUserActivity.launch(getActivity(),
                            StringUtils.safeParseLong(item.getTid()),
                            StringUtils.safeParseLong(item.getSid()));
                    reportViewOnlineUsers();
                }
            }
        });

        mListView.setAdapter(mAdapter);

        this.reqData();
        this.setAddViewState();
        this.initTitle();

        // The subscription is delivered on the main thread because it touches mAddBtn.
        // bindUntilEvent(DESTROY) ends it with the fragment, and the empty error consumer keeps
        // errors from reaching RxJava's default handler.
        CoreManager.getCore(IChannelConfigCore.class)
                .onChannelConfigUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe((Consumer<ChannelConfig>) config -> setAddViewState(), throwable -> { });

        return root;
    }

    /**
     * Uses the amuse play type to pick the title text. When the tree has not arrived yet, the
     * first call only arms needCheckRequest; a later call refreshes the channel tree.
     */
    public void initTitle(){
        if (mChannelTitle !=null){
            mChannelTitle.setText(CoreManager.getCore(ITemplateCore.class).isAmusePlayType() ? "选择浪漫小屋" : "选择子频道");
        }

        if (!reqChannelTreeSuccess) {
            if (needCheckRequest) {
                MLog.info(TAG, "initTitle: refreshChannelTree");
                getMViewModel().refreshChannelTree();
            } else {
                needCheckRequest = true;
            }
        }
    }

    /**
     * Receives the channel tree; the toggle button is enabled only if some group ended up with
     * children.
     */
    @Override
    public void updateData(@NonNull ChannelTreeNode channelTreeNode) {
        reqChannelTreeSuccess = true;

        mAdapter.setMobileChannel(channelTreeNode);
        setToggleBtnEnabled(mAdapter.hasChild());
    }

    private void setToggleBtnEnabled(boolean enabled) {
        mToggleBtn.setEnabled(enabled);
    }

    /**
     * Guards run in order: already in the target channel, then no network. The click is reported
     * only after both pass. A user holding the boss seat leaves it first, without waiting for the
     * result. Passing a null password selects the unlocked join later.
     */
    private void joinChannel(ChannelInfo item) {
        if (getMViewModel().isCurrentChannel(item)) {
            MLog.info(TAG, "changeSubChannel but joined already..");
            return;
        }

        boolean res = checkNetToast();
        if (!res) {
            return;
        }
        reportChangeSubList();

        if (CoreManager.getCore(IBossCore.class).getBossSeatUserId() == CoreManager.getAuthCore().getUserId()){
            CoreManager.getCore(IBossCore.class).upOrDownBossSeat(CoreManager.getAuthCore().getUserId(), YypSyRoomplay.ChannelVIPSeatOptype.downByOwn).subscribe();
        }
        changeSubChannel(StringUtils.safeParseLong(item.getTid()),
                StringUtils.safeParseLong(item.getSid()), null);
    }

    /**
     * Takes (long, long, String); the (String, long, long) overload below does the actual switch,
     * so argument order decides which one runs. The markers are set before any dialog, so they
     * hold the target top sid and the sub sid being left.
     */
    private void changeSubChannel(final long topChannelId, final long subChannelId, final String password) {

        this.lastTopSid = topChannelId;
        this.lastSubSid = CoreManager.getSydeDexCore().getCurrentSubSid();

        MLog.info(TAG, "changeSubChannel topSid:%d subSid:%d", topChannelId, subChannelId);
        // While broadcasting, a known live top sid requires confirmation before stopping; without
        // one the broadcast is stopped and the switch made at once.
        if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
            IsInLivingInfo livingInfo = CoreManager.getCore(ILiveCore.class).getLivingInfo();
            if (livingInfo == null || livingInfo.topSid == 0) {
                MLog.info(TAG, "changeSubChannel...在开播中，顶级频道号为空");
                this.leaveAndChangeSubChannel(password, topChannelId, subChannelId);
                return;
            }

            getDialogManager().showOkCancelDialog("是否结束直播并退出当前频道",
                    "是", "否", true, new DialogManager.OkCancelDialogListener() {

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            leaveAndChangeSubChannel(password, topChannelId, subChannelId);
                        }
                    });
        } else {
            changeSubChannel(password, topChannelId, subChannelId);
        }
    }

    /**
     * Clears the living flag, stops the live stream without waiting, and cancels the heartbeat
     * before switching.
     */
    private void leaveAndChangeSubChannel(String password, final long topChannelId, final long subChannelId) {
        CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
        CoreManager.getCore(ILiveCore.class).stoplive().subscribe();
        CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
        this.changeSubChannel(password, topChannelId, subChannelId);
    }

    /**
     * Returns early if the core already sits on both ids. Otherwise it reports leaving any
     * non-zero old channel and joins, with the password flag set only when a password was given.
     */
    private void changeSubChannel(final String password, final long topChannelId, final long subChannelId) {
        long subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();

        if (subSid == subChannelId && topSid == topChannelId) {
            MLog.info(TAG, "changeSubChannel return");
            return;
        }

        long oldTopSid =CoreManager.getSydeDexCore().getCurrentTopSid();
        long oldSubSid =CoreManager.getSydeDexCore().getCurrentSubSid();
        if (oldTopSid>0  || oldSubSid>0){
            ChannelInOutReporter.reportLeave(oldTopSid,oldSubSid);
        }
        if (StringUtils.isEmpty(password)) {
            CoreManager.getSydeDexCore().changeSubChannel(topChannelId, subChannelId, false);
        } else {
            CoreManager.getSydeDexCore().changeSubChannel(topChannelId, subChannelId, true, password);
        }
    }

    /**
     * Only admins get menu items. Without any, the long-press produces neither vibration nor menu;
     * with some, the device vibrates 25 ms before the menu opens.
     */
    private void showActions(ChannelInfo info) {

        List<ListViewMenuItem> items = this.getItems(info);

        if (items.isEmpty()) {
            return;
        }

        if (vibrator == null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }

        vibrator.vibrate(25);
        getDialogManager().showListViewMenu(items);

    }

    /**
     * The settings item is always added for admins. The delete item is added only when sid differs
     * from tid, so the root channel (sid equal to tid) offers settings alone. Both items are
     * reused, and their listeners read mInfo, so the reassignment below is what makes them act on
     * the pressed channel.
     */
    @NonNull
    private List<ListViewMenuItem> getItems(ChannelInfo info) {
        List<ListViewMenuItem> items = new ArrayList<>(2);

        if (CoreManager.getCore(IChannelRoleCore.class).hasAdminPower()) {
            if(enterSettingItem == null){
                enterSettingItem = new MobileMenuItem(info, "进入子频道详情", new OnClickItemMenuListener() {
                    @Override
                    public void onClick(ChannelInfo info) {
                        if (info != null){
                            NavigationUtils.toChannelSettings(getContext(), StringUtils.safeParseLong(info.getTid()),
                                    StringUtils.safeParseLong(info.getSid()));
                        }else {
                            MLog.warn(TAG,"进入子频道，频道信息为空");
                        }
                    }
                });
            }else{
                enterSettingItem.mInfo = info;
            }
            items.add(enterSettingItem);

            if (!TextUtils.equals(info.getSid(), info.getTid())) {

                if (deleteItem == null) {
                    deleteItem = new MobileMenuItem(info, "删除该子频道", new OnClickItemMenuListener() {
                        @Override
                        public void onClick(ChannelInfo info) {
                            if (info != null){
                                delSubChannel(info.getTid(), info.getSid());
                            }else{
                                MLog.warn(TAG,"删除子频道，频道信息为空");
                            }

                        }
                    });
                } else {
                    deleteItem.mInfo = info;
                }

                items.add(deleteItem);
            }
        }
        return items;
    }


    // 点击先经 ClickEventHook 过滤，再执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new SubChannelListFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Non-admins, or a null role, get a toast instead of the create dialog.
     */
    private void createSubChannel() {
        MobileChannelRole role = CoreManager.getSydeDexCore().getCurrentLoginUserRole();
        if (role != null && role.hasAdminPower()) {
            getDialogManager().showCreateSubChannel(mSubChannelListener);
        } else {
            this.toast("只有会长或管理员才能创建子频道");
        }
    }

    /**
     * Receives name and password from the create dialog; the same heart-game confirmation as for
     * joining guards the creation.
     */
    public DialogManager.OnClickSubChannelListener mSubChannelListener = new DialogManager.OnClickSubChannelListener() {
        @Override
        public void onClick(final String name, final String pwd) {
            if (CoreManager.getSydeDexCore().getHeartCore().isHeartGameActive() && CoreManager.getSydeDexCore().getHeartCore().getStarterId() == CoreManager.getAuthCore().getUserId()){
                getDialogManager().showOkCancelWithTitleDialog(
                        "确定退出频道吗？",
                        "退出后将直接结束整个频道心动守护玩法",
                        "确定退出", "取消", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onOk() {
                                CoreManager.getSydeDexCore().getHeartCore().endHeartGame();
                                performCreateSubChannel(name,pwd);
                            }
                        });
            }else{
                performCreateSubChannel(name,pwd);
            }
        }
    };

    /**
     * After a sub-channel is created, the user is moved into it through the overload that checks
     * for a live broadcast, then a success toast is shown.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onAddSubChannel(MobileChannelInfo info) {
        MLog.info(TAG, "changeSubChannel after add subChannel");
        this.changeSubChannel(StringUtils.safeParseLong(info.topSid), StringUtils.safeParseLong(info.subSid), null);
        this.toast("创建子频道成功");
    }

    /**
     * Dispatches by view identity: the add button starts creation, and the toggle button collapses
     * or expands every group according to its checked state.
     */
    public static final void onClick_aroundBody0(SubChannelListFragment fragment, View v, JoinPoint joinPoint) {
        if (v == fragment.mAddBtn) {
            fragment.createSubChannel();
        } else if (v == fragment.mToggleBtn) {
            fragment.toggleListView(fragment.mToggleBtn.isChecked());
        }
    }


    /**
     * Rejects the request with a toast when there is no network, no current top sid (0) or an
     * empty name. Otherwise it asks the view model to create the sub-channel and closes the
     * dialog.
     */
    private void performCreateSubChannel(String subChannelName, String password) {
        boolean res = checkNetToast();
        if (!res) {
            return;
        }
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        if (topSid == 0) {
            this.toast("请稍候再试");
            return;
        }

        if (TextUtils.isEmpty(subChannelName)) {
            this.toast("子频道名不能为空");
            return;
        }

        MobileChannelInfo channelInfo = new MobileChannelInfo();
        channelInfo.subChannelName = subChannelName;

        if (TextUtils.isEmpty(password)) {
            channelInfo.locked = false;
        } else {
            channelInfo.locked = true;
            channelInfo.password = password;
        }


        channelInfo.topSid = String.valueOf(topSid);

        getMViewModel().createSubChannel(subChannelName, password);

        getDialogManager().dismissDialog();
    }


    /**
     * The root channel, where tid equals sid, cannot be deleted. Network and login are checked at
     * confirmation time, not when the dialog opens, and deletion is requested by sub sid only.
     */
    private void delSubChannel(final String topSid, final String subSid) {
        if (TextUtils.equals(topSid, subSid)) {
            toast("顶级子频道不可以删除哦！");
            return;
        }
        getDialogManager().showOkCancelDialog("你要删除这个子频道吗？ 删除后不可恢复哦！", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {
                boolean res = checkNetToast();
                if (!res) {
                    return;
                }

                if (!isLogined()) {
                    toast("当前用户尚未登录");
                    return;
                }
                getMViewModel().deleteSubChannel(subSid);
            }
        });

    }


    /**
     * Closes the drawer through the activity callback; before attach, or with no callback, it does
     * nothing.
     */
    private void hideSelf() {
        if (mCallback != null) {
            mCallback.close();
        }
    }

    /**
     * Checked collapses all groups and unchecked expands them. The report receives 1 or 0
     * accordingly.
     */
    private void toggleListView(boolean isToggle) {
        int count = mAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            if (isToggle) {
                mListView.collapseGroup(i);
            } else {
                mListView.expandGroup(i);
            }
        }
        reportExpandSubList(isToggle);
    }

    /**
     * Two-level adapter: mGroupList holds the root and its direct children, and mChildList holds,
     * at the same index, each group's own children. It also installs the list's tap and long-press
     * listeners, which forward to OnClickItemListener.
     */
    static class ChannelListAdapter extends BaseExpandableListAdapter implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public Context mContext;
        public List<ChannelLiveState> mGroupList = new ArrayList<>();
        public List<List<ChannelLiveState>> mChildList = new ArrayList<>();
        /**
         * Held weakly so the adapter does not keep the list view alive; the indicator handler
         * copes with it being cleared.
         */
        public WeakReference<ExpandableListView> mWeakList;
        public OnClickItemListener mListener;

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SubChannelListFragment.java", ChannelListAdapter.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.yy.mobile.ui.sydedex.subchannel.SubChannelListFragment$ChannelListAdapter",
                            "android.view.View", "v", "", "void"), 704);
        }

        public ChannelListAdapter(Context context, ExpandableListView view, OnClickItemListener listener) {
            this.mContext = context;
            this.mWeakList = new WeakReference<>(view);

            this.mListener = listener;

            // Returning true consumes the tap, so tapping a child joins that channel.
            view.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    onClickItem(getChild(groupPosition, childPosition));
                    return true;
                }
            });

            // Returning true here also stops ExpandableListView's default expand/collapse on a
            // group tap; groups are expanded only through the indicator or the toggle button.
            view.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    onClickItem(getGroup(groupPosition));
                    return true;
                }
            });

            // The row id is decoded as a packed group/child position. This works because
            // getGroupId and getChildId return plain positions, so the adapter's combined ids
            // share the packed layout. Returning false when no listener is set lets the long-press
            // go unhandled.
            view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mListener == null) {
                        return false;
                    }
                    long mPackedPos = id;
                    if (ExpandableListView.getPackedPositionType(mPackedPos) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                        int groupPos = ExpandableListView.getPackedPositionGroup(mPackedPos);
                        int childPos = ExpandableListView.getPackedPositionChild(mPackedPos);
                        mListener.onLongClick(getChild(groupPos, childPos).getChannelInfo().getValue());
                    } else {
                        int groupPos = ExpandableListView.getPackedPositionGroup(mPackedPos);
                        mListener.onLongClick(getGroup(groupPos).getChannelInfo().getValue());
                    }
                    return true;
                }
            });
        }

        private int getOnlineCount(ChannelLiveState item) {
            if (item == null) {
                return 0;
            }

            return item.getOnlineCount().getValue();
        }

        private void onClickItem(ChannelLiveState item) {
            if (item != null && mListener != null) {
                mListener.onClick(item.getChannelInfo().getValue());
            }
        }

        /**
         * True as soon as any group has at least one child; an empty adapter gives false.
         */
        public boolean hasChild() {
            int count = getGroupCount();
            for (int i = 0; i < count; i++) {
                if (getChildrenCount(i) > 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getGroupCount() {
            return mGroupList != null ? mGroupList.size() : 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Out-of-range or negative positions and null child lists count as zero children.
            if (mChildList.size() <= groupPosition || groupPosition < 0) {
                return 0;
            }

            List<ChannelLiveState> listSet = mChildList.get(groupPosition);
            if (listSet == null) {
                return 0;
            }

            return listSet.size();
        }

        @Override
        public ChannelLiveState getGroup(int groupPosition) {
            if (groupPosition >= 0) {
                return mGroupList.get(groupPosition);
            }

            return null;
        }

        @Override
        public ChannelLiveState getChild(int groupPosition, int childPosition) {
            if (groupPosition >= 0 && childPosition >= 0) {
                List<ChannelLiveState> list = mChildList.get(groupPosition);
                return list.get(childPosition);
            }

            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
                parent) {
            // Recycled rows reuse the holder stored in the view's tag. Only fresh rows inflate
            // layout_group and look up the views.
            GroupHolder holder;
            if (convertView != null) {
                holder = (GroupHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_group, parent, false);
                holder = new GroupHolder(convertView);
                holder.indicator = convertView.findViewById(R.id.indicator);
                holder.nameText = convertView.findViewById(R.id.name);
                holder.mBgView = convertView.findViewById(R.id.bg_view);
                holder.countText = convertView.findViewById(R.id.tv_online_count);
                convertView.setTag(holder);
            }

            ChannelLiveState item = getGroup(groupPosition);

            holder.bind(getChildrenCount(groupPosition) > 0, isExpanded, item);
            // A new count listener is bound to the holder each time; it reads the holder at click
            // time, not this item.
            holder.countText.setOnClickListener(new SubChannelListFragment$ChannelListAdapter$4(this, holder));

            // Tags are rewritten on every bind because recycled indicators would otherwise carry
            // another group's state and position.
            holder.indicator.setTag(R.id.group_is_expend, isExpanded);
            holder.indicator.setTag(R.id.indicator_position, groupPosition);
            holder.indicator.setOnClickListener(this);
            return convertView;
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v,
                    new SubChannelListFragment$ChannelListAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reads the expanded flag and group position that getGroupView stored on the indicator. It
         * collapses an expanded group, or expands a collapsed one with animation, and does nothing
         * once the list view has been released.
         */
        public static final void onClick_aroundBody0(ChannelListAdapter adapter, View v, JoinPoint joinPoint) {
            if (adapter.mListener != null) {
                boolean isExpend = (boolean) v.getTag(R.id.group_is_expend);
                int groupPosition = (int) v.getTag(R.id.indicator_position);
                ExpandableListView listView = adapter.mWeakList.get();
                if (listView != null) {
                    if (isExpend) {
                        listView.collapseGroup(groupPosition);
                    } else {
                        listView.expandGroup(groupPosition, true);
                    }
                }
            }
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View
                convertView, ViewGroup parent) {
            // Same recycling pattern as the group rows, using layout_child.
            ChildHolder holder;
            if (convertView != null) {
                holder = (ChildHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_child, parent, false);
                holder = new ChildHolder(convertView);
                holder.nameText = convertView.findViewById(R.id.name);
                holder.mBgView = convertView.findViewById(R.id.bg_view);
                holder.countText = convertView.findViewById(R.id.tv_online_count);
                convertView.setTag(holder);
            }

            ChannelLiveState item = getChild(groupPosition, childPosition);
            holder.bind(item);
            holder.countText.setOnClickListener(new SubChannelListFragment$ChannelListAdapter$5(this, holder));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Flattens the tree: group 0 is the root with an empty child list, and each child of the
         * root becomes a group listing its own children; deeper levels are dropped. Example: root
         * with A (a1, a2) and B gives groups [root, A, B] and children [[], [a1, a2], []]. New
         * lists replace the old ones.
         */
        public void setMobileChannel(@NonNull ChannelTreeNode channelList) {
            mGroupList = new ArrayList<>();
            mGroupList.add(channelList.getItem());

            this.mChildList = new ArrayList<>();
            this.mChildList.add(new ArrayList<>());

            List<ChannelTreeNode> children = channelList.getChildren();

            if (children != null) {
                for (ChannelTreeNode child : children) {
                    mGroupList.add(child.getItem());
                    List<ChannelLiveState> items = new ArrayList<>();
                    List<ChannelTreeNode> gChildren = child.getChildren();
                    if (gChildren != null) {
                        for (ChannelTreeNode gChild : gChildren) {
                            items.add(gChild.getItem());
                        }
                    }
                    mChildList.add(items);
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Redraws rows so holders show current counts; no data lists change.
         */
        public void updateOnlineCountMap() {
            notifyDataSetChanged();
        }

        static class GroupHolder extends SubChannelListGroupViewHolder {
            public TextView nameText;
            public View mBgView;
            public TextView countText;
            public ImageView indicator;

            public GroupHolder(View view) {
                super(view);
            }

            /**
             * A lock icon wins over the arrow. An unlocked group shows the expanded or collapsed
             * arrow only when it has children, and otherwise hides the indicator while keeping its
             * space.
             */
            private void setIndicator(ImageView indicatorView, boolean hasChild, boolean isExpend, boolean isLocked) {
                if (isLocked) {
                    indicatorView.setVisibility(View.VISIBLE);
                    indicatorView.setImageResource(R.drawable.community_private_camera_icon);
                } else if (hasChild) {
                    indicatorView.setVisibility(View.VISIBLE);

                    if (isExpend) {
                        indicatorView.setImageResource(R.drawable.arrow_group_e);
                    } else {
                        indicatorView.setImageResource(R.drawable.arrow_group);
                    }
                } else {
                    indicatorView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void updateChannelInfo(ChannelInfo item) {
                nameText.setText(getName(item));
                setBgSelected(mBgView, isSelected(item));
                setIndicator(indicator, getHasChild(), isExpanded(), isLocked(item));
            }

            @Override
            public void updateOnlineCount(int count) {
                // Shows the count in brackets, e.g. 12 becomes "(12)".
                countText.setText("(" + count + ")");
            }
        }

        static class ChildHolder extends SubChannelViewHolder {
            public TextView nameText;
            public View mBgView;
            public TextView countText;

            public ChildHolder(View view) {
                super(view);
            }

            /**
             * Both states set a left compound drawable on the name, so locked and open rows stay
             * aligned.
             */
            private void setLock(TextView view, boolean locked) {
                if (locked) {
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.community_private_camera_icon, 0, 0, 0);
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.community_public_camera_icon, 0, 0, 0);
                }
            }

            @Override
            public void updateChannelInfo(ChannelInfo item) {
                nameText.setText(getName(item));
                setLock(nameText, isLocked(item));
                setBgSelected(mBgView, isSelected(item));
            }

            @Override
            public void updateOnlineCount(int count) {
                countText.setText("(" + count + ")");
            }
        }

    }

    /**
     * Menu entry carrying a channel. Its click forwards mInfo to mItemListener, and getItems can
     * retarget a reused entry by reassigning mInfo.
     */
    public static class MobileMenuItem extends ListViewMenuItem {

        public ChannelInfo mInfo;
        public OnClickItemMenuListener mItemListener;

        public MobileMenuItem(ChannelInfo info, String text, OnClickItemMenuListener listener) {
            super(text, null);
            // mOnClickListener is a field initializer, so it already exists when the constructor
            // body passes it here.
            this.setOnClickListener(mOnClickListener);
            this.mInfo = info;
            this.mItemListener = listener;
        }

        public ListViewMenuItem.OnClickListener mOnClickListener = new ListViewMenuItem.OnClickListener() {
            @Override
            public void onClick() {
                if (mItemListener != null) {
                    mItemListener.onClick(mInfo);
                }
            }
        };


    }


    /**
     * Callbacks from the adapter: tap joins a channel, long-press opens the admin menu, and count
     * tap opens the online-user list.
     */
    interface OnClickItemListener{
        void onClick(ChannelInfo item);
        void onLongClick(ChannelInfo item);
        void onClickNum(ChannelInfo item);
    }

    public interface OnClickItemMenuListener{
        void onClick(ChannelInfo info);
    }

    private boolean isMe(long uid) {
        return CoreManager.getAuthCore().getUserId() == uid;
    }

    private void reportViewOnlineUsers() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportViewSubListOnline();
    }

    // 展开收起
    private void reportExpandSubList(boolean isToggle) {
        // Sends the toggle state as 1 or 0 together with the template core's current play type.
        String currentPlayType =  CoreManager.getCore(ITemplateCore.class).getReoprtType();
        CoreManager.getCore(IWellatoStatisticCore.class).reportExtendSubList(isToggle ? 1 : 0,currentPlayType);
    }

    // 点击子频道item统计
    private void reportChangeSubList() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportClickSublistItem();
    }
}
