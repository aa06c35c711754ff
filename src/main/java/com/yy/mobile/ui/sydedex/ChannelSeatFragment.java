/*
 * Shows a channel's seat grid together with the online-user strip, the king seat, the notice and
 * sub-channel buttons and the seat fold control. onCreateView inflates the views and builds a grid
 * RecyclerView. The grid's column count, padding and minimum seat count depend on the current
 * channel mode, which is read from the channel core each time rather than stored. Rx streams, bus
 * events and CoreClient callbacks bring in VIP seat, VIP card, speaker, role, mic list and online
 * user changes, and these are passed to the ChannelSpeakerAdapter. Many subscriptions are gathered
 * in one CompositeDisposable that is cleared in onDestroyView. Mic state is announced to other
 * components by pushing a MIC_* code under "K_ON_MIC_STATUS".
 */
package com.yy.mobile.ui.sydedex;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.FixGridLayoutManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.permission.annotation.NeedPermission;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticePopwindow;
import com.yy.mobile.ui.sydedex.subchannel.ChannelOnlineUsersActivity;
import com.yy.mobile.ui.sydedex.template.TemplateWrap;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.yy.mobile.ui.sydedex.widget.ChannelSeatFoldView;
import com.yy.mobile.ui.sydedex.widget.ChannelSeatViewHolder;
import com.yy.mobile.ui.sydedex.widget.ChannelSpeakerAdapter;
import com.yy.mobile.ui.sydedex.widget.MicSeatRecyclerView;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ShimmerUtil;
import com.yy.mobile.ui.widget.channel.ChannelKingSeatView;
import com.yy.mobile.ui.widget.channel.ChannelOnlineUserView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.emoji.EmojiPlayView;
import com.yy.mobile.ui.widget.shimmerlayout.ShimmerLayout;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.vipseat.CurrentUserHolder;
import com.garvato.business.call.CallService;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.channel.IMicClient;
import com.garvato.business.channel.theme.ChannelTheme;
import com.garvato.business.channel.config.ChannelConfigClient;
import com.garvato.business.channel.event.AtMessageEvent;
import com.garvato.business.channel.event.ChannelRoomEvent;
import com.garvato.business.config.KingSeatConfigClient;
import com.garvato.business.ent.pb.EntPbClient;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.sydedex.ChannelMicClient;
import com.garvato.business.sydedex.ChannelPermission;
import com.garvato.business.sydedex.ChannelUserClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.events.InitChannelNoticEvent;
import com.garvato.business.sydedex.events.SpeakerChangeEvent;
import com.garvato.business.sydedex.events.UserRoleEvent;
import com.garvato.business.sydedex.ChannelNoticeClient;
import com.garvato.business.role.RoleCheckClient;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.UserInfoClient;
import com.garvato.business.user.vipcard.VipCardClient;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.AvatarOrnamentClient;
import com.garvato.business.user.valueuser.TelriTorClient;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the TemplateWrap hooks for seat positions, emoji views, theme, channel info and the
 * fold levels. It is also the click listener for the gift list, notice and sub-channel buttons and
 * for the adapter's user clicks.
 */
public class ChannelSeatFragment extends TemplateWrap implements View.OnClickListener {

    private static final String TAG = "ChannelSeatFragment";
    /**
     * Status codes pushed under "K_ON_MIC_STATUS". checkShowMicBtn pushes MIC_EMPTY or MIC_OPEN,
     * and refreshOnMicStatus pushes MIC_CLOSED or MIC_HAS_SOUND.
     */
    private static final int MIC_EMPTY = 0;
    private static final int MIC_OPEN = 1;
    private static final int MIC_CLOSED = 2;
    private static final int MIC_HAS_SOUND = 3;

    /**
     * Horizontal padding in pixels, converted from 30dp in initArgs. It is applied on both sides
     * only in the three-column layout used by modes other than mic-queue and free.
     */
    private int mRecyclerPadding;
    private ChannelSpeakerAdapter mSpeakerAdapter;
    private MicSeatRecyclerView mSpeakerList;

    /**
     * Cached by refreshOnMicStatus. It is true when the current user appears in the mic list or
     * holds the VIP seat. The click handlers use it to choose between going on and off mic, and
     * checkShowMicBtn reads it as it was at the last refresh.
     */
    private boolean amIOnMic = false;

    private ChannelTheme mTheme;

    /**
     * 当前频道的类型是否是简单频道
     */
    protected boolean isSimpleRoom = false;

    /**
     * Kept in a field so that onDestroyView removes the same listener instance that initView
     * registered.
     */
    private AvatarOrnamentClient.AvatarOrnamentListener ornamentUpdateLis;

    /**
     * Keeps getFreeModeOnlineUsers to one request at a time. It is set before the request and
     * reset on success, on error and in onDestroyView.
     */
    private boolean hasFreeModeBeenRequest=false;

    private View giftListBtn;
    private ShimmerLayout giftListBtnContainer;
    private TextView tvNoticeEdit;
    private TextView tvSubChannel;
    private ChannelOnlineUserView mOnlineUserView;
    private ChannelKingSeatView mKingSeatView;

    /**
     * Holds most of the stream subscriptions. onDestroyView calls clear, which disposes them all
     * but leaves the container usable for a later view.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Latest notice for the current top channel. initNoticeData seeds it from ChannelNoticeClient
     * and later InitChannelNoticEvent events replace it. It controls the notice button's
     * visibility and supplies the popup's title and content.
     */
    YypSyRoomplay.ChannelNotice mChannelNotice;
    /**
     * Reused across clicks: showNotice builds a new popup only when none exists or the current one
     * is not showing.
     */
    ChannelNoticePopwindow channelNoticePopwindow;
    private ChannelSeatFoldView mSeatFoldView;

    public static final ChannelSeatFragment newInstance() {
        ChannelSeatFragment fragment = new ChannelSeatFragment();
        return fragment;
    }

    /**
     * Posted to the seat list by initHeight. Because it holds only a weak reference, a queued post
     * does not keep the fragment reachable, and run does nothing once the fragment is gone.
     */
    static class MyRunnable implements Runnable {
        private WeakReference<ChannelSeatFragment> mFragment;
        MyRunnable(ChannelSeatFragment f) {
            mFragment = new WeakReference<>(f);
        }
        @Override
        public void run() {
            if (mFragment.get() != null) {
                mFragment.get().refreshHeight();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: initArgs computes the padding that initView uses, findViews must
        // assign the views before initView and initNoticeData touch them, and initView creates the
        // adapter that initDisposable's callbacks write to.
        View root = inflater.inflate(R.layout.layout_channel_seat, container, false);
        initArgs();
        findViews(root);
        initView();

        initNoticeData();
        initDisposable();
        return root;
    }

    @SuppressLint("CheckResult")
    private void initDisposable() {
        // VIP seat pushes store the seat on the adapter and resolve its boss user. That user is
        // EMPTY for uid 0 and null while a fetch is pending. Height and mic status are then
        // recomputed, because holding the VIP seat counts as being on mic.
        Disposable vipSeatDis = CoreManager.getCore(CurrentUserHolder.class).observeVipSeat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((YypSyRoomplay.PbYypChannelVIPSeat pushYypChannelVipSeat) -> {
                    MLog.info("Mira","onPush->"+pushYypChannelVipSeat);
                    mSpeakerAdapter.setVipSeat(pushYypChannelVipSeat);
                    mSpeakerAdapter.setBossUser(getBossUser(pushYypChannelVipSeat.getUid()));
                    initHeight();
                    refreshOnMicStatus();
                });

        // The room id comes from the first entry of the card map only. The whole map is then saved
        // through VipCardClient and handed to the adapter under that room. A notice with an empty
        // or null map changes nothing.
        Disposable vipCardsDisposable = CoreManager.getCore(EntPbClient.class).observePbNotice(YypNoble.PbUserVipCardsNotice.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((wrapper) -> {
                    // The payload is checked with instanceof before the cast, so a wrapper
                    // carrying any other payload is skipped.
                    if(wrapper.getPayload()!=null && wrapper.getPayload() instanceof YypNoble.PbUserVipCardsNotice){
                        YypNoble.PbUserVipCardsNotice vipCardsNotice = (YypNoble.PbUserVipCardsNotice) wrapper.getPayload();
                        Map<Long, YypNoble.UserVipCard> userCardMap = vipCardsNotice.getUserVipCardMapMap();
                        if(userCardMap!=null && userCardMap.size()>0){
                            Map.Entry<Long, YypNoble.UserVipCard> entry = userCardMap.entrySet().iterator().next();
                            if(entry!=null && entry.getValue()!=null){
                                long roomId = entry.getValue().getRoomId();
                                CoreManager.getCore(VipCardClient.class).saveVipCards(roomId, vipCardsNotice.getUserVipCardMapMap());
                                mSpeakerAdapter.updateVipCards(roomId, userCardMap);
                            }
                        }
                    }
                });

        // Only room events whose sid equals the current top sid reach the adapter, and they carry
        // a null card map for that room.
        Disposable roomChangeDispos = com.yy.mobile.RxBus.getDefault().register(ChannelRoomEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channelRoomEvent -> {
                    if(null != mSpeakerAdapter && channelRoomEvent.getSid() == CoreManager.getChannelCore().getCurrentTopSid()){
                        mSpeakerAdapter.updateVipCards(channelRoomEvent.getSid(), null);
                    }
                });

        // The whitelist check runs once. Only a true result subscribes to tag updates. That inner
        // subscription ends on DESTROY and is also added to mDisposables. An error in the check is
        // only logged.
        Disposable telriTorDisposable = CoreManager.getCore(TelriTorClient.class).isInWhiteList().subscribe((flag) -> {
            if (flag) {
                Disposable d = CoreManager.getCore(TelriTorClient.class).observeTelriTorTags().compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe((tagMap) -> {
                    if (mSpeakerAdapter != null) {
                        mSpeakerAdapter.updateTelriTorTag(tagMap);
                    }
                });
                mDisposables.add(d);
            }
        }, (error) -> MLog.info(TAG, "Request isInWhiteList error :", error.getMessage()));

        registFreeModeOnlineUser();

        mDisposables.add(roomChangeDispos);
        mDisposables.add(vipCardsDisposable);
        mDisposables.add(vipSeatDis);
        mDisposables.add(telriTorDisposable);
    }

    /**
     * Each emitted uid list is dropped unless the channel is in Free_Mode at that moment. The
     * remaining lists are fetched as UserInfo, wrapped as ChannelUserInfo and retried through
     * RetryHandler with 3. If the stream still fails, the error handler logs it and calls this
     * method again, which subscribes a fresh pipeline and adds it to mDisposables.
     */
    private void registFreeModeOnlineUser() {
         Disposable disposable = CoreManager.getCore(ChannelUserClient.class).observeFreeModeUids()
                 .filter(uids -> {
                     ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
                     return channelMode != null && channelMode == ChannelInfo.ChannelMode.Free_Mode;
                 })
                .flatMap(uids -> CoreManager.getCore(UserInfoClient.class).requestUserInfos(uids))
                 .map(userInfos -> generateChannelUserInfo(userInfos))
                .retryWhen(new RetryHandler(3, "ChannelSeatFragment"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(channelUserInfos -> updateOnlineUserInFreeMode(channelUserInfos), error -> {
                    MLog.info(TAG,"registFreeModeOnlineUser error msg:%s",error.getMessage());
                    registFreeModeOnlineUser();
                });
        mDisposables.add(disposable);
    }

    /**
     * Builds one ChannelUserInfo per UserInfo, in input order. An empty input gives an empty list.
     */
    private List<ChannelUserInfo> generateChannelUserInfo(List<UserInfo> userInfos) {
        List<ChannelUserInfo> channelUserInfos = new ArrayList<>();
        for(UserInfo info:userInfos){
            ChannelUserInfo channelUserInfo = new ChannelUserInfo(info);
            channelUserInfos.add(channelUserInfo);
        }
        return channelUserInfos;
    }

    /**
     * Returns the seat's rectangle on screen. The true flag means it was measured from an attached
     * view. It returns null when the user has no position in the adapter or no estimate is
     * possible.
     */
    @Override
    public SeatPoint getUserSeatPoint(long userId) {
        int position = mSpeakerAdapter.getPosition(userId);
        if (position < 0) {
            return null;
        }

        Rect rect = new Rect();
        final View seatView = mSpeakerList.getLayoutManager() == null ? null : mSpeakerList.getLayoutManager().findViewByPosition(position);
        if (seatView == null) {
            // Seat views that are not attached are estimated from the visible rows, using the
            // grid's column count. A seat above the first visible item borrows the view in the same
            // column of the first visible row, moved up one row height. For example, with four
            // columns, position 1 with first visible 4 gives column 1 and borrows position 5,
            // shifted up. A seat below the last visible item borrows the view in the same column of
            // the last visible row, shifted down one row. The false flag marks the point as
            // estimated.
            if (mSpeakerList.getLayoutManager() == null) {
                return null;
            }
            GridLayoutManager layoutManager = ((GridLayoutManager) mSpeakerList.getLayoutManager());
            final int spanCount = layoutManager.getSpanCount();
            final int positionInScreen = position % spanCount;
            final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (position < firstVisibleItemPosition) {
                // Subtracting position modulo spanCount from a position gives the first position
                // of its row. Adding the column then picks the same column in that row.
                final View child = layoutManager.findViewByPosition(firstVisibleItemPosition - firstVisibleItemPosition % spanCount + positionInScreen);
                if (child == null) {
                    return null;
                }
                child.getGlobalVisibleRect(rect);
                // The height comes from the visible rectangle, so a partly clipped row moves the
                // estimate by less than a full row.
                int height = rect.bottom - rect.top;
                rect.top -= height;
                rect.bottom -= height;
                return new SeatPoint(rect, false);
            } else if (position > lastVisibleItemPosition) {
                // Worked example with three columns: position 7 when the last visible position is
                // 4 gives column 1. The last visible row starts at 3, so the view at 4 is borrowed
                // and moved down by its height.
                final View child = layoutManager.findViewByPosition(lastVisibleItemPosition - lastVisibleItemPosition % spanCount + positionInScreen);
                if (child == null) {
                    return null;
                }
                child.getGlobalVisibleRect(rect);
                int height = rect.bottom - rect.top;
                rect.top += height;
                rect.bottom += height;
                return new SeatPoint(rect, false);
            } else {
                // The seat is inside the visible range but has no attached view, so no point
                // is given.
                return null;
            }
        } else {
            seatView.getGlobalVisibleRect(rect);
            return new SeatPoint(rect, true);
        }
    }

    /**
     * The mode is checked again at delivery, because it can change between the filter and the
     * main-thread callback.
     */
    private void updateOnlineUserInFreeMode(List<ChannelUserInfo> onlineUsers) {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        if (channelMode != null && channelMode == ChannelInfo.ChannelMode.Free_Mode) {
            MLog.info(TAG,"updateOnlineUserInFreeMode, users: %s" ,onlineUsers.toString());
            updateFreeModeOnlineUser(onlineUsers);
        }
    }

    /**
     * Returns EMPTY for uid 0 and the cached user when ChannelUserClient has one. Otherwise it
     * requests the user with the tag "RequestBoss" and returns null; the answer later arrives
     * through onGetPageUsers.
     */
    private ChannelUserInfo getBossUser(long uid){
        ChannelUserInfo dockerBoss;
        if(uid==0){
            dockerBoss = ChannelUserInfo.EMPTY;
        }else{
            List<Long> uids = new ArrayList<>();
            uids.add(uid);
            ChannelUserInfo bossInfo = CoreManager.getCore(ChannelUserClient.class).getCachedUser(uid);
            if(bossInfo == null){
                CoreManager.getChannelCore().requestChannelUsers(uids, "RequestBoss");
                dockerBoss = null;
            }else{
                dockerBoss = bossInfo;
            }
        }
        return dockerBoss;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetPageUsers(String tag, int page, List<ChannelUserInfo> userInfos) {
        // Only answers tagged "RequestBoss" are handled here, and the first user in the list
        // becomes the boss. Empty or null lists and other tags are ignored.
        if("RequestBoss".equals(tag) && userInfos!=null && !userInfos.isEmpty()){
            mSpeakerAdapter.setBossUser(userInfos.get(0));
        }
    }

    private void initArgs() {
        // For example, at a display density of 2.0 the 30dp padding becomes 60 pixels.
        mRecyclerPadding = ResolutionUtils.dip2px(getContext(), 30);
    }

    private void findViews(View root) {
        mSpeakerList = root.findViewById(R.id.speaker_list);
        giftListBtn = root.findViewById(R.id.gift_list_btn);
        giftListBtnContainer = root.findViewById(R.id.shimmer_gift_container);
        // The shimmer started here keeps running until onDestroyView stops it.
        ShimmerUtil.settingShimmer(giftListBtnContainer);
        giftListBtnContainer.startShimmerAnimation();
        tvNoticeEdit = root.findViewById(R.id.tv_notice_edit);
        tvSubChannel = root.findViewById(R.id.tv_sub_channel);
        Drawable editDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_channel_notice_edit);
        tvNoticeEdit.setCompoundDrawablesWithIntrinsicBounds(editDrawable, null, null, null);
        // This runs before initNoticeData loads mChannelNotice, so at this point only edit
        // permission can make the notice button visible.
        resetNoticeBtnShow();

        mOnlineUserView = root.findViewById(R.id.online_users);
        mKingSeatView = root.findViewById(R.id.king_seat_view);
        mSeatFoldView = root.findViewById(R.id.channel_seat_folder);
    }

    private void initNoticeData() {
        // init state,然后在頻道中所有的人變化時處理。
        mChannelNotice = ChannelNoticeClient.getInstance().getNotice(
                String.valueOf(CoreManager.getChannelCore().getCurrentTopSid()));
        // This path only ever shows the button; hiding it is left to resetNoticeBtnShow.
        if (null != mChannelNotice && !TextUtils.isEmpty(mChannelNotice.getTitle())) {
            tvNoticeEdit.setVisibility(View.VISIBLE);
        }
        // This subscription is ended by bindToLifecycle rather than through mDisposables.
        RxBus.getDefault().register(InitChannelNoticEvent.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InitChannelNoticEvent>() {
                    @Override
                    public void accept(InitChannelNoticEvent event) throws Exception {
                        mChannelNotice = event.getChannelNotice();
                        if (null != mChannelNotice && !TextUtils.isEmpty(mChannelNotice.getTitle())) {
                            tvNoticeEdit.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * isCenter chooses between centring the popup on the fragment's root view and dropping it down
     * from the notice button. Title and content fall back to empty strings when there is no
     * notice. The edit permission is both passed to the constructor and used to show the edit
     * control.
     */
    private void showNotice( boolean isCenter,boolean showTriangle) {
        MLog.info(TAG,"showNotice");
        if (null == channelNoticePopwindow || !channelNoticePopwindow.isShowing()) {
            String title = mChannelNotice == null ? "" : mChannelNotice.getTitle();
            String content = mChannelNotice == null ? "" : mChannelNotice.getContent();
            boolean canEdit = CoreManager.getCore(ChannelPermission.class).canEditNotice();
            channelNoticePopwindow = new ChannelNoticePopwindow(tvNoticeEdit, (BaseActivity) getActivity(), title, content, canEdit)
                    .setShowEdit(canEdit)
                    .setShowTriangle(showTriangle);
            MLog.info(TAG,"showNotice showing ...");
            if (isCenter) channelNoticePopwindow.showAtLocation(getView(), Gravity.CENTER,0,0);
            else channelNoticePopwindow.showDropDown();

        }
    }

    /**
     * Picks the first layout: four columns with no padding for mic-queue and free modes, and three
     * columns with the 30dp side padding for any other mode, including null.
     * setRecyclerViewLayoutManager later replaces this manager, through initChannelInfo when
     * channel info exists and through applyTheme. For example, in mic-queue mode it switches to a
     * 15dp left padding.
     */
    private void initView() {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        GridLayoutManager manager;
        if (channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
            manager = new FixGridLayoutManager(getContext(), 4);
            mSpeakerList.setPadding(0,0,0,0);
        } else if(channelMode == ChannelInfo.ChannelMode.Free_Mode){
            manager = new FixGridLayoutManager(getContext(), 4);
            mSpeakerList.setPadding(0,0,0,0);
        }else{
            manager = new FixGridLayoutManager(getContext(), 3);
            mSpeakerList.setPadding(mRecyclerPadding, 0, mRecyclerPadding, 0);
        }
        mSpeakerAdapter = new ChannelSpeakerAdapter(getContext());
        mSpeakerAdapter.setOnUserClickListener(this);
        // Forces zero top and bottom offsets for every seat, so rows stack with no vertical gap
        // added by decorations.
        mSpeakerList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        });
        mSpeakerList.setAdapter(mSpeakerAdapter);
        mSpeakerList.setLayoutManager(manager);
        // With no item animator, changes to seat items show without animation.
        mSpeakerList.setItemAnimator(null);

        giftListBtn.setOnClickListener(this);
        tvSubChannel.setOnClickListener(this);
        this.tvNoticeEdit.setOnClickListener(this);

        // These calls need the adapter, layout manager and views that were set up above. The
        // listeners added after them write into the same adapter.
        initChannelInfo();
        applyTheme();
        listenMultiMicList();

        // The listener does not touch the list directly. It posts the update onto the fragment
        // view's queue, and only when the adapter has a user list and the view exists.
        ornamentUpdateLis = new AvatarOrnamentClient.AvatarOrnamentListener(){
            @Override
            public void onAvatarOrnamentUpdate(LongSparseArray<AvatarOrnament> ornaments) {
                MLog.debug(TAG, "onAvatarOrnamentUpdate %s", ornaments);
                if(mSpeakerAdapter!=null && mSpeakerAdapter.getUserList()!=null && getView()!=null){
                    getView().post(new Runnable(){
                        @Override
                        public void run() {
                            updateOrnament(ornaments);
                        }
                    });

                }
            }

            // Notifies every row with the payload 6, whatever users the ornament map contains.
            private void updateOrnament(LongSparseArray<AvatarOrnament> ornaments) {
                int len = mSpeakerAdapter.getUserList().size();
                for (int i = 0; i < len; i++) {
                    ChannelUserInfo channelUserInfo = mSpeakerAdapter.getUserList().get(i);
                    mSpeakerAdapter.notifyItemChanged(i,Integer.valueOf(6));
                }
            }
        };
        CoreManager.getCore(AvatarOrnamentClient.class).addListener(ornamentUpdateLis);
        listenRoleChange();
        listenSpeakerChange();
        initOnlineUserView();
        checkKingSeatSwitch();
        initFolderView();
    }

    /**
     * The online count stream is bound to the lifecycle, and its errors are only logged.
     */
    private void initOnlineUserView() {
        CoreManager.getCore(ChannelUserClient.class)
                .observeOnlineNum()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        mOnlineUserView.setOnlineNum(integer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG, "listenOnlineNumber", throwable);
                    }
                });

        mOnlineUserView.setOnlineUserClickListener(new ChannelOnlineUserView.OnlineUserClickListener() {
            @Override
            public void onClickUser(ChannelUserInfo userInfo) {
                // A tap pushes the user under "KEY_SHOW_USER_DIALOG" and reports the click with
                // the top and sub channel ids when channel info exists.
                RxUtils.instance().push("KEY_SHOW_USER_DIALOG",userInfo);
                ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
                if(channelInfo!=null){
                    CoreManager.getCore(StatisticReporter.class).reportClickOnlineUser(String.valueOf(channelInfo.topSid),String.valueOf(channelInfo.subSid));
                }
            }

            @Override
            public void onLongClickUser(ChannelUserInfo userInfo) {
                // A long press on another user pushes an AtMessageEvent with 3 under
                // "K_SEND_AT_MESSAGE". A long press on the current user does nothing.
                if(userInfo.userId!=CoreManager.getAuthCore().getUserId()){
                    RxUtils.instance().push("K_SEND_AT_MESSAGE", new AtMessageEvent(userInfo, 3));
                }
            }

            @Override
            public void onClickAll() {
                goOnlineUserList();
            }
        });
    }

    /**
     * The fold button works only with network. It opens the expand dialog when isShowMoreMicSeat
     * is false and the collapse dialog otherwise.
     */
    private void initFolderView () {
        mSeatFoldView.setMyListener(() -> {
            if (checkNetToast()) {
                if (!isShowMoreMicSeat()) {
                    showMoreSeatDialog();
                } else {
                    hideMoreSeatDialog();
                }
            }
        });

        ChannelConfig channelConfig = CoreManager.getCore(ChannelConfigClient.class).getChannelConfig();
        if (channelConfig != null) {
            // A micQueueNum of 4 sets level 1 and 8 sets level 2. Any other value, or a missing
            // config, leaves the level unchanged.
            if (channelConfig.micQueueNum == 4) {
                mSeatFoldView.setShowMicSeatLevel(1);
            } else if (channelConfig.micQueueNum == 8) {
                mSeatFoldView.setShowMicSeatLevel(2);
            }
        }
        mSeatFoldView.setBtnShowMicSeatVisibility();
        CoreManager.getCore(ChannelConfigClient.class)
                .observeChannelConfig()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // Config changes resize the grid only in MicQueue_Mode: 4 collapses and 8
                    // expands, and other counts are ignored.
                    if (CoreManager.getChannelCore().getCurrentChannelInfo().channelMode == ChannelInfo.ChannelMode.MicQueue_Mode && config != null) {
                        MLog.info(TAG, "registerMicSeatNum num is %d", config.micQueueNum);
                        if (config.micQueueNum == 4) {
                            hideMoreMicSeat();
                        } else if (config.micQueueNum == 8) {
                            showMoreMicSeat();
                        }
                    }
                }, error -> MLog.info(TAG, "registerMicSeatNum error..."));
        // A seat switch change only re-evaluates whether the fold button is visible.
        CoreManager.getCore(ChannelConfigClient.class).observeSeatSwitchChange()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(config -> mSeatFoldView.setBtnShowMicSeatVisibility(), RxUtils.errorConsumer(TAG));
    }

    private void goOnlineUserList(){
        // Passes the current top and sub ids together with the inverse of isSimpleRoom.
        ChannelOnlineUsersActivity.launch(getContext(),CoreManager.getChannelCore().getCurrentTopSid(),CoreManager.getChannelCore().getCurrentSubSid(),!isSimpleRoom);
    }

    @Override
    public void onClick(View v) {
        // The fragment is also the adapter's user click listener, so any view other than the three
        // buttons, such as a seat, falls through to onClickViewChannelUserOnline.
        if (v == giftListBtn) {
            NavigationUtils.toChannelVipRankList(getActivity());
        } else if (v == tvNoticeEdit) {
            showNotice(false,true);
            ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
            if(channelInfo!=null){
                CoreManager.getCore(StatisticReporter.class).reportNoticeClick("1",String.valueOf(channelInfo.topSid),String.valueOf(channelInfo.subSid),"1");
            }
        } else if (v == tvSubChannel) {
            onClickViewSubChannels();
        } else {
            onClickViewChannelUserOnline();
        }
    }

    @Override
    public void onClickEmptyMicSeat() {
        // The phone-binding check runs first. If the user is already on mic, an empty seat click
        // does nothing.
        if (checkNeedBindPhone("绑定手机号后才可以上麦发言哟～")) {
            return;
        }
        if(!amIOnMic){
            onClickMic(true);
            reportOnMicStatistics(true);
            CoreManager.getCore(StatisticReporter.class).reportOnMicClick("","");
        }
    }

    /**
     * Going off mic skips the phone-binding check; only going on mic requires it. Both directions
     * report "1" or "2" through reportOnMicStatistics.
     */
    @Override
    public void onClickOnMicUpAndDown() {
        if (amIOnMic) {
            onClickMic(false);
            reportOnMicStatistics(false);
        } else {
            if (checkNeedBindPhone("绑定手机号后才可以上麦发言哟～")) {
                return;
            }
            onClickMic(true);
            reportOnMicStatistics(true);
            CoreManager.getCore(StatisticReporter.class).reportOnMicClick("","");
        }
    }

    private void reportOnMicStatistics(boolean isOnMic) {
        ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if(channelInfo!=null){
            CoreManager.getCore(StatisticReporter.class).reportMicUpDown(isOnMic?"1":"2",String.valueOf(channelInfo.topSid),String.valueOf(channelInfo.subSid));
        }
    }

    /**
     * Returns true as soon as a non-null entry is the current user. A null or empty list gives
     * false.
     */
    private boolean amIOnMic(List<ChannelUserInfo> micList) {
        if (null != micList) {
            for (ChannelUserInfo info : micList) {
                if (null != info && CoreManager.getAuthCore().isMe(info.userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void updateMultiMicList(List<Long> uids) {
        // Skips updates that arrive while the fragment is not attached.
        if (!isAdded()) {
            return;
        }
        if (mSpeakerAdapter != null) {
            mSpeakerAdapter.updateMultiMicList(uids);
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserSuccess(long uid) {
        updateAttentionChanged();
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(long uid) {
        updateAttentionChanged();
    }

    private void updateAttentionChanged() {
        if (!isAdded()) {
            return;
        }
        if (mSpeakerAdapter != null) {
            mSpeakerAdapter.updateAttentionChanged();
        }
    }

    /**
     * Returns null when the adapter or list is missing, when the user has no seat, or when that
     * seat's view is not attached, for example because it is scrolled out of sight.
     */
    @Override
    public EmojiPlayView getEmojiView(long uid) {
        if (mSpeakerAdapter == null || mSpeakerList == null) {
            return null;
        }
        final int pos = mSpeakerAdapter.getPosition(uid);
        if (pos < 0) {
            return null;
        }

        EmojiPlayView playView = null;
        View child = mSpeakerList.getLayoutManager().findViewByPosition(pos);
        if (child != null) {
            ChannelSeatViewHolder holder = (ChannelSeatViewHolder) mSpeakerList.getChildViewHolder(child);
            if (holder != null) {
                playView = holder.mEmojiPlayView;
            }
        }
        return playView;
    }

    /**
     * Returns one entry per non-EMPTY user, in adapter order. An entry is null when that user's
     * seat view is not attached.
     */
    @Override
    public List<EmojiPlayView> getOnlineEmojiViews() {
        if (mSpeakerAdapter == null || mSpeakerList == null) {
            MLog.info(TAG,"mSpeakerList size = 0");
            return null;
        }
        List<EmojiPlayView> views = new ArrayList<>();
        List<ChannelUserInfo> channelUserInfos = mSpeakerAdapter.getUserList();
        MLog.info(TAG,"mSpeakerList.getUserList = %s",channelUserInfos);
        for(ChannelUserInfo info:channelUserInfos){
            if(info!= ChannelUserInfo.EMPTY){
                views.add(getEmojiView(info.userId));
            }
        }
        return views;
    }


    /**
     * The list is made visible on every callback. The mic list reaches the adapter only outside
     * Free_Mode, together with ChannelUserClient's online uids, the mic times and the change flag;
     * free mode gets its seats from the free-mode stream instead.
     */
    @CoreClient(coreClientClass = IMicClient.class)
    public void onGetMicList(List<ChannelUserInfo> micList, LongSparseArray<Long> micTime, boolean hasChanged) {
        if(mSpeakerList!=null){
            mSpeakerList.setVisibility(View.VISIBLE);
        }

        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        if (channelMode == null || channelMode != ChannelInfo.ChannelMode.Free_Mode) {
            CoreManager.getCore(ChannelUserClient.class).getOnlineUids();
            if (mSpeakerAdapter != null) {
                mSpeakerAdapter.setOnlineMicList(micList, CoreManager.getCore(ChannelUserClient.class).getOnlineUids(), micTime, hasChanged);
                initHeight();
            }
            refreshOnMicStatus();
        }
    }

    /**
     * The VIP seat holder counts as on mic even when absent from the mic list. Free_Mode pushes
     * nothing. Any other mode pushes MIC_HAS_SOUND when on mic and MIC_CLOSED otherwise.
     */
    private void refreshOnMicStatus() {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        amIOnMic = amIOnMic(CoreManager.getCore(IChannelMicCore.class).getMicList());
        if(CoreManager.getAuthCore().isMe(CoreManager.getCore(CurrentUserHolder.class).getVipSeatUid())){
            amIOnMic=true;
        }
        if (channelMode != ChannelInfo.ChannelMode.Free_Mode) {
            if (amIOnMic) {
                RxUtils.instance().push("K_ON_MIC_STATUS",MIC_HAS_SOUND);
            } else {
                RxUtils.instance().push("K_ON_MIC_STATUS",MIC_CLOSED);
            }
        }
    }

    @CoreClient(coreClientClass = IMicClient.class)
    public void onMicTimeChanged(LongSparseArray<Long> micTime) {
        // Passes mic times straight to the adapter.
        mSpeakerAdapter.setMicTime(micTime);
    }

    @CoreClient(coreClientClass = IMicClient.class)
    public void onMicMuteChanged(boolean isMute) {
        // Passes the mute state straight to the adapter.
        mSpeakerAdapter.setMicMute(isMute);
    }

    /**
     * The online strip always receives the full list; the seat grid changes only in ADMIN_Mode.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onGetChangedOnlineUsers(Set<Long> changedList, List<ChannelUserInfo> onlineList) {
        updateAdminModeOnlineUser(changedList, onlineList);
        mOnlineUserView.updateOnlineUsers(onlineList);
    }

    /**
     * In ADMIN_Mode the seats show only online users whose isSpeaking is true. A null list clears
     * the seats to an empty list, and the height is recomputed afterwards.
     */
    private void updateAdminModeOnlineUser(Set<Long> changedList, List<ChannelUserInfo> onlineList) {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        if (channelMode != null && channelMode == ChannelInfo.ChannelMode.ADMIN_Mode) {
            List<ChannelUserInfo> speakingUsers = new ArrayList<>();
            if (onlineList != null) {
                for (ChannelUserInfo info : onlineList) {
                    if (info != null && info.isSpeaking()) {
                        speakingUsers.add(info);
                    }
                }
            }
            if (mSpeakerAdapter != null) {
                mSpeakerAdapter.setOnlineList(speakingUsers);
                initHeight();
            }
        }
    }

    private void updateFreeModeOnlineUser(List<ChannelUserInfo> onlineList) {
        if (mSpeakerAdapter != null) {
            mSpeakerAdapter.setOnlineList(onlineList);
        }
    }

    /**
     * Uses the same speaking filter as updateAdminModeOnlineUser, but reads the cached online
     * users from ChannelUserClient instead of an event's list.
     */
    private void getAdminModeOnlineUsers() {
        List<ChannelUserInfo> speakingUsers = new ArrayList<>();
        List<ChannelUserInfo> onlineList = CoreManager.getCore(ChannelUserClient.class).getOnlineUsers();
        if (onlineList != null) {
            for (ChannelUserInfo info : onlineList) {
                if (info != null && info.isSpeaking()) {
                    speakingUsers.add(info);
                }
            }
        }
        mSpeakerAdapter.setOnlineList(speakingUsers);
        initHeight();
    }

    /**
     * The result list is created before the request and filled in the callback. Null entries are
     * dropped, and the adapter then gets the list and the height is recomputed.
     */
    private void getFreeModeOnlineUsers() {
        if(!hasFreeModeBeenRequest){
            hasFreeModeBeenRequest = true;
            List<ChannelUserInfo> onlineUsers = new ArrayList<>();
            ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
            if (channelMode != null && channelMode == ChannelInfo.ChannelMode.Free_Mode) {
                Disposable disposable=CoreManager.getCore(ChannelUserClient.class).requestFreeModeOnlineUsers().subscribe(channelUserInfos -> {
                    hasFreeModeBeenRequest = false;
                    if(channelUserInfos!=null){
                        MLog.info(TAG,"getFreeModeOnlineUser, users:%s",channelUserInfos.toString());
                        for (ChannelUserInfo info : channelUserInfos) {
                            if(info!=null){
                                onlineUsers.add(info);
                            }
                        }
                    }

                    mSpeakerAdapter.setOnlineList(onlineUsers);
                    initHeight();
                },error->{
                    hasFreeModeBeenRequest = false;
                });
                mDisposables.add(disposable);
            }
        }
    }

    /**
     * Nothing is configured when the core has no current mobile channel info.
     */
    private void initChannelInfo() {
        MobileChannelInfo null_info = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        updateChannelInfo(null_info);
    }

    /**
     * The argument is only checked for null. The mode is then read from the core's current
     * ChannelInfo.
     */
    @Override
    public void updateChannelInfo(MobileChannelInfo info) {
        MobileChannelInfo channelInfo = info;
        if(channelInfo!=null) {
            ChannelInfo channelInfo_real = CoreManager.getChannelCore().getCurrentChannelInfo();
            setChannelMode(channelInfo_real);
            MLog.info(TAG, "channelInfo ->" + channelInfo_real);
        }
    }

    /**
     * Mic-queue mode clears the adapter and requests a fresh mic list, which comes back through
     * onGetMicList. Every mode then rebuilds the layout manager, schedules a height refresh, tells
     * the adapter the mode and pushes the mic status.
     */
    private void setChannelMode(ChannelInfo channelInfo) {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        if (channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
            mSpeakerAdapter.clear();
            CoreManager.getCore(IChannelMicCore.class).requestMicList();
        }

        setRecyclerViewLayoutManager();
        initHeight();

        mSpeakerAdapter.setMicMode(channelMode);
        checkShowMicBtn();
    }

    private void checkShowMicBtn() {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        MLog.info(TAG, "checkShowMicBtn channelMode:%s", String.valueOf(channelMode));
        if(channelMode==ChannelInfo.ChannelMode.MicQueue_Mode){
            // Mic-queue pushes MIC_EMPTY only when the queue is enabled and the user is not on
            // mic. For example, enabled and off mic gives !(true && true) = false, which picks
            // MIC_EMPTY. Every other combination pushes MIC_OPEN.
            RxUtils.instance().push("K_ON_MIC_STATUS",!(CoreManager.getChannelCore().isMicQueueEnabled() && !this.amIOnMic)?MIC_OPEN : MIC_EMPTY);
        }else if(channelMode == ChannelInfo.ChannelMode.ADMIN_Mode){
            // In ADMIN_Mode, MIC_OPEN depends on hasRole(1); without that role, and in any other
            // mode, MIC_EMPTY is pushed.
            boolean hasAdminRole = CoreManager.getCore(RoleCheckClient.class).hasRole(1);
            int openMicFlag = (!hasAdminRole) ? MIC_EMPTY : MIC_OPEN;
            RxUtils.instance().push("K_ON_MIC_STATUS", openMicFlag);
        }else{
            RxUtils.instance().push("K_ON_MIC_STATUS",MIC_EMPTY);
        }
    }

    @Override
    public void setTheme(ChannelTheme theme) {
        // The theme is always stored. It is applied now only when the fragment is attached;
        // otherwise applyTheme in initView picks it up.
        mTheme = theme;
        if (isAdded()) {
            applyTheme();
        }
        if(null != mSeatFoldView){
            mSeatFoldView.setTheme(mTheme);
        }
    }

    /**
     * Does nothing until a theme has been set. Otherwise it rebinds the list, themes the adapter,
     * the notice buttons and the fold view.
     */
    private void applyTheme() {
        if (mTheme != null) {
            resetAdapter();
            mSpeakerAdapter.setSpeakerListTheme(mTheme);
            setNoticeActionTheme();
            mSeatFoldView.setTheme(mTheme);
        }
    }

    /**
     * Detaching the adapter and layout manager makes the list drop its current seat views.
     * Attaching them again lays out and binds every seat fresh under the new manager. The manager
     * must be set again after the null, which setRecyclerViewLayoutManager does.
     */
    private void resetAdapter() {
        mSpeakerList.setAdapter(null);
        mSpeakerList.setLayoutManager(null);
        mSpeakerList.setAdapter(mSpeakerAdapter);

        setRecyclerViewLayoutManager();
        initHeight();
    }

    /**
     * A new manager is created on each call. Mic-queue uses four columns with a 15dp left padding
     * and leaves the height alone. Free mode uses four columns with no padding and WRAP_CONTENT
     * height. Any other mode, including null, uses three columns with 30dp on both sides and
     * WRAP_CONTENT height.
     */
    private void setRecyclerViewLayoutManager() {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        if(channelMode!=null && channelMode == ChannelInfo.ChannelMode.MicQueue_Mode){
            FixGridLayoutManager manager1 = new FixGridLayoutManager(getContext(), 4);
            mSpeakerList.setLayoutManager(manager1);
            int paddingLeft = ResolutionUtils.dip2px(getContext(), 15);
            mSpeakerList.setPadding(paddingLeft,0,0,0);
        }else if(channelMode!=null && channelMode == ChannelInfo.ChannelMode.Free_Mode){
            FixGridLayoutManager manager1 = new FixGridLayoutManager(getContext(), 4);
            mSpeakerList.setLayoutManager(manager1);
            mSpeakerList.setPadding(0,0,0,0);
            ViewGroup.LayoutParams layoutParams = mSpeakerList.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSpeakerList.setLayoutParams(layoutParams);
        }else{
            GridLayoutManager manager = new FixGridLayoutManager(getContext(), 3);
            mSpeakerList.setLayoutManager(manager);
            mSpeakerList.setPadding(mRecyclerPadding, 0, mRecyclerPadding, 0);
            ViewGroup.LayoutParams layoutParams = mSpeakerList.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSpeakerList.setLayoutParams(layoutParams);
        }
    }

    /**
     * Posting defers the measurement until after the list's pending layout. The runnable holds the
     * fragment weakly.
     */
    public void initHeight() {
        if (mSpeakerList != null) {
            mSpeakerList.post(new MyRunnable(this));
        }
    }

    /**
     * Sets the row count and the minimum seat count, which equal the columns times the rows.
     * Mic-queue with micQueueNum 8 gets 2 rows and 8 seats, and any other count gets 1 row and 4
     * seats. Free mode gets 2 rows of 4, so 8 seats. Any other mode, including null, gets 2 rows
     * of 3, so 6 seats.
     */
    private void refreshHeight() {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        if (channelMode != null && channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
            MLog.info(TAG,"initHeight mic seat num = %d",CoreManager.getCore(ChannelConfigClient.class).getChannelConfig().micQueueNum);
            if(CoreManager.getCore(ChannelConfigClient.class).getChannelConfig().micQueueNum==8){
                mSpeakerList.setMicLine(2);
                mSpeakerList.refreshHeight();
                if(mSpeakerAdapter!=null){
                    mSpeakerAdapter.setMicSeatLeastNum(8);
                }
            }else{
                mSpeakerList.setMicLine(1);
                mSpeakerList.refreshHeight();
                if(mSpeakerAdapter!=null){
                    mSpeakerAdapter.setMicSeatLeastNum(4);
                }
            }



        } else if (channelMode != null && channelMode == ChannelInfo.ChannelMode.Free_Mode) {
            MLog.info(TAG,"initHeight free mode");
            mSpeakerList.setMicLine(2);
            mSpeakerList.refreshHeight();
            if(mSpeakerAdapter!=null){
                mSpeakerAdapter.setMicSeatLeastNum(8);
            }
        } else {
            MLog.info(TAG,"initHeight chair mode");
            mSpeakerList.setMicLine(2);
            mSpeakerList.refreshHeight();
            if(mSpeakerAdapter!=null){
                mSpeakerAdapter.setMicSeatLeastNum(6);
            }

        }
    }

    /**
     * ADMIN mode loads speaking users from the cache, and free mode starts a request. Mic-queue
     * requests the VIP seat, then stores it, resolves its boss user, recomputes the height only
     * when the seat status is open, and refreshes the mic status. A null mode does nothing, and
     * seat request errors are only logged.
     */
    @Override
    public void reloadData() {
        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
        if (channelMode != null && channelMode == ChannelInfo.ChannelMode.ADMIN_Mode) {
            getAdminModeOnlineUsers();
        } else if(channelMode!=null && channelMode ==ChannelInfo.ChannelMode.Free_Mode){
            getFreeModeOnlineUsers();
        }else if (channelMode != null && channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
            CoreManager.getCore(CurrentUserHolder.class).requestVipSeat(true, new CurrentUserHolder.VipSeatCallback() {
                @Override
                public void onSuccess(YypSyRoomplay.PbYypChannelVIPSeat vipSeat) {
                    mSpeakerAdapter.setVipSeat(vipSeat);
                    mSpeakerAdapter.setBossUser(getBossUser(vipSeat.getUid()));
                    if(vipSeat.getStatus() == YypSyRoomplay.ChannelVIPSeatStatus.open){
                        initHeight();
                    }
                    refreshOnMicStatus();
                }
                @Override
                public void onError(String error) {
                    MLog.error(TAG, "requestVipSeat error: %s", error);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has created the adapter that reloadData's callbacks write to.
        reloadData();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        // On each resume the notice button is laid out again and the online strip is refreshed
        // from ChannelUserClient's cached users.
        tvNoticeEdit.requestLayout();
        List<ChannelUserInfo> userList = CoreManager.getCore(ChannelUserClient.class).getOnlineUsers();
        mOnlineUserView.updateOnlineUsers(userList);
    }

    /**
     * Multi-mic uid lists are passed on through updateMultiMicList, which ignores them while the
     * fragment is detached.
     */
    @SuppressLint("CheckResult")
    private void listenMultiMicList() {
        Disposable disposable = CoreManager.getCore(IChannelMicCore.class)
                .observeMultiMicList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Long>>() {
                    @Override
                    public void accept(List<Long> uids) throws Exception {
                        updateMultiMicList(uids);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        MLog.error(TAG, "listenMultiMicList", t);
                    }
                });

        mDisposables.add(disposable);
    }

    @SuppressLint("CheckResult")
    private void listenRoleChange() {
        // Every role event goes to the adapter; errors are only logged.
        Disposable disposable = RxBus.getDefault().register(UserRoleEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserRoleEvent>() {
                    @Override
                    public void accept(UserRoleEvent event) throws Exception {
                        mSpeakerAdapter.updateUserRole(event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        MLog.error(TAG, "UserRoleEvent failed.", t);
                    }
                });
        mDisposables.add(disposable);
    }

    /**
     * Speaker changes are handled only in mic-queue and free modes.
     */
    @SuppressLint("CheckResult")
    private void listenSpeakerChange() {
        MLog.info(TAG, "start listenSpeakerChange isMicOrder");
        Disposable disposable = CoreManager.getCore(ChannelUserClient.class)
                .observeSpeakerChange()
                .filter(new Predicate<Collection<SpeakerChangeEvent>>() {
                    @Override
                    public boolean test(Collection<SpeakerChangeEvent> events) throws Exception {
                        ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
                        return channelMode != null && channelMode == ChannelInfo.ChannelMode.MicQueue_Mode
                                || channelMode == ChannelInfo.ChannelMode.Free_Mode;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Collection<SpeakerChangeEvent>>() {
                    @Override
                    public void accept(Collection<SpeakerChangeEvent> events) throws Exception {
                        if (!FP.empty(events)) {
                            Collection<Long> startUids = new HashSet<>();
                            Collection<Long> stopUids = new HashSet<>();
                            // An event can carry a start uid, a stop uid or both, and 0 means
                            // none. Sets merge duplicates, so events {start 5} and {start 5, stop
                            // 7} give start {5} and stop {7}.
                            for (SpeakerChangeEvent event : events) {
                                if (event != null) {
                                    if (event.startSpeakUid != 0L) {
                                        startUids.add(event.startSpeakUid);
                                    }
                                    if (event.stopSpeakUid != 0L) {
                                        stopUids.add(event.stopSpeakUid);
                                    }
                                }
                            }
                            // The adapter is called only when at least one uid was collected.
                            if (!startUids.isEmpty() || !stopUids.isEmpty()) {
                                mSpeakerAdapter.updateSpeaker(startUids, stopUids);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        MLog.error(TAG, "listenSpeakerChange failed.", t);
                    }
                });
        mDisposables.add(disposable);
    }

    @Override
    public void updateHeartValue() {
        // The adapter refresh runs after the inherited handling.
        super.updateHeartValue();
        if(mSpeakerAdapter!=null){
            mSpeakerAdapter.updateUserHeartValue();
        }
    }

    /**
     * Releases the adapter and clears the collected subscriptions. It resets the free-mode flag so
     * a new view can request again, unregisters the ornament listener and stops the shimmer.
     * Streams bound with bindToLifecycle or bindUntilEvent end on their own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSpeakerAdapter != null) {
            mSpeakerAdapter.onDestroy();
        }
        mDisposables.clear();
        hasFreeModeBeenRequest = false;
        CoreManager.getCore(AvatarOrnamentClient.class).removeListener(ornamentUpdateLis);
        if (null != giftListBtnContainer) {
            giftListBtnContainer.stopShimmerAnimation();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        com.garvato.business.call.PhoneState phoneState = CoreManager.getCore(CallService.class).getPhoneState();
        // Channel info updates are ignored while a call is active or incoming.
        if (phoneState instanceof com.garvato.business.call.InCallState||phoneState instanceof com.garvato.business.call.IncomingCallState){
            //电话事件 消息不暂时不处理
        }else{
            updateChannelInfo(channelInfo);
            ChannelInfo.ChannelMode channelMode = CoreManager.getChannelCore().getCurrentChannelInfo().channelMode;
            // After the update, free and ADMIN modes reload their online users; mic-queue already
            // requested its mic list inside setChannelMode.
            if (channelMode != null && channelMode == ChannelInfo.ChannelMode.Free_Mode) {
                getFreeModeOnlineUsers();
            } else if (channelMode != null && channelMode == ChannelInfo.ChannelMode.ADMIN_Mode) {
                getAdminModeOnlineUsers();
            }
        }
    }

    private void checkKingSeatSwitch(){
        int canDo = CoreManager.getCore(KingSeatConfigClient.class).getKingSeatSwitch();
        // A switch value of 1 shows the king seat. Any other value makes it INVISIBLE, which hides
        // it but keeps its space in the layout.
        if(canDo == 1) {
            mKingSeatView.setVisibility(View.VISIBLE);
        } else {
            mKingSeatView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Any micQueueNum other than 4, such as 8, counts as expanded, so the fold button offers to
     * collapse.
     */
    private boolean isShowMoreMicSeat(){
        return CoreManager.getCore(ChannelConfigClient.class).getChannelConfig().micQueueNum != 4;
    }

    /**
     * Reports 0 for the expand dialog. OK closes it and asks for 8 seats, and cancel does nothing.
     * The grid itself changes only when the config stream later emits 8.
     */
    private void showMoreSeatDialog(){
        CoreManager.getCore(StatisticReporter.class).reportSeatFoldDialog(0);
        getDialogManager().showOkCancelWithTitleDialog("确定展开座位吗？", "展开座位后，频道内所有人的界面将变成8个座位", "确定展开", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onOk() {
                getDialogManager().dismissDialog();
                setMicSeatNum(8);
            }
        });
    }

    /**
     * Reports 1 for the collapse dialog. OK closes it and asks for 4 seats; the grid shrinks when
     * the config stream emits 4.
     */
    private void hideMoreSeatDialog(){
        CoreManager.getCore(StatisticReporter.class).reportSeatFoldDialog(1);
        getDialogManager().showOkCancelWithTitleDialog("确定收起座位吗？", "收起座位后，频道内所有人的界面将变成4个座位", "确定收起", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onOk() {
                getDialogManager().dismissDialog();
                setMicSeatNum(4);
            }
        });
    }

    /**
     * Only sends the request. Success is just logged, because the layout follows the config stream
     * in initFolderView. Failure shows a toast.
     */
    @SuppressLint("CheckResult")
    private void setMicSeatNum(final int num){
        CoreManager.getCore(ChannelConfigClient.class).setMicQueueNum(num).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    MLog.info(TAG, "setMicOrderSeatCount success...seat num = %d", num);
                }, error -> {
                    MLog.info(TAG, "setMicOrderSeatCount error...%s", error.getCause());
                    toast("操作失败");
                });
    }

    /**
     * 隐藏额外的座位
     */
    @Override
    public void hideMoreMicSeat() {
        // The list collapses at once. The adapter's minimum of 4 seats and fold level 1 follow
        // after 1000 ms.
        if(mSpeakerList!=null){
            mSpeakerList.hideMoreMicSeat();
            if (getHandler()!=null) {
                getHandler().postDelayed(() -> mSpeakerAdapter.setMicSeatLeastNum(4), 1000);
            }
        }
        getHandler().postDelayed(() -> mSeatFoldView.setShowMicSeatLevel(1), 1000);
    }

    /**
     * 显示额外的座位
     */
    @Override
    public void showMoreMicSeat() {
        // Here the adapter's minimum rises to 8 before the list expands. A fresh mic list is then
        // requested so the new seats can fill, and fold level 2 follows after 1000 ms.
        if(mSpeakerList!=null){
            mSpeakerAdapter.setMicSeatLeastNum(8);
            mSpeakerList.showMoreMicSeat();
            CoreManager.getCore(IChannelMicCore.class).requestMicList();
        }
        getHandler().postDelayed(() ->mSeatFoldView.setShowMicSeatLevel(2), 1000);
    }

    private void setNoticeActionTheme() {
        // The dark or light choice comes from the channel config's theme rather than mTheme. Both
        // buttons get the same background and text colour.
        boolean isDark = CoreManager.getCore(ChannelConfigClient.class).getChannelConfig().channelTheme.isDark();
        int actionBg = isDark ? R.drawable.shape_channel_notice_action_bg : R.drawable.shape_gift_list_bg_light;
        tvNoticeEdit.setBackgroundResource(actionBg);
        tvSubChannel.setBackgroundResource(actionBg);
        Log.i("Tobin", "setNoticeActionTheme");
        int textColor = ContextCompat.getColor(getContext(), isDark ? R.color.channel_notice_action_text_color_dark : R.color.channel_notice_action_text_color_light);
        tvNoticeEdit.setTextColor(textColor);
        tvSubChannel.setTextColor(textColor);
    }


    /**
     * RECORD_AUDIO is required through the annotation. Login, network, phone binding and current
     * mobile channel info are checked in that order, and each one can stop the toggle. When the
     * mic may open, the media mic state is flipped. Otherwise a toast appears only for the three
     * known reasons, and the failure goes to the channel core.
     */
    @NeedPermission(permissions = {Manifest.permission.RECORD_AUDIO})
    @Override
    public void toggleMicState() {
        if (!checkLogin()) {
            return;
        }

        if (!checkNetToast()) {
            return;
        }

        if (checkNeedBindPhone("绑定手机号后才可以发言哟～")) {
            return;
        }

        MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if(mobileChannelInfo==null){
            toast("当前手频信息有误");
            return;
        }

        if (CoreManager.getCore(ChannelMicClient.class).canOpenMic()) {
            if (!CoreManager.getMediaCore().isMicOpened()) {
                openChannelMic();
            }
            else {
                closeChannelMic();
            }
            reportOpenChannelMicStatistics(false);
        } else {
            String disableReason = CoreManager.getCore(ChannelMicClient.class).getMicDisableReason();
            if(getString(R.string.mic_disable_tips).equals(disableReason) ||
                    getString(R.string.open_mic_failed_fb_reason).equals(disableReason)){
                // The two reasons that need an administrator's invitation share one fixed message.
                // The controlled reason shows its own text, and any other reason shows no toast.
                Toast.makeText(getContext(), "要管理员邀请连麦才可以开麦哦", Toast.LENGTH_SHORT).show();
            }
            if(getString(R.string.open_mic_failed_controlled_reason).equals(disableReason)){
                Toast.makeText(getContext(), disableReason, Toast.LENGTH_SHORT).show();
            }
            CoreManager.getChannelCore().onOpenMicFailed(CoreManager.getCore(ChannelMicClient.class).getMicDisableReason());
            reportOpenChannelMicStatistics(true);
        }
    }

    /**
     * Reports the top and sub channel ids when channel info exists.
     */
    private void reportOpenChannelMicStatistics(boolean isFailed){
        ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
        if(channelInfo!=null){
            CoreManager.getCore(StatisticReporter.class).reportOpenChannelMic(String.valueOf(channelInfo.topSid),String.valueOf(channelInfo.subSid));
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole mobileChannelRole) {
        // A role change can grant or remove edit permission, so the notice button's visibility is
        // checked again.
        resetNoticeBtnShow();
    }


    /**
     * Users who can edit always see the button. Other users see it only when there is a notice
     * with a non-empty title, and otherwise it is GONE.
     */
    private void resetNoticeBtnShow() {
        if(CoreManager.getCore(ChannelPermission.class).canEditNotice()){
            tvNoticeEdit.setVisibility(View.VISIBLE);
        } else if(null != mChannelNotice && !TextUtils.isEmpty(mChannelNotice.getTitle())){
            tvNoticeEdit.setVisibility(View.VISIBLE);
        } else {
            tvNoticeEdit.setVisibility(View.GONE);
        }
    }

    @Override
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateChanelMember(UserInfo u, boolean isEnter) {
        resetNoticeBtnShow();
        checkShowMicBtn();
        mSeatFoldView.setBtnShowMicSeatVisibility();
    }
}
