/*
 * Turns message records from MyMessagePresenter into the rows of the message tab and keeps their
 * channel-presence tags and tip rows current. setData does not rebuild the list itself. It pushes
 * an UpdateMsgEvent onto an RxUtils topic, and the debounced subscriber wired in
 * observableListener calls reallySetData, which builds, filters and sorts a fresh list and hands
 * it to the adapter as a diff. The sender uids gathered during each rebuild go into mUids. Two
 * emitter-backed streams read mUids to request channel presence in pages. mPresenter is created in
 * onCreate and must exist before initData, the reload listener or any row action runs.
 */
package com.yy.mobile.ui.im;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import app.core.CoreClient;
import app.core.CoreManager;
import app.channel.broadcast.EnterChannelExtend;
import app.base.ui.message.event.UpdateAvatarOrnamenEvent;
import app.base.ui.message.event.UpdateInviteItemEvent;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import com.yy.mobile.ui.im.item.ImMsgItem;
import com.yy.mobile.ui.im.item.adapter.DiffMsgListCallback;
import com.yy.mobile.ui.im.item.adapter.MsgListEntity;
import com.yy.mobile.ui.im.model.OnChannelUsersModel;
import com.yy.mobile.ui.im.model.UpdateMsgEvent;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.IImAndAttentionChannelInfoCore;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.resp.PageQueryCulUserListResp;
import com.garvato.business.user.IUserCore;
import com.garvato.business.userswitch.IUserSwitchCore;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The row list, adapter and status layout are reached through getItemList, getMMessageAdapter and
 * getMStatusLayout, which this class calls but does not define, so they come from
 * MyMessageFragmentKt; IMyMessageView is what the presenter calls back through (setData,
 * adapterNotify, isShareTicket).
 */
public class MyMessageFragment extends MyMessageFragmentKt implements IMyMessageView {

    public static final String TAG = "MyMessageFragment";

    /**
     * Row types double as sort keys: sortListView orders non-message rows by ascending type,
     * giving notify tip (1), top module (4), invite (5), diversion (6), gift record (7); anything
     * at or above TYPE_IM_ITEM, including 101, is sorted as a message row after them.
     */
    public static final int TYPE_NOTIFY_TIP_ITEM = 1; // 开启系统通知提示
    public static final int TYPE_SAY_HELLO_ITEM = 101;
    public static final int TYPE_EMPTY = 3; // 空数据
    public static final int TYPE_IM_AND_FOLLOW = 4; // 关注与im管理
    public static final int TYPE_INVITE_ITEM = 5; // 邀请好友
    public static final int TYPE_DIVERSION_ITEM = 6; // 引流组件
    public static final int TYPE_GIFT_RECORD_ITEM = 7; // 礼物记录组件
    public static final int TYPE_IM_ITEM = 100;

    /**
     * Ids passed from the long-press dialog buttons into onItemSelect.
     */
    public  static final int CTX_MENU_DEL = 1;
    public  static final int CTX_MENU_CLEAR = 2;
    public  static final int CTX_MENU_CANCEL = 3;

    /**
     * Upper bound on how many uids makeReqUserChannelInfo puts into one presence request.
     */
    public static final int MAX_CNT_PAGE = 100;
    public static final String MY_MSG_ITEM_ID = "MY_MSG_ITEM_ID";


    /**
     * Preference key holding the wall-clock time the notify tip was last closed;
     * checkShowOpenNotify reads it back with 0 as the "never closed" default.
     */
    public static final String KEY_CLOSE_OPEN_NOTIFY = "key_close_open_notify";
    /**
     * The int part 60*60*1000*24 is 86,400,000, which fits in an int, and the trailing 7L makes
     * the final product a long: 604,800,000 ms.
     */
    public static final long NOTIFY_INTERVAL_TIME = 60 * 60 * 1000 * 24 * 7L;  //1周


    /**
     * Lazily created by showOpenNotifyTip and set back to null when the tip is hidden;
     * reallySetData adds it to each rebuilt list only while it is non-null, which is how the tip
     * survives list rebuilds.
     */
    public MsgListEntity mNotifyTipViewItem; //开启系统通知提示项

    /**
     * Set only through getInstance; when it reports share-ticket mode, long press on a message
     * does nothing.
     */
    public ShareTicket mShareTicket;

    public MyMessagePresenter mPresenter;
    public DialogManager mDialog;

    /**
     * item长按后触发的事件
     *
     * @param info
     *            被长按的消息
     * @param itemId
     *            1 删除 ，2 清空此人会话消息 ，3 取消 
     */
    private void onItemSelect(final MyMessageInfo info, int itemId) {
        // A null info is ignored for every id; delete goes straight to the presenter, while clear
        // first asks for confirmation, though its statistic is reported as soon as the dialog is
        // shown, whatever the user then picks.
        if (info != null) {
            switch (itemId) {
                case CTX_MENU_DEL:
                    mPresenter.deleteMessage(info.id);
                    CoreManager.getWellatoStatisticCore().reportEvent0301_0011("1", String.valueOf(info.senderUid));
                    break;
                case CTX_MENU_CLEAR:
                    ClearMsgConfirmUtil.showClearMsgConfirmDialog(getActivity(), getDialogManager(),
                            () -> mPresenter.clearMessage(info));
                    CoreManager.getWellatoStatisticCore().reportEvent0301_0011("2", String.valueOf(info.senderUid));
                    break;
                case CTX_MENU_CANCEL:
                    break;
                default:
                    MLog.error(this, "unknow item id!");
                    break;
            }
        }
    }

    /**
     * UI 展示 开启系统通知时使用
     * 
     */
    private void showOpenNotifyTip(boolean show) {
        // The entity is reused across calls, so inserting and removing it always deals with the
        // same object.
        if (mNotifyTipViewItem == null) {
            mNotifyTipViewItem = new MsgListEntity(TYPE_NOTIFY_TIP_ITEM,null);
        }

        if (getMMessageAdapter() == null || getItemList() == null) {
            return;
        }

        if (show) {
            // The existence check keeps repeated calls from onResume and onMessageFragmentState
            // from inserting a second tip row.
            if (!isExitItem(TYPE_NOTIFY_TIP_ITEM)) {
                getItemList().add(0, mNotifyTipViewItem);
                getMMessageAdapter().notifyItemInserted(0);
            }
        } else {
            int index = findItemPosition(TYPE_NOTIFY_TIP_ITEM);
            if (index >= 0) {
                getItemList().remove(index);
                getMMessageAdapter().notifyItemRemoved(0);
            }
            // Clearing the field keeps the next reallySetData from putting the tip back.
            mNotifyTipViewItem = null;
        }
    }

    @Override
    public OnMessageListClickListenerI createItemClickListener() {
        // Row actions are routed here by row kind: plain message taps, long press, the tip's close
        // and open buttons, the invite row and the in-channel badge.
        return new OnMessageListClickListenerI() {
            @Override
            public void onClickImMsg(MyMessageInfo info) {
                if (info == null) {
                    return;
                }
                MLog.info(TAG, "message info %s", info.toString());
                CoreManager.getCore(IWellatoStatisticCore.class).reportImTabListClick("0");
                // Friend, stranger and say-hello messages all open the personal chat with the
                // sender; the friend check only decides which statistics fire, with second
                // argument "2" for a non-friend and "1" for a friend.
                switch (info.msgType) {
                    case FriendMsg:
                    case Stranger:
                    case SayHello:
                        NavigationUtils.toPersonalChat(getActivity(), info.senderUid);
                        String myUid = String.valueOf(CoreManager.getAuthCore().getUserId());
                        final boolean isMyFriend = CoreManager.getCore(IImFriendCore.class).isMyFriend(info.senderUid);
                        if (!isMyFriend){
                            //陌生人消息入口
                            CoreManager.getWellatoStatisticCore().reportStrangerMsgEntrance(String.valueOf(info.senderUid),"6");
                            CoreManager.getWellatoStatisticCore().reportEvent0301_0013("1","2", myUid);

                        }else {
                            CoreManager.getWellatoStatisticCore().reportEvent0301_0010(String.valueOf(info.senderUid));
                            CoreManager.getWellatoStatisticCore().reportEvent0301_0013("1","1", myUid);
                        }
                        break;
                    case SYSTEM_MSG:
                        // System messages open a routed page with the sender uid formatted into
                        // the query string.
                        String COPY_WRITING_JUMP_STRING = "/GVJump/Jump/im/system_msg?uid=%s";
                        Router.go(String.format(COPY_WRITING_JUMP_STRING, info.senderUid + ""));
                        CoreManager.getCore(IWellatoStatisticCore.class).sysMsgEntranceClicked();
                        break;
                    default:
                        MLog.error(this, "unknow message type!");
                        break;
                }
            }

            @Override
            public void onLongClickImMsg(MyMessageInfo info) {
                // In share-ticket mode the delete/clear menu is suppressed entirely.
                if (isShareTicket()) {
                    return;
                }
                if (info !=null) {
                    List<ButtonItem> buttonItemList = new ArrayList<>();
                    buttonItemList.add(new ButtonItem(getString(R.string.delete), ()->{
                                onItemSelect(info, CTX_MENU_DEL);
                            }));
                    buttonItemList.add(new ButtonItem(getString(R.string.clear_message), ()->{
                        onItemSelect(info, CTX_MENU_CLEAR);
                    }));
                    // The cancel button is built separately, with an extra int argument, and
                    // passed to the dialog on its own rather than in the button list.
                    ButtonItem cancelItem = new ButtonItem(getString(R.string.cancel), 1,()->{
                                onItemSelect(info, CTX_MENU_CANCEL);
                            });
                    mDialog.showCommonPopupDialog(getString(R.string.select_action), buttonItemList,cancelItem);
                }
            }

            @Override
            public void onCloseTip() {
                // Recording the close time is what lets checkShowOpenNotify keep the tip hidden
                // for NOTIFY_INTERVAL_TIME after this.
                CommonPref.instance().putLong(KEY_CLOSE_OPEN_NOTIFY, System.currentTimeMillis());
                showOpenNotifyTip(false);
            }

            // 前往开启系统通知
            @Override
            public void onOpenNotify() {
                SydeDexPermission.navigateTo(getActivity(),new SydeDexPermission.SettingItem(5));
                CoreManager.getCore(IWellatoStatisticCore.class).reportOpenFloatwindowPermission("1");
            }

            @Override
            public void onClickInviteItem() {
                 Intent intent = new Intent(getActivity(),InviteFansActivity.class);
                 startActivity(intent);
                // The invite count is cleared once the invite screen is started, so the badge
                // resets after the user opens it.
                CoreManager.getCore(IImMyMessageCore.class).clearInviteMessageCount();
                CoreManager.getCore(IWellatoStatisticCore.class).reportInviteItemClick();
            }

            @Override
            public void onInChannelRoomClick(final MyMessageInfo myMessageInfo, final int adapterPosition) {
                MLog.info(TAG, "OnInChannelRoomClick: uid " + myMessageInfo);
                List<Long> uids = new ArrayList<>(1);
                uids.add(myMessageInfo.senderUid);
                CoreManager.getCore(IFansAndAttentionCore.class).queryUserInChannelInfo(uids)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<UserInChannelInfo>>() {
                            @Override
                            public void accept(List<UserInChannelInfo> userInChannelInfos) throws Exception {
                                // An empty reply means the user has left: the toast explains this,
                                // the cached flag is cleared, and only the row at adapterPosition
                                // is rebound so its badge disappears.
                                if (userInChannelInfos.size() <= 0) {
                                    //对方离开当前房间
                                    Toast.makeText(getContext(),"对方离开了当前房间", Toast.LENGTH_LONG).show();
                                    myMessageInfo.isInChannel =false;
                                    getMMessageAdapter().notifyItemChanged(adapterPosition);
                                } else {
                                    UserInChannelInfo userInChannelInfo = userInChannelInfos.get(0);
                                    // The channel is entered only when the first result is for the
                                    // clicked sender; a uid of 0 enters with
                                    // EnterChannelExtend.EMPTY instead of an extend that carries
                                    // uid and source.
                                    if (userInChannelInfo != null &&
                                            userInChannelInfos.get(0).uid == myMessageInfo.senderUid) {
                                        MLog.info(TAG, "accept: go to channel sid " + userInChannelInfo.subSid
                                                + "channelName:" + userInChannelInfo.channelName);
                                        Map<String,Object> extendMap = new HashMap<>();
                                        extendMap.put("uid", userInChannelInfos.get(0).uid);
                                        extendMap.put("from",
                                                EnterChannelFrom.MESSAGE_TAB_ROOM_ENTANCE.ordinal());
                                        NavigationUtils.toSydeDexChannel(getContext(),
                                                userInChannelInfo.topSid,userInChannelInfo.subSid,userInChannelInfos.get(0).uid== 0 ? EnterChannelExtend.EMPTY :
                                                new EnterChannelExtend(userInChannelInfo.topSid,userInChannelInfo.subSid,extendMap));
                                        CoreManager.getCore(IChannelRecommendCore.class).setEnterChannelFrom("消息列表");
                                        CoreManager.getWellatoStatisticCore().reportJoinChannelFrom(
                                                WellatoStaticEnum.JoinChannelFromType.ENUM_39, userInChannelInfo.topSid);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.error(TAG, "accept:  err", throwable);
                            }
                        });
                }

            };
        }



    private void initUpdateMsgListener() {
        // Subscribes to the topic that setData pushes to; debounce means only the last event in a
        // burst arrives, e.g. three setData calls 100 ms apart give one reallySetData 380 ms after
        // the third; errors are swallowed.
        RxUtils.instance().addObserver(UpdateMsgEvent.class.getName())
                .ofType(UpdateMsgEvent.class)
                .debounce(380, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applyFlowableSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(updateMsgEvent -> {
                    if (updateMsgEvent != null){
                        reallySetData(updateMsgEvent.getData());
                    }
                }, e -> {

                });
        // The online-user LiveData is observed with this fragment as owner, so updates stop when
        // the fragment's lifecycle ends.
        OnChannelUsersModel.INSTANCE.getOnChannelUsers().observe(this, new Observer<PageQueryCulUserListResp>() {
            @Override
            public void onChanged(PageQueryCulUserListResp pageQueryCulUserListResp) {
                int onlineUserCount = 0;
                if (pageQueryCulUserListResp != null
                    && pageQueryCulUserListResp.getData() != null) {
                    // A null response or null data leaves the count at 0, so only the other checks
                    // in checkShowEmptyData can then mark the tab non-empty.
                    onlineUserCount = FP.size(pageQueryCulUserListResp.getData().data);
                }
                // The count is copied to a final local because the posted lambda can only capture
                // effectively final values; the check runs 300 ms later on the handler.
                final int finalCount = onlineUserCount;
                getHandler().postDelayed(() -> checkShowEmptyData(finalCount > 0), 300);
            }
        });
    }

    private int getInsertPosByType(List<MsgListEntity> itemList,int msgType){
        // Returns the first index whose type is at or above msgType. Example: types [1,4,100] with
        // msgType 5 gives 2. If no item qualifies, it returns the list size, so [1,4] gives 2. An
        // empty list gives 0.
        for (int i = 0; i < itemList.size();i++){
            MsgListEntity item = itemList.get(i);
            // Null entries are skipped rather than treated as a match.
            if (null != item && item.getItemType()>= msgType){
                return i;
            }
        }
        return itemList.size();
    }

    // 排序：非消息项按类型升序；消息项中有未读礼物的在前，其余按reserve降序
    private void sortListView(List<MsgListEntity> itemList) {
        Collections.sort(itemList, new Comparator<MsgListEntity>() {
            @Override
            public int compare(MsgListEntity t1, MsgListEntity t2) {
                // Two message rows: one with unread gift messages comes before one without;
                // otherwise getCompareResult decides. Example: a gift row, a reserve-5 row and a
                // reserve-9 row sort as gift, 9, 5.
                if (t1.getItemType() >= TYPE_IM_ITEM && t2.getItemType() >= TYPE_IM_ITEM) {
                    if ((t1.getUnReadGiftMsgCount() > 0) == (t2.getUnReadGiftMsgCount() > 0)) {
                        return getCompareResult(t1, t2);
                    } else {
                        if (t1.getUnReadGiftMsgCount() > 0) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                } else {
                    // If either side is not a message row, plain type order applies, which puts
                    // every lower-typed row ahead of every message row.
                    return Integer.compare(t1.getItemType(), t2.getItemType());
                }
            }
        });

        // reallySetData always adds the top module row, so a size above 1 means at least one other
        // row exists; the flag is needed because the adapter has not received this sorted list
        // yet.
        checkShowEmptyData(FP.size(itemList) > 1);

    }

    /**
     * Any one of three signals is enough to show the list instead of the empty view: the adapter's
     * current list has more than one row, the caller's flag, or the shared model reports online
     * users.
     */
    private void checkShowEmptyData(boolean hasNotEmptyData) {
        //如果是空数据 EmptyTip也算一个
        boolean isNotEmpty = false;
        if (getItemList().size() > 1){
            isNotEmpty = true;
        }
        if (hasNotEmptyData){
            isNotEmpty = true;
        }

        if (OnChannelUsersModel.INSTANCE.isNotEmptyOnlineUser()){
            isNotEmpty = true;
        }

        if (isNotEmpty) {
            getMStatusLayout().showSuccess();
        } else {
            getMStatusLayout().showEmpty(getString(R.string.no_message));
        }
    }

    /**
     * Only when both reserves are positive is the larger one placed first, e.g. 9 vs 5 gives -1.
     * Any zero reserve returns 0, and since Collections.sort is stable, such rows keep their input
     * order.
     */
    private int getCompareResult(MsgListEntity t1, MsgListEntity t2) {
        if (t1.getReserve() > 0 && t2.getReserve() > 0) {
            if (t1.getReserve() > t2.getReserve()) {
                return -1;
            } else if (t1.getReserve() < t2.getReserve()) {
                return 1;
            }
        }
        return 0;
    }

    private void updateMessageListAvatarOrnamen() {
        if (getMMessageAdapter() != null && !FP.empty(getItemList())) {
            // Rebinds every row with a payload string, so binders that check the payload can
            // update only the avatar decoration rather than redrawing the whole row.
            getMMessageAdapter().notifyItemRangeChanged(0,FP.size(getItemList()),"UpdateAvatarOrnamenEvent");
        }
    }

    private void updateMessageListInviteItem() {
        if (getMMessageAdapter() != null && !FP.empty(getItemList())) {
            //查找是不是已经有邀请实体
            int inviteIndex = findItemPosition(TYPE_INVITE_ITEM);
            if (inviteIndex  < 0){
                //插入邀请item  放在排在最大type item 之前
                List<MsgListEntity> myMsgListEntityList = getItemList();
                int insertPos = getInsertPosByType(myMsgListEntityList,TYPE_INVITE_ITEM);
                MLog.info(TAG,"insertPos:%s,",insertPos);
                myMsgListEntityList.add(insertPos, (new MsgListEntity(TYPE_INVITE_ITEM,null)));
                getMMessageAdapter().notifyItemInserted(insertPos);
            }else {
                // The invite list is read here only for the log line.
                List<InviteInfo> list =CoreManager.getCore(IImMyMessageCore.class).getInviteList();
                MLog.info(TAG,"update invite:%s,",FP.size(list));
                getMMessageAdapter().notifyItemChanged(inviteIndex);
            }
        }

    }
    private void updateTopInChannelState(){
        if (getMMessageAdapter() != null){
            // Rebinds the top module row, if present, so its in-channel state is redrawn when the
            // tab is selected.
            int index = findItemPosition(TYPE_IM_AND_FOLLOW);
            if (index < 0){
                return;
            }
            getMMessageAdapter().notifyItemChanged(index);
        }
    }



    /**
     * 页面初始化数据的函数
     */
    @Override
    public void initData() {
        super.initData();
        // Cached presenter data is reused only when it is non-empty and the adapter exists; in
        // every other case a fresh request is made, and its result comes back through setData.
        if (mPresenter.getMyMessageInfos() != null && mPresenter.getMyMessageInfos().size() != 0 &&
                getMMessageAdapter() != null) {
            setData(mPresenter.getMyMessageInfos());
        } else { // action load
            mPresenter.reqMessage();
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // A new listener is built on each call; it reloads through mPresenter, so it must not be
        // used before onCreate.
        return new ReloadClickListener(this);
    }

    @Override
    public void adapterNotify() {
        getMMessageAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean isShareTicket() {
        // A fragment built without a ticket is never in share-ticket mode.
        if (mShareTicket != null) {
            return mShareTicket.isShareTicket();
        }
        return false;
    }

    /**
     * Rebuilt by each reallySetData from the non-zero sender uids of the rows it keeps, in row
     * order before sorting; both presence streams read it.
     */
    public List<Long> mUids = new ArrayList<>();

    /**
     * Each emitter is captured when its Flowable is subscribed in initUpdateInChannelTagListener;
     * until then it is null and the callers' null checks drop any signal.
     */
    public FlowableEmitter<String> mFlowableEmitter;
    public FlowableEmitter<String> mSwithchPageEmitter;
    public void initUpdateInChannelTagListener() {
        // Debounced by one minute: fires only once a full minute passes with no new rebuild.
        // Example: rebuilds at 0 s and 30 s give a single request at 90 s.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                mFlowableEmitter = e;
            }
        }, BackpressureStrategy.BUFFER)
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY))
                .debounce(1, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mUids.isEmpty())
                            return;
                        makeReqUserChannelInfo(0);
                    }
                });

        // Throttled instead: the first signal in any 5-second window triggers a request and later
        // ones in that window are dropped, so quick page switching sends at most one request per 5
        // seconds.
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                mSwithchPageEmitter = e;
            }
        }, BackpressureStrategy.BUFFER)
                .compose(bindUntilEvent(com.trello.rxlifecycle3.android.FragmentEvent.DESTROY))
                .throttleFirst(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (mUids.isEmpty())
                            return;
                        makeReqUserChannelInfo(0);
                    }
                });
    }

    public CompositeDisposable mDisposable = new CompositeDisposable();
    public ArrayMap<Long, Boolean> mUserInChannel = new ArrayMap<>();

    public void makeReqUserChannelInfo(int start) {
        // A start outside [0, size) returns without a request. Otherwise it takes up to
        // MAX_CNT_PAGE uids from start, e.g. with 250 uids, start 0 takes 0..99 and start 200
        // takes 200..249; both streams only ever ask for the first page.
        int end = FP.size(mUids);
        if (start < 0 || start >= end)
            return;
        List<Long> uids = new ArrayList<>();
        for (int i = start; i < end; i++) {
            if (FP.size(uids) < MAX_CNT_PAGE) {
                Long uid = mUids.get(i);
                uids.add(uid);
            } else {
                break;
            }
        }
        MLog.info(TAG, "getUserInChannelInfo:" + FP.size(uids) + ",start:" + start + ",total:" + FP.size(mUids));
        refreshChannelStateByUidList(uids);
    }

    @Override
    public void observableListener() {
        // Both presence emitters and the debounced list subscriber are set up here, so setData
        // only takes effect once this has run.
        super.observableListener();
        initUpdateInChannelTagListener();
        initUpdateMsgListener(); // 异步刷新列表
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and dialog manager are created before any callback that uses them can run.
        mPresenter = new MyMessagePresenter(this);
        mDialog = getDialogManager();
        // The online-user request is issued here, and its result reaches the LiveData observed in
        // initUpdateMsgListener.
        OnChannelUsersModel.INSTANCE.requestOnChannelList();

        // 头像挂饰更新
        RxBus.getDefault().registerOnFragment(UpdateAvatarOrnamenEvent.class, this)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> updateMessageListAvatarOrnamen(), throwable -> {
                    MLog.error(TAG, "observeOn UpdateAvatarOrnamenEvent failed.", throwable);
                });
        // 邀请项更新
        RxBus.getDefault().registerOnFragment(UpdateInviteItemEvent.class, this)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(event -> updateMessageListInviteItem(), throwable -> {
            MLog.error(TAG, "observeOn UpdateInviteItemEvent failed.", throwable);
        });

        // Once the IM/follow channel lists have loaded, the load statistic is reported; it still
        // returns early unless the module is visible.
        CoreManager.getCore(IImAndAttentionChannelInfoCore.class)
                .addAttentionAndImRequestObserver()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        MLog.info(TAG,"addAttentionAndImRequestObserver result: " +aBoolean);
                        reportLoadingImAndAttendUser();
                    }
                });
        // A fresh container replaces the one set at field initialization; onDestroy disposes
        // whichever is current.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume because the user may have turned notifications on in system
        // settings while away.
        showOpenNotifyTip(checkShowOpenNotify());
    }

    @Override
    public void onSelected(int id) {
        MLog.debug(TAG,"onSelected[] pos = " + id);
        super.onSelected(id);
        // Both the diversion statistics and the top module rebind run on every selection of this
        // page.
        reportDiversion();
        updateTopInChannelState();
    }

    public void reportDiversion(){
        MLog.debug(TAG,"reportDiversion[]");
        // The two anchor checks are independent, so one user can trigger both reports.
        if (CoreManager.getCore(IUserCore.class).isOfficialRecommendAnchor()){
            CoreManager.getWellatoStatisticCore().reportEvent0310_0001("1");
        }
        if (CoreManager.getCore(IUserCore.class).isContractAnchor()){
            CoreManager.getWellatoStatisticCore().reportEvent0311_0001("1");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void onMessageFragmentState(int position) {
        // Only position 1 refreshes the tip and avatar decorations; other positions are ignored.
        if (position == 1) {
            showOpenNotifyTip(checkShowOpenNotify());
            updateMessageListAvatarOrnamen();
        }
    }

    //检查是否显示 系统通知提示
    private boolean checkShowOpenNotify() {
        // Enabled notifications hide the tip no matter when it was last closed.
        boolean isOpenNotify = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (isOpenNotify) { // 开启System Notify功能
            return false;
        }

        long lastCloseTime = CommonPref.instance().getLong(KEY_CLOSE_OPEN_NOTIFY, 0l);
        long disTime = System.currentTimeMillis() - lastCloseTime;
        MLog.info(TAG, "checkShowOpenNotify time: %s  disTime: %s", lastCloseTime, disTime);
        // Never closed (stored 0) shows the tip; otherwise it shows again once a week has passed,
        // e.g. closed three days ago gives 259,200,000 ms, which is below 604,800,000, so it stays
        // hidden.
        if (lastCloseTime <= 0) {
            return true;
        } else {
            return disTime >= NOTIFY_INTERVAL_TIME;
        }
    }

    public static PagerFragment getInstance(ShareTicket shareTicket) {
        // The ticket is assigned straight to the field rather than passed as arguments.
        MyMessageFragment fragment = new MyMessageFragment();
        fragment.mShareTicket = shareTicket;
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter cleanup and disposal follow super.onDestroy.
        mPresenter.onDestroy();
        mDisposable.dispose();
    }

    @Override
    public void onLoginSucceed(long loginSucceed) {
        super.onLoginSucceed(loginSucceed);


    }

    @Override
    public void setData(List<MyMessageInfo> datas) {
        MLog.debug(TAG, "set Data:" + FP.size(datas));
        // Routed through the bus so that bursts of updates collapse in initUpdateMsgListener's
        // debounce; nothing is drawn until reallySetData runs.
        RxUtils.instance().push(UpdateMsgEvent.class.getName(), new UpdateMsgEvent(datas));
    }

    /**
     * Does nothing until the adapter exists; the event is consumed and not retried.
     */
    private void reallySetData(List<MyMessageInfo> datas) {
         MLog.info(TAG, "reallySetData:" + FP.size(datas));
         if (getMMessageAdapter() != null) {

             List<MsgListEntity> myMsgListEntityList = new ArrayList<>();
             myMsgListEntityList.clear();

             //填入 PUSH 开启提醒
             if (mNotifyTipViewItem != null) {
                 myMsgListEntityList.add(mNotifyTipViewItem);
             }

             //私信顶部常驻模块
             myMsgListEntityList.add(new MsgListEntity(TYPE_IM_AND_FOLLOW,null));

             //邀请好友模块
             List<InviteInfo> inviteList =  CoreManager.getCore(IImMyMessageCore.class).getInviteList();
             final List<LoginSwitchInfo.NewUserRecommend> newUserRecommends =
                     CoreManager.getCore(IUserSwitchCore.class).getNewUserRecommendList();
             // The invite row is added if either invites or new-user recommendations are present.
             if (!FP.empty(inviteList) || !FP.empty(newUserRecommends)){
                 myMsgListEntityList.add(new MsgListEntity(TYPE_INVITE_ITEM,null));
             }

             mUids.clear();


             for (int i = 0; i < datas.size();i++){
                 MyMessageInfo messageInfo = datas.get(i);
                 if (messageInfo != null) {
                     //不是自己
                     if (messageInfo.senderUid != CoreManager.getAuthCore().getUserId()) {
                         //过滤群聊消息
                         if (messageInfo.msgType == MessageType.GroupMsg||messageInfo.msgType == MessageType.AddGroup|| messageInfo.msgType == MessageType.AddReceiveGroup){
                             continue;
                         }

                         // A sender uid of 0 still gets a row but is kept out of the presence
                         // request list.
                         if (messageInfo.senderUid != 0){
                             mUids.add(messageInfo.senderUid);
                         }
                         // Each row holds the copy returned by messageInfo.copy() rather than the
                         // presenter's own object.
                         MyMessageInfo info = messageInfo.copy();
                         myMsgListEntityList.add(new MsgListEntity(TYPE_IM_ITEM,info));

                     }
                 }
             }
             //引流
           if (CoreManager.getCore(IUserCore.class).isOfficialRecommendAnchor()){
                myMsgListEntityList.add(new MsgListEntity(TYPE_DIVERSION_ITEM, null));
           }

             //礼物记录
             if (CoreManager.getCore(IUserCore.class).isContractAnchor()){
                 myMsgListEntityList.add(new MsgListEntity(TYPE_GIFT_RECORD_ITEM, null));
             }


             //排序
             sortListView(myMsgListEntityList);

             // Handing the list over as a diff callback lets the adapter apply only the changed
             // rows instead of redrawing the whole list.
             getMMessageAdapter().setNewDiffData(new DiffMsgListCallback(myMsgListEntityList));
             // The threshold counts all rows, including the top module and tip rows, not just
             // messages.
             getMMessageAdapter().setEnableLoadMore(FP.size(myMsgListEntityList) >= 20);

             // Each rebuild with senders restarts the one-minute presence debounce.
             if (!mUids.isEmpty()) {
                 if (mFlowableEmitter != null)
                     mFlowableEmitter.onNext("1");
             }

         }

    }



    public void setImAndAttentionModuleVisible(boolean visible) {
        // The flag is static, so all instances share it; writes take the class lock, and the
        // volatile field lets reportLoadingImAndAttendUser read it without locking.
        synchronized (MyMessageFragment.class) {
            isImAndAttentionModuleVisible = visible;
        }
    }

    public static volatile boolean isImAndAttentionModuleVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The shared visibility flag is updated first, since reportLoadingImAndAttendUser returns
        // early unless it is set.
        setImAndAttentionModuleVisible(isVisibleToUser);
        if (isVisibleToUser){
            reportLoadingImAndAttendUser();
            updateRoomTagWhenResume();
        }
    }

    public void updateRoomTagWhenResume() {
        // Requests a presence refresh through the 5-second throttle whenever the page becomes
        // visible and senders are known.
        if (!mUids.isEmpty()) {
            if (mSwithchPageEmitter != null)
                mSwithchPageEmitter.onNext("1");
        }
    }


    /**
     * 1 count = 0 ,在房间 = 0 , fans = 0
     * 2 count = 1,在房间 = 1 , fans = 0
     * 3 count = 0 , 在房间 = 0 ,fans = 1
     * 4 count = 1 , 在房间 = 1 ,fans = 1
     *
     */
    public void reportLoadingImAndAttendUser() {
        MLog.info(TAG,"reportLoadingImAndAttendUser: %s isImAndAttentionModuleVisible:%s ",
                CoreManager.getCore(IImAndAttentionChannelInfoCore.class).isHasRequestImAndAttentionList(),isImAndAttentionModuleVisible);
        // Reports only after the channel lists have been requested and while the module is
        // visible, so the report can come either from this visibility change or from the load
        // observer in onCreate.
        if (!CoreManager.getCore(IImAndAttentionChannelInfoCore.class).isHasRequestImAndAttentionList() ||
                !isImAndAttentionModuleVisible){
            return;
        }
        final List<UserInChannelInfo> imFriend =  CoreManager.getCore(IImAndAttentionChannelInfoCore.class).getImFriendChannelInfos();
        int countIm  = imFriend == null ? 0: imFriend.size();
        final List<UserInChannelInfo> attend =  CoreManager.getCore(IImAndAttentionChannelInfoCore.class).getAttendInfos();
        int countAttend  = attend == null ? 0: attend.size();
        int successType  = 2;
        // Traced: friends > 0 with no follows skips this block and keeps 2; neither gives 1; only
        // follows gives 3; both give 4. E.g. two friends in channel and no follows report type 2.
        if (countIm <= 0 || countAttend != 0) {
            if (countIm == 0 && countAttend > 0) {
                successType = 3;
            } else if (countIm > 0 && countAttend > 0) {
                successType = 4;
            }else {
                successType = 1;
            }
        }
        CoreManager.getWellatoStatisticCore().reportEvent0308_0001(String.valueOf(successType),String.valueOf(countIm),String.valueOf(countAttend));
    }

    /**
     * Adds the tip and invite callbacks on top of the message-row callbacks that
     * createItemClickListener also implements.
     */
    public interface OnMessageListClickListenerI extends ImMsgItem.OnImMsgListener {

        // 关闭提示
        void onCloseTip();

        // 前往开启系统通知权限
        void onOpenNotify();

        void onClickInviteItem();
    }

    /**
     * onClick does not run the reload itself: it packs this listener, the view and a join point
     * into a closure and hands it to ClickEventHook.clickFilterHook, and the reload in
     * onClick_aroundBody0 happens only if the hook runs that closure.
     */
    public static class ReloadClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final MyMessageFragment fragment;

        static {
            // The static join-point description is built once when the class loads, before any
            // onClick can use it.
            ajc$preClinit();
        }

        public ReloadClickListener(MyMessageFragment fragment) {
            this.fragment = fragment;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("MyMessageFragment.java", ReloadClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyMessageFragment$ReloadClickListener", "android.view.View", "v", "", "void"), 650);
        }

        public static final void onClick_aroundBody0(ReloadClickListener ajc$this, View v, JoinPoint joinPoint) {
            MLog.debug(ajc$this, "ly--getLoadListener--");
            // Reload goes through the fragment's presenter, whose result comes back through
            // setData.
            ajc$this.fragment.mPresenter.reqMessage();
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(v, new ReloadClickListener.AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {

            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // The state array is unpacked in the same order onClick filled it: listener, view,
                // join point.
                Object[] state = this.state;
                ReloadClickListener.onClick_aroundBody0((ReloadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
