package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import app.core.CoreManager;
import channel.session.SendAtMsgEvent;
import app.im.chat2.MsgPageResult;
import app.im.model.ImPageResult;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.channelgame.bomb.BombPlayerSelectDialog;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlay;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.ui.sydedex.widget.ChannelAtTipView;
import com.yy.mobile.ui.sydedex.widget.ChannelBottomBar;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.ComboButton;
import com.yy.mobile.ui.sydedex.widget.channeinnerchat.ChannelInnerChatDialog;
import com.yy.mobile.ui.gift.GiftUserManager;
import com.yy.mobile.ui.gift.SendGiftEvent;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.emoji.EmojiManger;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.chat.message.ChannelAtMessage;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.List;

public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {

    public ChannelAtTipView mAtTipView;
    public ChannelToolBar mToolBar;

    public EmojiManger mEmojiManger;
    public ComboButton mComboButton;

    public ChannelChatFragment simpleChatFragment;
    public ChannelInnerChatDialog channelInnerChatDialog;

    public TemplateLoader templateLoader;



    /**
     * The Disposables returned here are dropped, which is why CheckResult is suppressed. Each
     * subscription ends through bindUntilEvent(FragmentEvent.DESTROY) instead, so nothing outlives
     * the fragment's DESTROY event.
     */
    @SuppressLint("CheckResult")

    private void initRxEvents() {
        // Only gift events with srcType 0 reach this handler; any other srcType is ignored here.
        // The gift dialog is dismissed after every accepted event, whether or not a combo is
        // shown.
        RxBus.getDefault().registerOnFragment(SendGiftEvent.class, this)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(
                        new Predicate<SendGiftEvent>() {
                            @Override
                            public boolean test(SendGiftEvent event) {
                                return event.srcType == 0;
                            }
                        }
                )
                .subscribe(
                        new Consumer<SendGiftEvent>() {
                            @Override
                            public void accept(SendGiftEvent event) {
                                if (checkComboEnable(event)) {
                                    mComboButton.startShowCombo(event);
                                }
                                dismissGiftDialog();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                MLog.warn("VoiceChannelFragment", "SendGiftEvent", e);
                            }
                        }
                );

        // resetGamePlayBossStatus runs on every emission before anything else, and updateMicUi
        // runs in both branches. checkBossSeat runs only when the current user holds the seat.
        CoreManager.getCore(IBossCore.class).bossSeat()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        yypBossSeat -> {
                            resetGamePlayBossStatus();
                            // The uid != 0 test treats 0 as an empty seat. Without it, an empty
                            // seat would match whenever getUserId() also returns 0.
                            if (yypBossSeat.getUid() != 0 && yypBossSeat.getUid() == CoreManager.getAuthCore().getUserId()) {
                                updateMicUi();
                                checkBossSeat();
                            } else {
                                updateMicUi();
                            }
                        }
                );
        // Publishers must post an Integer for this key, because the payload is cast and passed as
        // the second argument of showGrabKingSeatGiftDialog. The target user is always the empty
        // user.
        RxUtils.instance().addObserver("K_SEND_KING_SEAT_GIFT")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                showGrabKingSeatGiftDialog(GiftUserManager.getEmptyUser(), (Integer) o);
                            }
                        }
                );

        // The payload is cast to SendAtMsgEvent, and a posted null still passes the cast, hence
        // the check. The @ event is reported before the chat input dialog opens with it.
        RxUtils.instance().addObserver("K_SEND_AT_MESSAGE")
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                SendAtMsgEvent atMsgEvent = (SendAtMsgEvent) o;
                                if (atMsgEvent != null) {
                                    ChannelUserInfo info = atMsgEvent.getChannelUserInfo();
                                    reportAtEvent(atMsgEvent.getFromWhere(), info);
                                    showChatInputDialog(atMsgEvent);
                                }
                            }


                        }
                );

        // The message is marked read even when mAtTipView is not available to show it.
        RxUtils.instance().addObserver("K_RECEIVED_AT_MESSAGE")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        ChannelAtMessage message = (ChannelAtMessage) o;
                        MLog.info("VoiceChannelFragment", "Received at message, msg: %s", o.toString());
                        message.setHasRead();
                        if (mAtTipView != null) {
                            mAtTipView.updateDataList(message);
                        }
                    }
                });

        // The payload must be a Boolean and drives the gift red dot. initToolBar sets the starting
        // value from the K_NEW_PROP_STATUS preference.
        RxUtils.instance().addObserverStick("K_NEW_PROP_EVENT")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                if (mToolBar != null) {
                                    mToolBar.showGiftRedDot((Boolean) o);
                                }
                            }
                        }
                );

        // Errors from the privileges stream are ignored. The more button is updated before the mic
        // UI.
        CoreManager.getCore(ITemplateCore.class).observableChannelUserPrivilegesBc()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<YypTemplateUser.ChannelUserPrivileges>() {
                            @Override
                            public void accept(YypTemplateUser.ChannelUserPrivileges channelUserPrivileges) {
                                updateMoreBtnUi(channelUserPrivileges);
                                updateMicUi();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                //nothing
                            }
                        }
                );


        // The order matters here: emoji and interactive buttons refresh first, then mic button
        // visibility is set from isOnMic. updateMicUi runs last so it sees that state.
        RxUtils.instance().addObserver("KEY_AMUSE_UPDATE_MIC_LIST")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                // 更新 emoji
                                updateEmojiBtn();
                                updateInterativeBtnUi();

                                boolean isOnMic = CoreManager.getCore(ITemplateCore.class).isOnMic();
                                mToolBar.setMicBtnShow(isOnMic);

                                handlerMicBtnTipShow(isOnMic);

                                // While on mic, capture is closed only if one of this user's own
                                // seats is banned. Off mic, capture is always closed, the normal
                                // message item is hidden and the banned-mic tip is cleared.
                                if (isOnMic) {
                                    mToolBar.showNormalMsgItem(true);
                                    long uid = CoreManager.getAuthCore().getUserId();
                                    List<YypTemplateMic.Mic> list = CoreManager.getCore(ITemplateCore.class).getCurrentChannelMicList();
                                    // The loop stops at the first seat that both belongs to this
                                    // user and is banned.
                                    for(YypTemplateMic.Mic mic: list) {
                                        if (mic.getUid() == uid && mic.getIsBanned()){
                                            closeChannelAudioCapture();
                                            break;
                                        }
                                    }
                                } else {
                                    closeChannelAudioCapture();
                                    mToolBar.showNormalMsgItem(false);
                                    hideBandMicOpenTips();
                                }

                                updateMicUi();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                            }
                        }
                );

        // This chain has no observeOn, so the handler touches mToolBar on whichever thread the
        // broadcast stream emits on. Kick, down and ban all set mic state 0, while unban sets 2.
        CoreManager.getCore(ITemplateCore.class).observableOptMicBc()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new Consumer<YypTemplateMic.YypOptMicBC>() {
                            @Override
                            public void accept(YypTemplateMic.YypOptMicBC opMicType) {
                                switch(opMicType.getOptMicType()){
                                    case KICK_MIC:
                                    case DOWN_MIC:
                                    case BANNED_MIC:
                                        hideBandMicOpenTips();
                                        mToolBar.setMicState(0);
                                        break;
                                    case UNBANNED_MIC:
                                        // The "admin allowed you to open mic" tip appears only
                                        // when the broadcast uid differs from the current user's
                                        // id. The mic state is set to 2 either way.
                                        if (CoreManager.getAuthCore().getUserId() != opMicType.getUid()){
                                            showBandMicOpenTips("管理员已允许你开麦，打开麦克风即可开麦发言");
                                        }
                                        mToolBar.setMicState(2);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                MLog.error("VoiceChannelFragment", "observableOptMicBc[] err:", throwable);
                            }
                        }
                );



        // The payload is not used; any post just shows the "mic sound opened" tip.
        RxUtils.instance().addObserver("KEY_AMUSE_RE_OPEN_MIC")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object channelUserInfo) {
                        MLog.info("VoiceChannelFragment","receive KEY_AMUSE_RE_OPEN_MIC suc ");
                        showBandMicOpenTips("麦位声音已打开");
                    }
                }, new Consumer<Throwable>() {
                    public void accept(Throwable throwable) {
                        MLog.error("VoiceChannelFragment", "receive KEY_AMUSE_RE_OPEN_MIC error :", throwable);
                    }
                });

        RxUtils.instance().addObserver("EVENT_UPDATE_MIC_UI_SPEAKERABLE_CHANGE")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) {
                                updateMicUi();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                MLog.error("VoiceChannelFragment", "EVENT_UPDATE_MIC_UI error :", throwable);
                            }
                        }
                );

        // The toast appears only for a non-null broadcast with a non-empty message.
        CoreManager.getCore(ITemplateCore.class).observableOptChannelAdminBc()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<YypTemplateUser.YypOptChannelAdminBC>() {
                            @Override
                            public void accept(YypTemplateUser.YypOptChannelAdminBC yypopAdmin) {
                                if (yypopAdmin!=null && !TextUtils.isEmpty(yypopAdmin.getMsg())) {
                                    toast(yypopAdmin.getMsg());
                                }
                                MLog.info("VoiceChannelFragment", "observableOptChannelAdminBc :" + yypopAdmin.getMsg());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                MLog.error("VoiceChannelFragment", "observableOptChannelAdminBc failed.", throwable);
                            }
                        }
                );

        // Clears the current interactive target by resetting both ids to 0L.
        RxUtils.instance().addObserver("KEY_AMUSE_INTERACTIVE_CLEAN")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object channelUserInfo) {
                        MLog.info("VoiceChannelFragment","receive KEY_AMUSE_INTERACTIVE_CLEAN suc ");
                        interactiveUserId = 0L;
                        interactiveGiftId = 0L;
                    }
                }, new Consumer<Throwable>() {
                    public void accept(Throwable throwable) {
                        MLog.error("VoiceChannelFragment", "receive KEY_AMUSE_INTERACTIVE_CLEAN error :", throwable);
                    }
                });

        // 取最新一条1v1消息，查询发送者后显示消息气泡
        RxBus.getDefault().register(ImPageResult.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .filter(
                        new Predicate<ImPageResult>() {
                            @Override
                            public boolean test(ImPageResult result) throws Exception {
                                return result != null && !FP.empty(result.getItems());
                            }
                        }
                )
                .map(
                        new Function<ImPageResult, Im1v1MsgInfo>() {
                            @Override
                            public Im1v1MsgInfo apply(ImPageResult result) throws Exception {
                                // Only the last page, and the last message in that page, are used.
                                // Earlier messages in the same result never produce a bubble.
                                MsgPageResult page = (MsgPageResult) result.getItems().get(result.getItems().size() - 1);
                                if (page == null) {
                                    return null;
                                } else {
                                    List<Im1v1MsgInfo> list = page.getMsgs();
                                    if (FP.empty(list)) {
                                        return null;
                                    } else {
                                        return list.get(list.size() - 1);
                                    }
                                }
                            }
                        }
                )
                .filter(
                        new Predicate<Im1v1MsgInfo>() {
                            @Override
                            public boolean test(Im1v1MsgInfo info) throws Exception {
                                if (info == null) {
                                    return false;
                                }

                                // Despite its name, a true "filter" means the message is kept. A
                                // bubble is shown only when the resolved type is in the inner chat
                                // dialog's filter set, and the message is not a robot message
                                // while robot IM is open.
                                MessageType type = CoreManager.getCore(IImMyMessageCore.class).resolve1v1MsgType(info.msgType);
                                boolean filter = ChannelInnerChatDialog.getMsgFilters().contains(type);
                                boolean filterRobot = info.isRobotMsg && CoreManager.getUserCore().isImRobotOpen();
                                MLog.info("VoiceChannelFragment", "showImMsgBubble msgType:" + type.name() + ",filter:" + filter + ",filterRobot:" + filterRobot);
                                if (filter && !filterRobot) {
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        }
                )
                .flatMap(
                        new Function<Im1v1MsgInfo, ObservableSource<Pair<Im1v1MsgInfo, UserInfo>>>() {
                            // Looks up the sender so the bubble can show sender data. The pair
                            // carries the message alongside the looked-up user.
                            @Override
                            public ObservableSource<Pair<Im1v1MsgInfo, UserInfo>> apply(final Im1v1MsgInfo im1v1MsgInfo) throws Exception {
                                MLog.info("VoiceChannelFragment", "showImMsgBubble getUserInfo:" + im1v1MsgInfo.getSendUid());
                                return CoreManager.getUserCore().getUser(im1v1MsgInfo.getSendUid())
                                        .map(
                                                new Function<UserInfo, Pair<Im1v1MsgInfo, UserInfo>>() {
                                                    @Override
                                                    public Pair<Im1v1MsgInfo, UserInfo> apply(UserInfo userInfo) throws Exception {
                                                        return new Pair<Im1v1MsgInfo, UserInfo>(im1v1MsgInfo, userInfo);
                                                    }
                                                }
                                        )
                                        .toObservable();
                            }
                        }
                )
                .filter(
                        new Predicate<Pair>() {
                            @Override
                            public boolean test(Pair pair) throws Exception {
                                // Drops any pair that lacks either the message or the sender.
                                return pair.second != null && pair.first != null;
                            }
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Pair<Im1v1MsgInfo, UserInfo>>() {
                            @Override
                            public void accept(Pair<Im1v1MsgInfo, UserInfo> pair) throws Exception {
                                showImMsgBubble(pair);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MLog.error("VoiceChannelFragment", "showImMsgBubble failed.", throwable);
                            }
                        }
                );

        // Closes the game panel only when the THUNDER game is the one expanded; otherwise the
        // event does nothing.
        RxUtils.instance().addObserver("KEY_CLOSE_BOMB_BOARD")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MLog.info("VoiceChannelFragment","click bomb game again");
                        if(GamePlay.with().isExpand(TitleModel.GameType.THUNDER)){
                            GamePlay.with().close();
                        }
                    }
                });
    }




    /**
     * Every tag added here is routed through the click switch below, and a tag without a case
     * falls through to default. updateMicUi runs before any item is added.
     */
    private void initToolBar() {

        updateMicUi();

        // The voice state is read once, before the items are added, and applied through
        // setOpenVoice afterwards.
        final boolean micEnable = CoreManager.getMediaCore().getChannelVoiceStateConfig(true);
        mToolBar.addBottomItem(0);
        mToolBar.addBottomItem(9);
        mToolBar.addBottomItem(5);
        mToolBar.addBottomItem(6);
        mToolBar.addBottomItem(8);
        mToolBar.addBottomItem(7);
        mToolBar.addBottomItem(11);
        mToolBar.addBottomItem(4);
        mToolBar.addBottomItem(10);
        mToolBar.addBottomItem(1);
        mToolBar.addBottomItem(2);

        mToolBar.setOpenVoice(micEnable);
        mToolBar.showMsgRedDot(false);
        mToolBar.showGiftRedDot(CommonPref.instance().getBoolean("K_NEW_PROP_STATUS", false));

        mToolBar.setBottomBarClickListener(
                new ChannelBottomBar.OnBottomItemClickListener() {
                    @Override
                    public void onClick(final View v, final int tag) {
                        switch (tag) {
                            // Tags 0 and 9 behave the same way. They record the emoji click, clear
                            // the message red dot, scroll chat to the bottom, then open the input
                            // with no @ target.
                            case 0:
                            case 9:
                                CommonPref.instance().putBoolean("K_CLICK_EMOJ", true);
                                mToolBar.showMsgRedDot(false);
                                if (simpleChatFragment != null) {
                                    simpleChatFragment.scrollToBottom();
                                }

                                showChatInputDialog(null);
                                break;
                            case 5:
                                // Emoji needs the network; without it the click returns early. The
                                // panel reopens on the last selected page, defaulting to 0.
                                if (!checkNetToast()) {
                                    return;
                                }
                                mEmojiManger.showEmoji(CommonPref.instance().getInt("key_last_selected_page", 0));
                                CoreManager.getCore(IWellatoStatisticCore.class).reportEmojiEntryClick("1");
                                break;
                            case 4:
                                showGiftDialog(GiftUserManager.getEmptyUser(), 0);
                                break;
                            case 2:
                                channelBottomBarShowMoreClick();
                                break;
                            case 1:
                                // The volume panel is blocked while link-mic is connected, and the
                                // early return skips the panel entirely.
                                if (CoreManager.getSytaToCore().isMicConnected()) {
                                    toast("连麦进行中无法设置音量");
                                    return;
                                }
                                showVoicePanel();
                                break;
                            case 6:
                                if (templateLoader != null) {
                                    templateLoader.toggleMicState();
                                }
                                break;
                            case 8:
                                if (templateLoader != null) {
                                    templateLoader.onClickOnMicUpAndDown();
                                }
                                break;
                            case 11:
                                showGiftDialog(GiftUserManager.getEmptyUser(), 0,2);
                                break;
                            case 10:
                                // A new dialog is created on every click and kept in
                                // channelInnerChatDialog, replacing any earlier reference.
                                channelInnerChatDialog = ChannelInnerChatDialog.Companion.newInstance();
                                channelInnerChatDialog.show(getActivity());
                                IImMyMessageCore messageCore = CoreManager.getCore(IImMyMessageCore.class);
                                int friendUnRead = messageCore.getFriendMsgCount();
                                int friendMsgCount = messageCore.getFriendMsgCount();
                                int totalUnreadCount = friendUnRead + friendMsgCount;
                                CoreManager.getWellatoStatisticCore().report1013_0061(String.valueOf(totalUnreadCount));
                                break;
                            default:
                                break;
                        }
                    }
                }
        );




        // The entry report is sent only when at least one friend message is counted.
        int friendMsgCount = CoreManager.getCore(IImMyMessageCore.class).getFriendMsgCount();
        if (friendMsgCount > 0) {
            CoreManager.getWellatoStatisticCore().report1013_0060(String.valueOf(friendMsgCount));
        }
        CoreManager.getCore(IChargeCore.class).getFirstConsumeBanner()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<YypView.FirstConsumeBannerConfig>() {
                    @Override
                    public void accept(YypView.FirstConsumeBannerConfig firstConsumeBannerConfig) throws Exception {
                        // The present-gift icon is shown only when the config is non-null, its
                        // switch is open and the user is a first consumer. Every other case hides
                        // it.
                        if (firstConsumeBannerConfig != null && firstConsumeBannerConfig.getIsOpenSwitch() && firstConsumeBannerConfig.getIsFirstConsumer()) {
                            MLog.info("VoiceChannelFragment", "isFirstConsumer true");
                            mToolBar.updateGiftShowPresentGiftIcon(true);
                        } else {
                            mToolBar.updateGiftShowPresentGiftIcon(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("VoiceChannelFragment", "getFirstConsumeBanner throwable:", throwable);
                    }
                });
    }




    /**
     * Does nothing without a current top sid (0). Both protocol checks also need the cached login
     * user, so they are skipped when none is cached.
     */
    private void initUserData() {
        long currTemplateId = CoreManager.getCore(ISydeDexCore.class).getCurrentTopSid();
        if (currTemplateId == 0) {
            return;
        }

        UserInfo model = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (model != null) {
            CoreManager.getCore(IProtocol.class).checkCollectState(currTemplateId);
            CoreManager.getCore(IProtocol.class).checkIsSigned(model.userId, currTemplateId);
        }


    }

    /**
     * From uid is 0 when no login user is cached. templateLoader is passed as it stands at call
     * time, so it should be assigned before this runs.
     */
    private void intEmojiManger() {
        mEmojiManger = new EmojiManger((BaseActivity) getActivity());
        UserInfo model = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        mEmojiManger.setFromUid((model != null) ? model.userId : 0);
        mEmojiManger.setEmojiViewQuery(templateLoader);
    }


    /**
     * text must not be null. Any "http" prefix, including "https", opens the JS-enabled web view,
     * and "yygamevoice" links go to in-app navigation. Anything else is ignored.
     */
    private void joinUrl(String text) {
        if (text.startsWith("http")){
            NavigationUtils.toJSSupportedWebView(getActivity(), text);
            return;
        }
        if (text.startsWith("yygamevoice")){
            NavigationUtils.navTo(getActivity(), text);
            return;
        }
    }

    /**
     * Shown through the child fragment manager, so the dialog is tied to this fragment.
     */
    private void jumpBombPlayerSelect(){
        BombPlayerSelectDialog dialog = BombPlayerSelectDialog.Companion.getInstance();
        dialog.show(getChildFragmentManager(), "BombPlayerSelectDialog");
    }

}
