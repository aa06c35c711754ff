/*
 * Drives the main mini-window screen: it inflates a BaseMiniYYView, fills it with the controller's
 * message list, and picks which content fragment to push through MiniYYViewManager from login
 * state, channel state, mic-room state and whether messages exist. mCurrentSelectedId is shared
 * state: -1 means no message is selected, and showOrHideNoData auto-opens the first message only
 * while it is -1. The annotated CoreManager callbacks either rerun that decision or reset the
 * selection. setManager must be called before the view becomes visible or any callback arrives,
 * since those paths use the manager. From onStart, call-state changes refresh the stranger-call
 * banner through subscriptions bound to the lifecycle.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.core.CoreClient;
import app.core.CoreManager;
import app.talrelor.CallState;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BaseMiniFragment extends RxMiniFragment {

    public static final String TAG = "BaseMiniFragment";
    public MiniYYViewManager mManager;
    public BaseMiniYYView mMiniView;
    public Context mContext;

    /**
     * Holds the selected message id, with -1 meaning none; setSelectedItem keeps it in step with
     * the view's highlight.
     */
    public long mCurrentSelectedId = -1;

    public BaseMiniFragment(Context aContext) {
        mContext = aContext;
        // The root of the inflated layout must be a BaseMiniYYView or this cast throws.
        mMiniView = (BaseMiniYYView) View.inflate(aContext, R.layout.base_my_chat_content, null);
        mMiniView.setOnVisibilityChangeListener(new BaseMiniYYView.OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                MLog.debug(TAG, "onVisibilityChange");
                // Only becoming visible reruns the content decision; hiding does nothing.
                if (visibility == View.VISIBLE) {
                    showOrHideNoData();
                }
            }
        });
    }

    private void hideChannelIcon() {
        mMiniView.hideChannelIcon();
    }

    private void showChannelIcon() {
        mMiniView.showChannelIcon();
    }

    private void loadChannelIcon() {
        mMiniView.loadChannelIcon(CoreManager.getSydeDexCore().getCurrentChannelInfo().getThumbnailUrl(), R.drawable.my_biao);
    }

    private boolean isInChannel(){
        return CoreManager.getSydeDexCore().getChannelState() == ChannelState.In_Channel;
    }

    private void initView() {
        loadChannelIcon();
        // The view starts with the controller's current list; later lists arrive through
        // onUpdateMiniMessageList.
        mMiniView.setDataList(MiniYYViewController.getInstance().getMessageList());
    }

    private void initListener() {
        mMiniView.setBaseViewClickListener(new BaseMiniYYView.OnBaseViewClickListener() {
            @Override
            public void onClickChannelIcon() {
                MLog.debug(TAG, "onClickChannelIcon");
                // Clears the message selection before the chat screen is shown, so no message
                // stays highlighted.
                setSelectedItem(-1);
                getManager().showChatScreen();
            }

            @Override
            public void onClickTitleDismissPart() {

            }

            @Override
            public void onClickSetting() {
                MLog.debug(TAG, "onClickSetting");
                changeContent(new VoiceBallSettingFragment(getContext()));
            }
        });

        mMiniView.setOnMessageClickListener(new BaseMiniYYView.OnMessageClickListener() {
            @Override
            public void onMessageClick(MyMessageInfo info) {
                MLog.debug(TAG, "onMessageClick[] info = " + info.toString());
                onClickMessage(info);
            }
        });
    }

    /**
     * The selection is recorded before the chat opens, so mCurrentSelectedId is no longer -1 and
     * showOrHideNoData will not auto-open the first message over this one.
     */
    private void onClickMessage(MyMessageInfo info) {
        setSelectedItem(info.id);
        CoreManager.getCore(IImMyMessageCore.class).requestClearMineMessageUnReadCountById(info.id);
        handleClickMessage(info);
    }

    /**
     * 处理点击消息，显示对应的聊天界面
     */
    private void handleClickMessage(MyMessageInfo msg) {
        // Only FriendMsg, Stranger and SayHello push a chat page; for other types nothing is
        // pushed, but removeLastImChatFragment still runs.
        switch (msg.msgType) {
            case FriendMsg:
            case Stranger:
            case SayHello:
                Bundle bd = new Bundle();
                // The same msg.id is stored under both "id" and "MY_MSG_ITEM_ID", while the
                // sender's uid goes under "target_uid".
                bd.putLong("id", msg.id);
                bd.putLong("target_uid", msg.senderUid);
                bd.putLong("MY_MSG_ITEM_ID", msg.id);
                changeContent(new MiniImPersonalChatFragment(getContext(), bd));
                break;
        }
        mManager.removeLastImChatFragment();
    }

    public void changeContent(MiniYYFragment fragment) {
        getManager().putView(fragment);
    }

    public Context getContext() {
        return mContext;
    }

    public void addContentFragment(View view){
        mMiniView.addCustomView(view);
    }

    public MiniYYViewManager getManager() {
        return mManager;
    }

    public void setManager(MiniYYViewManager mManager) {
        this.mManager = mManager;
    }

    public BaseMiniYYView getView() {
        return mMiniView;
    }

    /**
     * Pass -1 to clear both the stored selection and the view's highlight.
     */
    public void setSelectedItem(long id){
        mCurrentSelectedId = id;
        mMiniView.setSelectedItem(id);

    }

    public void showEdge(){
        mMiniView.showEdge();
    }

    public void hideEdge(){
        mMiniView.hideEdge();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and removed in onDestroy, which bounds when the annotated callbacks
        // below can be delivered.
        CoreManager.addClient(this);
        initView();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        MLog.debug(TAG, "onStart...");
        // registerCallState reruns initStrangerCall on each call-state change; the direct call
        // sets the banner for the present state right away.
        registerCallState();
        initStrangerCall();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMiniView.hideStrangerCall();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoreManager.removeClient(this);
    }

    /**
     * Cases are checked in order: not logged in, out of channel with no messages, out of channel
     * with messages, then in channel. Example: logged in, out of channel, two messages, selection
     * -1: the third branch opens message 0 through onClickMessage, which sets the selection to its
     * id, so later calls leave that chat in place.
     */
    public void showOrHideNoData(){

        MLog.info(TAG,"mCurrentSelectedId = " + mCurrentSelectedId + "isInChannel = " + isInChannel() + "isMsgEmpty = " + FP.empty(MiniYYViewController.getInstance().getMessageList()));

        //根据是否已登录设置UI
        if(!CoreManager.getAuthCore().isDisconnectButHaveLogined()){
            // The logged-out branch also clears the list shown in the view, not only the content
            // page.
            changeContent(new MiniBlankFragment(getContext()));
            hideChannelIcon();
            mMiniView.setDataList(null);
            //根据频道是否为空设置UI
        } else if(!isInChannel() && FP.empty(MiniYYViewController.getInstance().getMessageList())){
            changeContent(new MiniBlankFragment(getContext()));
            hideChannelIcon();
        } else if(!isInChannel() && !FP.empty(MiniYYViewController.getInstance().getMessageList())){
            MLog.debug(TAG,"mCurrentSelectedId = " + mCurrentSelectedId);
            if(mCurrentSelectedId == -1) {
                onClickMessage(MiniYYViewController.getInstance().getMessageList().get(0));
            }
            hideChannelIcon();
        } else if(isInChannel()) {
            // In a channel but not in a mic room, the chat screen replaces the blank page only if
            // the blank page is on top, so another page the user opened stays.
            if( !CoreManager.getCore(ITalreLorCore.class).isInMicRoom()){
                if(getManager().getTop() instanceof MiniBlankFragment){
                    changeContent(new ChatScreenMiniFragment(getContext()));
                }
                showChannelIcon();
                loadChannelIcon();
            }else{
                // In a mic room the choice mirrors the out-of-channel cases: open the first
                // message if none is selected, else show the blank page.
                if(!FP.empty(MiniYYViewController.getInstance().getMessageList())){
                    if (mCurrentSelectedId == -1){
                        onClickMessage(MiniYYViewController.getInstance().getMessageList().get(0));
                    }
                }else{
                    changeContent(new MiniBlankFragment(getContext()));
                }
                hideChannelIcon();
            }
        }

        // Runs after whichever branch was taken, so on first install the settings page goes on
        // top, and clearing the flag makes this happen once.
        if(MiniYYViewController.getInstance().getFirstInstallApp()){
            changeContent(new VoiceBallSettingFragment(getContext()));
            MiniYYViewController.getInstance().setFirstInstallApp(false);
        }
    }
    /**
     * 通知频道情况，有消息(频道数据)加载出来，需要更新UI
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo channelInfo) {
        MLog.debug(TAG, "updateMobileChannelInfo");
        // Content is decided first; then, inside a channel, an open chat is popped and the
        // selection reset. Example: selection 42 leads to popBackStack and a selection of -1.
        showOrHideNoData();
        if(isInChannel()){
            if (mCurrentSelectedId != -1L) {
                getManager().popBackStack();
            }
            setSelectedItem(-1);
        }
    }

    /**
     * 刷新IM消息列表（如好友消息进行刷新）
     */
    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onRefreshImMsg() {
        MLog.debug(TAG, "onRefreshImMsg");
        showOrHideNoData();
    }

    /**
     * 刷新消息列表
     */
    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onUpdateMiniMessageList(int loginStatus, List<MyMessageInfo> messageInfoList) {
        MLog.debug(TAG, "onUpdateMiniMessageList");
        // An empty list clears the selection before the view and content update, so it does not
        // point at a message that is gone.
        if(FP.empty(messageInfoList)){
            setSelectedItem(-1);
        }
        mMiniView.setDataList(messageInfoList);
        showOrHideNoData();

    }

    /**
     * 退出登录状态
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout(){
        // Only the selection is reset here; content is not re-evaluated in this method.
        setSelectedItem(-1);
    }


    @SuppressLint("CheckResult")
    private void initStrangerCall() {
        // Outside a mic room the banner is hidden without asking for the other user.
        if(CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            // observeOn moves the callback to the main thread because it touches views;
            // bindToLifecycle ends the subscription with the fragment's lifecycle.
            CoreManager.getCore(ITalreLorCore.class).getOppositeUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Consumer<UserInfo>() {
                        @Override
                        public void accept(UserInfo userInfo) throws Exception {
                            if(userInfo != null) {
                                // An empty nickname shows a fixed placeholder name; a null user or
                                // an error hides the banner.
                                if(!StringUtils.isEmpty(userInfo.nickName)){
                                    mMiniView.showStrangerCall(userInfo.nickName);
                                }else{
                                    mMiniView.showStrangerCall("未知用户");
                                    MLog.info(TAG,"unknow call stranger nick...or is not my friend");
                                }
                            }else{
                                mMiniView.hideStrangerCall();
                                MLog.info(TAG,"stranger userinfo is null...");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mMiniView.hideStrangerCall();
                            MLog.info(TAG,"get stranger userinfo error...");
                        }
                    });
        }else{
            mMiniView.hideStrangerCall();
        }
    }
    @SuppressLint("CheckResult")
    private void registerCallState() {
        // Each emitted call state reruns initStrangerCall, which checks the mic-room state again;
        // errors are only logged.
        CoreManager.getCore(ITalreLorCore.class).getPhoneStateFlow()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallState>() {
                    @Override
                    public void accept(CallState callState) throws Exception {
                        initStrangerCall();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error(TAG,"registerCallState",throwable);
                    }
                });
    }

    public void toast(String s){
        // Guards against a missing view before passing the message on.
        if(mMiniView != null){
            mMiniView.toast(s);
        }
    }

}
